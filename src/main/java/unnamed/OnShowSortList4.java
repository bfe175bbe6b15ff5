/*
 * Event that carries one flag for showing or hiding the sort list. Equality and hashing depend
 * only on that flag.
 */
package unnamed;

public final class OnShowSortList4 extends SortEvent {
    public final boolean show;

    public OnShowSortList4(boolean show) {
        this.show = show;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof OnShowSortList4))
            return false;
        OnShowSortList4 other2 = (OnShowSortList4) other;
        if (show != other2.show)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which agrees with equals
        // comparing show alone.
        return Boolean.hashCode(show);
    }

    @Override
    public final String toString() {
        return RequestBuilder.surroundFlag("OnShowSortList(show=", ")", show);
    }
}
