/*
 * Event carrying a chosen SortOption, with value equality. Two instances are equal when their sort
 * options are equal, and hashCode and toString delegate to that option.
 */
package unnamed;

public final class OnSortChange extends ActionSource {
    public final SortOption sortItem;

    public OnSortChange(SortOption sortItem) {
        this.sortItem = sortItem;
    }

    @Override // unnamed.ActionSource
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof OnSortChange) && this.sortItem.equals(((OnSortChange) obj).sortItem));
    }

    @Override // unnamed.ActionSource
    public final int hashCode() {
        return this.sortItem.hashCode();
    }

    @Override // unnamed.ActionSource
    public final String toString() {
        return RequestBuilder.concat("OnSortChange(sortItem=", this.sortItem, ")");
    }
}
