/*
 * Pallet event carrying the pallet row to update, compared and hashed by that row alone.
 */
package unnamed;

import com.zalvovel.data.shipping.models.PalletInShippingRow;

public final class OnUpdatePallet extends PalletEvent {
    public final PalletInShippingRow pallet;

    public OnUpdatePallet(PalletInShippingRow pallet) {
        super();
        this.pallet = pallet;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnUpdatePallet)) {
            return false;
        }
        OnUpdatePallet that = (OnUpdatePallet) other;
        if (!CollectionsHelper.isEqual(this.pallet, that.pallet)) {
            return false;
        }
        return true;
    }

    /**
     * Delegates to pallet.hashCode(), so a null pallet makes hashing throw NullPointerException.
     * Equal events share a hash because equals compares the same field.
     */
    @Override
    public final int hashCode() {
        return this.pallet.hashCode();
    }

    @Override
    public final String toString() {
        return "OnUpdatePallet(pallet=" + this.pallet + ")";
    }
}
