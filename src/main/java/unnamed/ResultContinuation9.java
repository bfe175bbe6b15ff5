/*
 * Continuation that stores the resumed value and hands control back to its owner's handleResult.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class ResultContinuation9 extends Continuation2 {
    public BaseResult pendingResult;

    public Object result;

    public int resultState;

    public final ResultCollector20 owner;

    public ResultContinuation9(ResultCollector20 owner, ContinuationRef continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed.
        this.resultState |= Integer.MIN_VALUE;
        // handleResult receives null and this continuation, whose result field holds the resumed
        // value.
        return this.owner.handleResult((BaseResult) null, this);
    }
}
