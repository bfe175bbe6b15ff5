/*
 * Value object that holds one LoadState2. Equality compares the state by reference, and the hash
 * and text follow the state.
 */
package unnamed;

public final class RefreshLoading extends AbstractNodeModifier {
    public final LoadState2 loading;

    public RefreshLoading(LoadState2 loading) {
        this.loading = loading;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Reference comparison with != is enough here only because LoadState2 values are enum-like
        // singletons.
        if (!(obj instanceof RefreshLoading) || this.loading != ((RefreshLoading) obj).loading) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // loading must be non-null, or hashCode throws NullPointerException.
        return this.loading.hashCode();
    }

    public final String toString() {
        return "Refresh(loading=" + this.loading + ")";
    }
}
