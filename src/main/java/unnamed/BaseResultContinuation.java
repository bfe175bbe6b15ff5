/*
 * Continuation for a suspending ResultCollector.collectResult call: it keeps the resumed result, a
 * BaseResult slot and a label, and on resume re-enters collectResult with itself.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class BaseResultContinuation extends ContinuationBase {
    public BaseResult baseResult;
    public Object result;
    public int label;
    public final ResultCollector collector;

    public BaseResultContinuation(ResultCollector resultCollector, CoroutineContinuation continuation) {
        super(continuation);
        this.collector = resultCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collectResult(null, this);
    }
}
