/*
 * Action that tells the checking screen whether to show the sort list. CheckingDockViewModel
 * copies show into its UI state. Equality and hashing depend only on the boolean.
 */
package unnamed;

public final class ShowSortList extends Action {

    public final boolean show;

    public ShowSortList(boolean show) {
        this.show = show;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShowSortList) {
                return this.show == ((ShowSortList) obj).show;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.show);
    }

    @Override
    public final String toString() {
        return RequestBuilder.wrap("ShowSortList(show=", ")", this.show);
    }

}
