/*
 * Pallet action wrapping one PalletManifest with value semantics. equals compares pallets through
 * Objects2.areEqual, hashCode is the pallet's hash, and toString prints the pallet.
 */
package unnamed;

import com.zalvovel.data.shipping.models.PalletManifest;

public final class FetchPalletProducts extends PalletAction {
    public final PalletManifest pallet;
    public FetchPalletProducts(final PalletManifest pallet) {
        this.pallet = pallet;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        // The instanceof test also rejects null.
        if (!(obj instanceof FetchPalletProducts)) return false;
        return Objects2.areEqual(pallet, ((FetchPalletProducts) obj).pallet);
    }

    @Override
    public final int hashCode() {
        return pallet.hashCode();
    }

    @Override
    public String toString() {
        return "FetchPalletProducts(pallet=" + pallet + ")";
    }
}
