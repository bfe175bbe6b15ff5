/*
 * A model action that carries one InputField quantity. Equality and the hash code depend only on
 * that field, so two actions holding equal quantities count as the same action.
 */
package unnamed;

public final class ChangeCancelQuantity
        extends ModelAction {

    public final InputField quantity;

    public ChangeCancelQuantity(InputField quantity) {
        this.quantity = quantity;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal. Any other type, including null, is unequal.
        if (this != other) {
            if (other instanceof ChangeCancelQuantity) {
                ChangeCancelQuantity it = (ChangeCancelQuantity) other;
                return quantity.equals(it.quantity);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return quantity.hashCode();
    }

    @Override
    public final String toString() {
        return TextWrap.around(quantity, "ChangeCancelQuantity(quantity=", ")");
    }
}
