/*
 * Navigation event that carries one PalletInventoryRow. Equality and hash code follow that row, so
 * two events built from equal rows compare equal.
 */
package unnamed;

import com.zalvovel.data.pallet.model.PalletInventoryRow;

public final class NavToHistory extends NavEvent {
    public final PalletInventoryRow row;

    public NavToHistory(PalletInventoryRow palletInventoryRow) {
        this.row = palletInventoryRow;
    }

    /**
     * The same instance returns true before the row comparison runs.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NavToHistory) && this.row.equals(((NavToHistory) obj).row);
        }
        return true;
    }

    public final int hashCode() {
        return this.row.hashCode();
    }

    public final String toString() {
        return "NavToHistory(row=" + this.row + ")";
    }
}
