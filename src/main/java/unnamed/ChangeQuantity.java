/*
 * Value object that wraps one InputField quantity, with equality, hash and text all derived from
 * that field alone.
 */
package unnamed;

public final class ChangeQuantity extends AbstractSourceProxy {
    public final InputField quantity;

    public ChangeQuantity(InputField value) {
        this.quantity = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check also rejects null. A non-null quantity is required, since equals
        // and hashCode both call methods on it.
        if (!(obj instanceof ChangeQuantity) || !this.quantity.equals(((ChangeQuantity) obj).quantity)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.quantity.hashCode();
    }

    public final String toString() {
        return RequestBuilder.concat(this.quantity, "ChangeQuantity(quantity=", ")");
    }
}
