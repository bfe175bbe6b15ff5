/*
 * Event naming one picking item detail. Two events are equal when Objects2.areEqual accepts their
 * items, and the hash and text both come from the item.
 */
package unnamed;

import com.zalvovel.data.picking.models.PickingItemByProductDetail;

public final class OnModifyDetailEvent extends BaseDataClass {
    public final PickingItemByProductDetail item;

    public OnModifyDetailEvent(PickingItemByProductDetail pickingItemByProductDetail) {
        super();
        this.item = pickingItemByProductDetail;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance counts as equal without its item being compared.
        if (obj != this) {
            if (!(obj instanceof OnModifyDetailEvent)) {
               return false;
            }

            OnModifyDetailEvent other = (OnModifyDetailEvent) obj;
            if (!Objects2.areEqual(this.item, other.item)) {
               return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The item is dereferenced directly, so hashCode needs a non-null item.
        PickingItemByProductDetail pickingItemByProductDetail = this.item;
        return pickingItemByProductDetail.hashCode();
    }

    @Override
    public final String toString() {
        return "OnModifyDetail(item=" + this.item + ")";
    }
}
