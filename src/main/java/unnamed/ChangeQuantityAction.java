/*
 * Immutable action that carries one quantity input field; its equality, hash and string form all
 * depend on that field alone.
 */
package unnamed;

public final class ChangeQuantityAction extends BaseTracker {
    public final InputField quantity;

    /**
     * quantity must be non-null, or equals and hashCode throw NullPointerException.
     */
    public ChangeQuantityAction(InputField inputField) {
        this.quantity = inputField;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ChangeQuantityAction) && this.quantity.equals(((ChangeQuantityAction) obj).quantity);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.quantity.hashCode();
    }

    @Override
    public String toString() {
        return ModelSupport.wrap(this.quantity, "ChangeQuantity(quantity=", ")");
    }
}
