/*
 * Holds the suspended state of PalletConfirmEmitter.confirm: label records where to resume and
 * pendingResult the value it resumes with.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class ConfirmContinuation extends Continuation2 {
    public BaseResult result;
    public final /* synthetic */ PalletConfirmEmitter emitter;
    public int label;
    public Object pendingResult;

    public ConfirmContinuation(PalletConfirmEmitter palletConfirmEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = palletConfirmEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters confirm, passing this object so it can continue from the saved state.
        return this.emitter.confirm(null, this);
    }
}
