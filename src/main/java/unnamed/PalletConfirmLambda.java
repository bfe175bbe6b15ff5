/*
 * Captures every argument of a pallet confirm row render and replays them. invoke passes them
 * unchanged to RouteRunner.run with the given composer, except flags, which get bit 1 set and pass
 * through ChangedFlags.updateChangedFlags. The second argument of invoke is unused, and the result
 * is always Unit.
 */
package unnamed;

import com.zalvovel.data.pallet.model.PalletConfirmRow;

public final class PalletConfirmLambda implements SuspendFunction2 {
    public final PalletConfirmRow row;
    public final Action2 onConfirm;
    public final boolean isEnabled;
    public final long palletId;
    public final boolean isReadOnly;
    public final boolean isBusy;
    public final Action2 onCancel;
    public final Action2 onDismiss;
    public final int flags;
    public final int mode;

    public PalletConfirmLambda(PalletConfirmRow row, Action2 onConfirm, boolean isEnabled, long palletId, boolean isReadOnly, boolean isBusy, Action2 onCancel, Action2 onDismiss, int flags, int mode) {
        this.row = row;
        this.onConfirm = onConfirm;
        this.isEnabled = isEnabled;
        this.palletId = palletId;
        this.isReadOnly = isReadOnly;
        this.isBusy = isBusy;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object flag) {
        // For example, flags 0 become 1 and flags 4 become 5 before the update.
        RouteRunner.run(this.row, this.onConfirm, this.isEnabled, this.palletId, this.isReadOnly, this.isBusy, this.onCancel, this.onDismiss, (Composer) composer, ChangedFlags.updateChangedFlags(this.flags | 1), this.mode);
        return Unit.INSTANCE;
    }
}
