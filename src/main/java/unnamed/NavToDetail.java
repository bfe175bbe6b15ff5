/*
 * Navigation event carrying one ShippingSerialRow. Equality and hashing delegate to that row, so a
 * null row would throw in equals or hashCode, and events for equal rows compare equal.
 */
package unnamed;

import com.zalvovel.data.shipping.models.ShippingSerialRow;

public final class NavToDetail extends NavEvent {
    public final ShippingSerialRow shippingSerial;

    public NavToDetail(ShippingSerialRow shippingSerial) {
        this.shippingSerial = shippingSerial;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof NavToDetail) && this.shippingSerial.equals(((NavToDetail) other).shippingSerial);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.shippingSerial.hashCode();
    }

    @Override
    public final String toString() {
        return "NavToDetail(shipping=" + this.shippingSerial + ')';
    }
}
