/*
 * Event value carrying a LoadState2. Equality compares the field by reference, while hashing and
 * the string form use the field itself. hashCode throws NullPointerException if the field is null.
 */
package unnamed;

public final class OnRefresh extends RefreshBase {
    public final LoadState2 loading;

    public OnRefresh(LoadState2 loadState) {
        this.loading = loadState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OnRefresh) {
            return this.loading == ((OnRefresh) obj).loading;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.loading.hashCode();
    }

    @Override
    public final String toString() {
        return "OnRefresh(loading=" + this.loading + ")";
    }
}
