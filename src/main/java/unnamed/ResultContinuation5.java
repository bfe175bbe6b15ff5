/*
 * Resume frame for ResultHandlerCollector2.handleResult: invokeSuspend records the resumed value
 * in suspendResult, sets the sign bit of state to mark a resumption, and re-enters handleResult
 * with a null result.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class ResultContinuation5 extends Continuation2 {
    public BaseResult pendingResult;
    public Object suspendResult;
    public int state;
    public final ResultHandlerCollector2 owner;

    public ResultContinuation5(ResultHandlerCollector2 resultHandler2, Continuation continuation) {
        super(continuation);
        this.owner = resultHandler2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.handleResult(null, this);
    }
}
