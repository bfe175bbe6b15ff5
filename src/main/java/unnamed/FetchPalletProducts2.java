/*
 * Action value carrying one shipping pallet manifest row. Equality, hashing and the text form all
 * derive from that row alone, so two actions built from equal rows compare equal and hash alike.
 */
package unnamed;

import com.zalvovel.data.shipping.models.ShippingPalletManifestRow;

public final class FetchPalletProducts2 extends BaseAction {
    public final ShippingPalletManifestRow palletManifest;

    public FetchPalletProducts2(ShippingPalletManifestRow palletManifest) {
        super();
        this.palletManifest = palletManifest;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FetchPalletProducts2)) {
            return false;
        } else {
            FetchPalletProducts2 otherAction = (FetchPalletProducts2) other;
            // Null-safe, so two actions that both hold a null manifest compare equal.
            return Objects2.nullSafeEquals(this.palletManifest, otherAction.palletManifest);
        }
    }

    @Override
    public final int hashCode() {
        return this.palletManifest.hashCode();
    }

    @Override
    public final String toString() {
        return "FetchPalletProducts(palletManifest=" + this.palletManifest + ")";
    }
}
