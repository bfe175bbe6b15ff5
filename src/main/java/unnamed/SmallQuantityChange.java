/*
 * Navigation action carrying the InputField for a small-quantity change; equality and hash use
 * only that field, and toString prints ChangeSmallQuantity(quantity=...).
 */
package unnamed;

public final class SmallQuantityChange extends NavAction {
    public final InputField quantity;

    public SmallQuantityChange(InputField inputField) {
        this.quantity = inputField;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmallQuantityChange)) {
            return false;
        }
        // quantity must be non-null, since equals and hashCode call it directly.
        return this.quantity.equals(((SmallQuantityChange) obj).quantity);
    }

    @Override
    public final int hashCode() {
        return this.quantity.hashCode();
    }

    @Override
    public final String toString() {
        return CurrencyFormatter.wrap(this.quantity, "ChangeSmallQuantity(quantity=", ")");
    }
}
