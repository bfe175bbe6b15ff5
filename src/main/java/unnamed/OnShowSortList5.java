/*
 * NavAction value carrying one showSortList flag, which alone decides equality and hash; toString
 * renders it as OnShowSortList(showSortList=...).
 */
package unnamed;

public final class OnShowSortList5 extends NavAction {
    public final boolean showSortList;

    public OnShowSortList5(final boolean showSortList) {
        this.showSortList = showSortList;
    }

    @Override
    public boolean equals(Object o) {
        // Equal when o is the same instance or another OnShowSortList5 with the same flag.
        if(this!=o && (!(o instanceof OnShowSortList5) || showSortList!=((OnShowSortList5)o).showSortList))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(showSortList);
    }

    @Override
    public String toString() {
        return StringTemplates.wrapBoolean("OnShowSortList(showSortList=", ")", showSortList);
    }
}
