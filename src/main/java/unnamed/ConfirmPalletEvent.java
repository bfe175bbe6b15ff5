/*
 * A navigation action that carries one pallet confirmation row. Its equality, hash and text form
 * all depend on that row alone, so two events built from equal rows compare equal.
 */
package unnamed;

import com.zalvovel.data.pallet.model.PalletConfirmRow;

public final class ConfirmPalletEvent extends NavAction {
    public final PalletConfirmRow pallet;

    public ConfirmPalletEvent(PalletConfirmRow pallet) {
        // getClass() throws NullPointerException when pallet is null, so pallet is never null and
        // hashCode cannot throw.
        pallet.getClass();
        this.pallet = pallet;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmPalletEvent)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.pallet, ((ConfirmPalletEvent) other).pallet)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.pallet.hashCode();
    }

    @Override
    public final String toString() {
        return "OnConfirmBox(pallet=" + this.pallet + ")";
    }
}
