/*
 * Value object that carries one InputField as a quantity-change event. Equality and hash depend
 * only on that field, so two events holding equal fields are interchangeable.
 */
package unnamed;

public final class ChangeQuantityEvent extends AbstractValueSource {
    public final InputField value;

    public ChangeQuantityEvent(InputField value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ChangeQuantityEvent)) {
                return false;
            }
            // value is dereferenced without a null check, so a null value throws
            // NullPointerException here and in hashCode.
            if (!this.value.equals(((ChangeQuantityEvent) obj).value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return RequestBuilder.wrapValue(this.value, "OnChangeQuantity(value=", ")");
    }
}
