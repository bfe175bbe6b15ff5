/*
 * Event holding a show flag for the sort list. Equality and hashing use only that flag. The text
 * is built by RequestBuilder.describe from the "ShowSortList(show=" prefix, the ")" suffix and the
 * flag.
 */
package unnamed;

public final class ShowSortList2 extends SortListEvent {
    public final boolean show;

    public ShowSortList2(boolean show) {
        this.show = show;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ShowSortList2) && this.show == ((ShowSortList2) other).show;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.show);
    }

    @Override
    public final String toString() {
        return RequestBuilder.describe("ShowSortList(show=", ")", this.show);
    }
}
