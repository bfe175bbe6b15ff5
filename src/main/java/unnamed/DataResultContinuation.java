/*
 * Holds the suspended state of DataResultCollector2.handleResult. On resumption it stores the
 * delivered value in outcome and calls handleResult again, passing itself.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class DataResultContinuation extends Continuation2 {
    public BaseResult result;
    public Object outcome;
    public int state;
    public final DataResultCollector2 owner;

    public DataResultContinuation(DataResultCollector2 owner, ContinuationHandle continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.outcome = object;
        // Sets only the sign bit and leaves the low bits of state unchanged.
        this.state |= Integer.MIN_VALUE;
        return owner.handleResult(null, this);
    }
}
