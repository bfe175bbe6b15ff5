/*
 * Click event carrying one PurchaseOrderDetailListBDRow. Equality and hashing delegate to that
 * row, so events for equal rows match, and a null row would throw in equals or hashCode.
 */
package unnamed;

import com.zalvovel.data.picking.models.PurchaseOrderDetailListBDRow;

public final class OnPurchaseDetailClick extends PurchaseEvent {
    public final PurchaseOrderDetailListBDRow purchase;

    public OnPurchaseDetailClick(PurchaseOrderDetailListBDRow purchase) {
        this.purchase = purchase;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof OnPurchaseDetailClick) && this.purchase.equals(((OnPurchaseDetailClick) other).purchase);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.purchase.hashCode();
    }

    @Override
    public final String toString() {
        return "OnPurchaseDetailClick(purchase=" + this.purchase + ')';
    }
}
