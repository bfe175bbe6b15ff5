/*
 * Continuation that, on resume, stores the result, sets the top bit (Integer.MIN_VALUE) of
 * resumeState, and re-enters the owner's handleResult with null and itself.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class ResumableContinuation extends Continuation2 {

    public final ReceivingKeyCollector owner;
    public int resumeState;
    public Object resultValue;
    public BaseResult result;

    public ResumableContinuation(ReceivingKeyCollector owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.handleResult(null, this);
    }
}
