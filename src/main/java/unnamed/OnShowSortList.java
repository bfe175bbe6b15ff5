/*
 * Carries one flag as a TransferAction, with equality and hash based only on that flag, so two
 * instances holding the same value are equal.
 */
package unnamed;

public final class OnShowSortList extends TransferAction {
    public final boolean showSortList;

    public OnShowSortList(boolean showSortList) {
        this.showSortList = showSortList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OnShowSortList)) return false;
        if (this.showSortList != ((OnShowSortList) obj).showSortList) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.showSortList);
    }

    @Override
    public final String toString() {
        // The text is assembled by RequestBuilder.format from the prefix, the suffix and the flag.
        return RequestBuilder.format("OnShowSortList(showSortList=", ")", this.showSortList);
    }
}
