/*
 * Carries one ShippingRow as an AbstractSource; equality, hashing and text all come from that row
 * alone, so two instances for equal rows are equal.
 */
package unnamed;

import com.zalvovel.data.shipping.models.ShippingRow;

public final class NavToShippingDetail extends AbstractSource {
    public final ShippingRow shipping;

    public NavToShippingDetail(ShippingRow shipping) {
        this.shipping = shipping;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NavToShippingDetail)) {
            return false;
        }
        // shipping must be non-null, because equals and hashCode call its methods directly.
        return this.shipping.equals(((NavToShippingDetail) object).shipping);
    }

    public final int hashCode() {
        return this.shipping.hashCode();
    }

    public final String toString() {
        return "NavToShippingDetail(shipping=" + this.shipping + ")";
    }
}
