/*
 * Continuation that records a resumed value and re-enters BaseResultCollector7.handleResult with
 * itself.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class ResultContinuation7 extends Continuation2 {
    public int label;
    public final BaseResultCollector7 stateMachine;
    public Object suspendResult;
    public BaseResult result;

    public ResultContinuation7(BaseResultCollector7 collector, Continuation completion) {
        super(completion);
        this.stateMachine = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        // Setting the sign bit marks a resumption while keeping the lower label bits; label 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.handleResult(null, this);
    }
}
