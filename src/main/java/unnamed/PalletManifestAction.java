/*
 * A no-argument action that wraps a shipping pallet manifest row in an event, hands it to the
 * onEvent callback, and returns Unit. Kind 0 sends a ManifestRowEvent. Any other kind sends a
 * ManifestRowAction.
 */
package unnamed;

import com.zalvovel.data.shipping.models.ShippingPalletManifestRow;

public final class PalletManifestAction implements Action2 {
    public final int kind;
    public final ShippingPalletManifestRow manifest;
    public final SuspendFunction1 onEvent;

    public PalletManifestAction(SuspendFunction1 suspendFunction1, ShippingPalletManifestRow shippingPalletManifestRow, int i) {
        this.kind = i;
        this.onEvent = suspendFunction1;
        this.manifest = shippingPalletManifestRow;
    }

    @Override // unnamed.Action2
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.onEvent.invoke(new ManifestRowEvent(this.manifest));
                return unit;
            default:
                this.onEvent.invoke(new ManifestRowAction(this.manifest));
                return unit;
        }
    }
}
