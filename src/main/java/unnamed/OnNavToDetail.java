/*
 * Navigation action that opens the detail view for one pallet row. equals and hashCode depend only
 * on the pallet, so two actions carrying equal rows compare equal.
 */
package unnamed;

import com.zalvovel.data.pallet.model.PalletConfirmRow;

public final class OnNavToDetail extends NavAction {

    public final PalletConfirmRow pallet;

    public OnNavToDetail(PalletConfirmRow pallet) {
        this.pallet = pallet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OnNavToDetail) {
                return this.pallet.equals(((OnNavToDetail) obj).pallet);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.pallet.hashCode();
    }

    @Override
    public final String toString() {
        return "OnNavToDetail(pallet=" + this.pallet + ")";
    }

}
