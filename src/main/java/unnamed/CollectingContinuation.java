/*
 * Resumption point for ResultCollector4.collect: invokeSuspend keeps the resumed value in
 * lastResult, sets the sign bit of labelBits and calls collect again with itself as the
 * continuation.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class CollectingContinuation extends Continuation2 {
    public final ResultCollector4 owner;

    public CollectingContinuation(ResultCollector4 resultCollector, Continuation continuation) {
        super(continuation);
        this.owner = resultCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.labelBits |= Integer.MIN_VALUE;

        return this.owner.collect(null, this);
    }

    public BaseResult result;
    public Object lastResult;
    public int labelBits;
}
