/*
 * A pallet-list event that carries the grouped QC pallet row to open in detail. Equality and the
 * hash come only from the row, so two events holding equal rows are interchangeable.
 */
package unnamed;

import com.zalvovel.data.checking.models.CheckingQCPalletListGroupedRow;

public final class NavToDetailEvent extends PalletListEvent {
    public final CheckingQCPalletListGroupedRow pallet;

    public NavToDetailEvent(CheckingQCPalletListGroupedRow checkingQCPalletListGroupedRow) {
        this.pallet = checkingQCPalletListGroupedRow;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavToDetailEvent) || !this.pallet.equals(((NavToDetailEvent) obj).pallet)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.pallet.hashCode();
    }

    public final String toString() {
        return "OnNavToDetail(pallet=" + this.pallet + ")";
    }
}
