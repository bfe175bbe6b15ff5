/*
 * Screen event carrying one boolean: two instances are equal exactly when their flags match,
 * hashCode follows Boolean.hashCode, and toString is built from
 * "OnShowFilterList(showFilterList=", the flag and ")".
 */
package unnamed;

public final class ShowFilterListEvent extends ScreenEvent
{
    public final boolean showFilterList;
    
    public ShowFilterListEvent(final boolean showFilterList) {
        this.showFilterList = showFilterList;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ShowFilterListEvent && this.showFilterList == ((ShowFilterListEvent)o).showFilterList);
    }
    
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.showFilterList);
    }
    
    @Override
    public final String toString() {
        return RequestBuilder.wrapBoolean("OnShowFilterList(showFilterList=", ")", this.showFilterList);
    }
}
