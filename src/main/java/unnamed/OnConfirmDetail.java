/*
 * Wraps one picking item detail as a tracker value. Its equality, hash and text form all come from
 * that item alone, so two instances built from equal items compare equal.
 */
package unnamed;

import com.zalvovel.data.picking.models.PickingItemByProductDetail;

public final class OnConfirmDetail extends BaseTracker {
    public final PickingItemByProductDetail item;

    public OnConfirmDetail(PickingItemByProductDetail item) {
        this.item = item;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnConfirmDetail)) {
            return false;
        }
        OnConfirmDetail that = (OnConfirmDetail) other;
        return xw1.n(this.item, that.item);
    }

    @Override
    public final int hashCode() {
        // Hashes only the item, the same single field that equals compares.
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "OnConfirmDetail(item=" + this.item + ")";
    }
}
