/*
 * Value-style navigation event that carries a grouped checking row and a checking tab.
 */
package unnamed;

import com.zalvovel.data.checking.models.CheckingListGroupedRow;

public final class NavToCheckingDetail2 extends NavToCheckingDetail2Base {
    public final CheckingListGroupedRow item;
    public final CheckingTab tab;

    public NavToCheckingDetail2(CheckingListGroupedRow checkingListGroupedRow, CheckingTab tab) {
        this.item = checkingListGroupedRow;
        this.tab = tab;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Rows are compared with equals and tabs by identity. hashCode agrees with this: the
            // tab's hash plus 31 times the item's hash.
            return (obj instanceof NavToCheckingDetail2) && this.item.equals(((NavToCheckingDetail2) obj).item) && this.tab == ((NavToCheckingDetail2) obj).tab;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tab.hashCode() + (this.item.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed name has no trailing 2.
        return "NavToCheckingDetail(item=" + this.item + ", tab=" + this.tab + ")";
    }
}
