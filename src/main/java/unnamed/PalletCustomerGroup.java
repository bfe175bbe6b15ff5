/*
 * Immutable group of items belonging to one customer, keyed by the customer string. Equality and
 * hashing use both fields, and the hash is 31 times the customer's hash plus the items' hash. The
 * constructor rejects a null items list, but customer is not checked even though equals, hashCode
 * and key rely on it.
 */
package unnamed;

import java.util.List;

public final class PalletCustomerGroup implements KeyedItem {
    public final String customer;
    public final List items;

    public PalletCustomerGroup(String customer, List items) {
        // getClass() throws NullPointerException when items is null, before any field is set.
        items.getClass();
        this.customer = customer;
        this.items = items;
    }

    @Override
    public final String key() {
        return this.customer;
    }

    @Override
    public final String toString() {
        return "PalletCustomerGroup(customer=" + this.customer + ", items=" + this.items + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PalletCustomerGroup) {
            PalletCustomerGroup palletCustomerGroup = (PalletCustomerGroup) obj;
            return this.customer.equals(palletCustomerGroup.customer) && Objects2.areEqual(this.items, palletCustomerGroup.items);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode() + (this.customer.hashCode() * 31);
    }
}
