/*
 * Event carrying a new quantity InputField; two events are equal exactly when their quantities are
 * equal, and both the hash and the string form come from the quantity alone.
 */
package unnamed;

public final class OnQuantityChange extends ItemEditEvent {
    public final InputField quantity;


    public OnQuantityChange(InputField value) {
        this.quantity = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OnQuantityChange) {
            return this.quantity.equals(((OnQuantityChange) obj).quantity);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.quantity.hashCode();
    }

    @Override
    public final String toString() {
        return RequestBuilder.toStringWith(this.quantity, "OnQuantityChange(quantity=", ")");
    }
}
