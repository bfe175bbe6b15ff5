/*
 * A sort action holding one flag for whether the sort list is shown. Equality, the hash code and
 * the text form all depend on that flag alone.
 */
package unnamed;

public final class OnShowSortList2
        extends SortActionBase {

    public final boolean showSortList;

    public OnShowSortList2(boolean showSortList) {
        this.showSortList = showSortList;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal. Otherwise only another OnShowSortList2 with the same flag is
        // equal.
        if (this != other) {
            if (other instanceof OnShowSortList2) {
                OnShowSortList2 it = (OnShowSortList2) other;
                return showSortList == it.showSortList;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(showSortList);
    }

    @Override
    public final String toString() {
        // Produces OnShowSortList(showSortList=true) or OnShowSortList(showSortList=false).
        return TextWrap.aroundFlag("OnShowSortList(showSortList=", ")", showSortList);
    }
}
