/*
 * Value object that carries a single InputField quantity. Equality and hashing depend only on that
 * field.
 */
package unnamed;

public final class ChangeBigQuantity2 extends DataChangeBase {
    public final InputField quantity;

    public ChangeBigQuantity2(InputField value) {
        this.quantity = value;
    }

    /**
     * Two instances are equal when both are ChangeBigQuantity2 and their quantities are equal.
     * quantity must be non-null, because equals and hashCode both call methods on it.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeBigQuantity2) || !this.quantity.equals(((ChangeBigQuantity2) obj).quantity)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.quantity.hashCode();
    }

    public final String toString() {
        return RequestBuilder.concat(this.quantity, "ChangeBigQuantity(quantity=", ")");
    }
}
