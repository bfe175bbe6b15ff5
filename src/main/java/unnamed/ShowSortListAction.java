/*
 * UI action carrying whether the sort list should be shown. Two instances are equal exactly when
 * their show flags match, and hashCode depends only on that flag.
 */
package unnamed;

public final class ShowSortListAction extends UiAction {
    public final boolean show;

    public ShowSortListAction(boolean show) {
        this.show = show;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ShowSortListAction) && this.show == ((ShowSortListAction) obj).show;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.show);
    }

    @Override
    public final String toString() {
        // Prints, for example, OnShowSortList(show=true).
        return RequestBuilder.concat("OnShowSortList(show=", ")", this.show);
    }
}
