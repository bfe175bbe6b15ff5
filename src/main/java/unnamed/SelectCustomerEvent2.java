/*
 * Event value carrying a selected ShippingCustomerRow, with equality, hashing and text all taken
 * from that row.
 */
package unnamed;

import com.zalvovel.data.shipping.models.ShippingCustomerRow;

public final class SelectCustomerEvent2 extends CustomerEvent {
    public final ShippingCustomerRow customer;

    public SelectCustomerEvent2(ShippingCustomerRow customerRow) {
        this.customer = customerRow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectCustomerEvent2)) {
            return false;
        }
        // Equality depends only on the customer, so events for equal rows compare equal; a null
        // customer throws NullPointerException here and in hashCode.
        return this.customer.equals(((SelectCustomerEvent2) obj).customer);
    }

    @Override
    public final int hashCode() {
        return this.customer.hashCode();
    }

    @Override
    public final String toString() {
        return "OnSelectCustomer(customer=" + this.customer + ")";
    }
}
