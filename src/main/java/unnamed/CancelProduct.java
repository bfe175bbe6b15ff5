/*
 * Value object describing a change that cancels one pallet manifest product row; equality, hash
 * and string form all come only from that row.
 */
package unnamed;

import com.zalvovel.data.pallet.model.PalletManifestProductRow;

public final class CancelProduct extends DataChangeBase {
    public final PalletManifestProductRow product;

    public CancelProduct(PalletManifestProductRow palletManifestProductRow) {
        super();
        // A null row throws NullPointerException here, so hashCode and toString can use the field
        // without checks.
        palletManifestProductRow.getClass();
        this.product = palletManifestProductRow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelProduct)) {
            return false;
        }
        return Objects2.equals(this.product, ((CancelProduct) obj).product);
    }

    @Override
    public final int hashCode() {
        return this.product.hashCode();
    }

    @Override
    public final String toString() {
        return "Cancel(product=" + this.product + ")";
    }
}
