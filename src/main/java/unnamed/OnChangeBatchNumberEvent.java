/*
 * Event carrying one InputField; equality and hash delegate to that value, and toString renders it
 * as OnChangeBatchNumber(value=...).
 */
package unnamed;

public final class OnChangeBatchNumberEvent extends AbstractValueSource {
    public final InputField value;

    public OnChangeBatchNumberEvent(InputField inputField) {
        this.value = inputField;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Because value.equals is called, a null value makes equals against another instance
            // throw NullPointerException.
            return (obj instanceof OnChangeBatchNumberEvent) && this.value.equals(((OnChangeBatchNumberEvent) obj).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return RequestBuilder.surround(this.value, "OnChangeBatchNumber(value=", ")");
    }
}
