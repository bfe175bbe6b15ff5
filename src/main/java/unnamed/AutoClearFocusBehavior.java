/*
 * Wraps one int so the wrapper behaves as a value: two instances are equal exactly when their ints
 * match, hashing uses Integer.hashCode, and the text form comes from StringConcat.wrap.
 */
package unnamed;

public final class AutoClearFocusBehavior {
    public final int value;

    public AutoClearFocusBehavior(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        // instanceof is false for null, so comparing with null returns false.
        if (o instanceof AutoClearFocusBehavior) {
            int value = ((AutoClearFocusBehavior) o).value;
            if (this.value == value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return StringConcat.wrap(value, "AutoClearFocusBehavior(value=", ")");
    }
}
