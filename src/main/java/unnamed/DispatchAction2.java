/*
 * Deferred action that reports a selection from a PalletConfirmState to a ResultTransform when
 * executed. The tag chooses whether the cancel selection or the fix selection is sent.
 */
package unnamed;

public final class DispatchAction2 implements Action2 {
    public final int tag;
    public final ResultTransform callback;
    public final PalletConfirmState source;

    public DispatchAction2(ResultTransform resultTransform, PalletConfirmState palletConfirmState, int tag) {
        this.tag = tag;
        this.callback = resultTransform;
        this.source = palletConfirmState;
    }

    public final Object execute() {
        // Tag 0 sends a CancelProduct built from selectedForCancel. Any other tag sends a
        // FixProduct built from selectedForFix. The selection is read at execute time, not at
        // construction.
        switch (this.tag) {
            case 0:
                this.callback.invoke(new CancelProduct(this.source.selectedForCancel));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(new FixProduct(this.source.selectedForFix));
                return Unit.INSTANCE;
        }
    }
}
