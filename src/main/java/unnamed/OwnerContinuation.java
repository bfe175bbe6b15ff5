/*
 * Continuation state for a suspending handleResult call on ResultEmitCollector. On resumption it
 * stores the result, sets the sign bit of label and calls handleResult again, passing itself.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResultEmitCollector owner;
    public BaseResult value;

    public OwnerContinuation(ResultEmitCollector resultEmitCollector, Continuation continuation) {
        super(continuation);
        this.owner = resultEmitCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleResult(null, this);
    }
}
