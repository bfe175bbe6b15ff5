/*
 * Continuation state for RefusalResultCollector.handleResult. invokeSuspend stores the resumed
 * value, sets the sign bit of label, and calls handleResult again with this continuation and null
 * as the first argument.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class SuspendContinuation2 extends Continuation2 {
    public BaseResult result;
    public Object suspendResult;
    public int label;
    public final RefusalResultCollector owner;

    public SuspendContinuation2(
            RefusalResultCollector refusalResultCollector,
            Continuation continuation) {
        super(continuation);
        this.owner = refusalResultCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleResult(null, this);
    }
}
