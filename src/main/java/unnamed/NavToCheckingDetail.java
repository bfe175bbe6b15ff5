/*
 * A CheckingListEvent that carries a grouped checking row and a tab, with value equality over
 * both.
 */
package unnamed;

import com.zalvovel.data.checking.models.CheckingListGroupedRow;

public final class NavToCheckingDetail extends CheckingListEvent {
    public final CheckingListGroupedRow item;
    public final CheckingTab tab;

    public NavToCheckingDetail(CheckingListGroupedRow item, CheckingTab tab) {
        super();
        // This line makes a null tab fail right away with a NullPointerException. The item is
        // stored without any such check.
        tab.getClass();
        this.item = item;
        this.tab = tab;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NavToCheckingDetail) {
                NavToCheckingDetail other = (NavToCheckingDetail) o;
                // The item is compared with equals, while the tab must be the very same instance.
                if (item.equals(other.item) && tab == other.tab) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = item.hashCode() * 31;
        return tab.hashCode() + hash;
    }

    public final String toString() {
        return "NavToCheckingDetail(item=" + item + ", tab=" + tab + ")";
    }
}
