/*
 * Carries one shipping row as an event, with equality and hashing based only on that row. hashCode
 * calls shipping.hashCode directly, so the row must be non-null, and toString labels the event
 * OnUpdateDriver.
 */
package unnamed;

import com.zalvovel.data.shipping.models.ShippingRow;

public final class ShippingDriverUpdate extends ShippingEvent {
    public final ShippingRow shipping;

    public ShippingDriverUpdate(ShippingRow shipping) {
        super();
        this.shipping = shipping;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShippingDriverUpdate)) return false;
        return CommonUtils.areEqual(this.shipping, ((ShippingDriverUpdate) other).shipping);
    }

    @Override
    public int hashCode() {
        return this.shipping.hashCode();
    }

    @Override
    public String toString() {
        return "OnUpdateDriver(shipping=" + this.shipping + ")";
    }
}
