/*
 * Shipping action holding the selected ShippingRow, with equality, hash and string form all taken
 * from that row.
 */
package unnamed;

import com.zalvovel.data.shipping.models.ShippingRow;

public final class OnSelectShipping extends ShippingAction {
    public final ShippingRow shipping;

    public OnSelectShipping(final ShippingRow shipping) {
        this.shipping = shipping;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OnSelectShipping)) return false;
        // This calls the row's own equals, so shipping must be non-null; a null row throws
        // NullPointerException.
        return shipping.equals(((OnSelectShipping) obj).shipping);
    }

    @Override
    public final int hashCode() {
        return shipping.hashCode();
    }

    @Override
    public String toString() {
        return "OnSelectShipping(shipping=" + shipping + ")";
    }
}
