/*
 * Event carrying the InputField for a quantity change, with equality and hashing delegated to that
 * field.
 */
package unnamed;

public final class OnChangeQuantity extends ScreenEvent {
    public final InputField value;

    public OnChangeQuantity(InputField value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return StringUtil.wrap(this.value, "OnChangeQuantity(value=", ")");
    }

    @Override
    public final int hashCode() {
        // value must be non-null; equal events hash alike because equals also delegates to value.
        return this.value.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OnChangeQuantity)) return false;
        final OnChangeQuantity other = (OnChangeQuantity) o;
        if (!this.value.equals(other.value)) return false;
        return true;
    }
}
