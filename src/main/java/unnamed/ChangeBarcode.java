/*
 * Value holder for a barcode input-field change; two instances are equal when their fields are
 * equal, and the hash comes from the same field.
 */
package unnamed;

public final class ChangeBarcode extends AbstractSourceProxy {
    public final InputField barcode;

    public ChangeBarcode(InputField inputField) {
        this.barcode = inputField;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; a null or differently typed argument falls through
        // to false.
        if (this != obj) {
            if (obj instanceof ChangeBarcode) {
                ChangeBarcode changeBarcode = (ChangeBarcode) obj;
                if (this.barcode.equals(changeBarcode.barcode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.barcode.hashCode();
    }

    @Override
    public final String toString() {
        return RequestBuilder.wrap(this.barcode, "ChangeBarcode(barcode=", ")");
    }
}
