/*
 * Resumes a suspended ResultCollector7.handleResult call. It stores the resumed value, sets the
 * sign bit of label, and re-enters handleResult with itself as the continuation.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class ResultContinuation6 extends Continuation2 {
    public Object result;
    public BaseResult baseResult;
    public int label;
    public final ResultCollector7 owner;

    public ResultContinuation6(ResultCollector7 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleResult(null, this);
    }
}
