/*
 * Continuation object for BaseResultCollector.handleResult. On resume, invokeSuspend stores the
 * incoming value in result, sets the top bit of label and calls handleResult again with this
 * continuation, returning whatever it returns.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class FetchContinuation extends nf0 {
    public final BaseResultCollector owner;
    public BaseResult baseResult;
    public Object result;
    public int label;

    public FetchContinuation(BaseResultCollector baseResultCollector, lf0 continuation) {
        super(continuation);
        this.owner = baseResultCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        int currentLabel = this.label;
        // OR-ing in the sign bit leaves the low bits untouched, so a label of 1 becomes
        // Integer.MIN_VALUE + 1 and the step number can still be read from them.
        this.label = currentLabel | Integer.MIN_VALUE;

        Object outcome = this.owner.handleResult(null, this);
        return outcome;
    }
}
