/*
 * Zero-argument action whose a() builds one of three pallet events from the captured
 * PalletConfirmState, chosen by kind, and passes it to callback. It always returns ip5.a.
 */
package unnamed;

public final class DispatchAction implements ok1 {
    public final int kind;
    public final zk1 callback;
    public final PalletConfirmState state;

    public DispatchAction(int kind, zk1 callback, PalletConfirmState state) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        ip5 unit = ip5.a;
        PalletConfirmState state = this.state;
        zk1 callback = this.callback;

        // kind 0 sends a mark event and kind 1 an unmark event, both built from state.manifest.
        // Any other value, not only 2, falls to default and sends a reset built from state.units.
        switch (kind) {
            case 0: {
                callback.invoke(
                    new PalletMarkEvent(state.manifest)
                );
                return unit;
            }
            case 1: {
                callback.invoke(
                    new PalletUnmarkEvent(state.manifest)
                );
                return unit;
            }
            default: {
                callback.invoke(
                    new PalletResetEvent(state.units)
                );
                return unit;
            }
        }
    }
}
