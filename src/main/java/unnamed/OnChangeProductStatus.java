/*
 * Transfer event carrying one InputField for the product status, compared, hashed and printed by
 * that field alone.
 */
package unnamed;

public final class OnChangeProductStatus extends TransferAction {
    public final InputField productStatus;

    public OnChangeProductStatus(InputField inputField) {
        this.productStatus = inputField;
    }

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof OnChangeProductStatus))
            return false;
        OnChangeProductStatus onChangeProductStatus = (OnChangeProductStatus) obj;
        // productStatus must be non-null here and in hashCode, or these calls throw
        // NullPointerException.
        return this.productStatus.equals(onChangeProductStatus.productStatus);
    }

    public final int hashCode() {
        return this.productStatus.hashCode();
    }

    public final String toString() {
        return StringHelpers.formatValue(this.productStatus, "OnChangeProductStatus(productStatus=", ")");
    }
}
