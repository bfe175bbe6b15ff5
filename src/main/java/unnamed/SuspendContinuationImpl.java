/*
 * Continuation for SuspendUseCase.handleResult: invokeSuspend stores the outcome, sets a flag bit
 * in label, and calls handleResult again with null and itself.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

import java.util.ArrayList;

public final class SuspendContinuationImpl extends ContinuationImpl {
    public BaseResult L$0;
    public ArrayList L$1;
    public Object result;
    public int label;
    public final SuspendUseCase this$0;

    public SuspendContinuationImpl(SuspendUseCase suspendUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendUseCase;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets only the sign bit; label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleResult(null, this);
    }
}
