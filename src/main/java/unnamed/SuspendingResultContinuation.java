/*
 * Continuation for ResultCollector11.handleResult: on resume it saves the result, marks label and
 * calls handleResult again with itself.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class SuspendingResultContinuation extends Continuation2 {
    public BaseResult pendingResult;
    public Object result;
    public int label;
    public final ResultCollector11 collector;

    public SuspendingResultContinuation(final ResultCollector11 collector, final ContinuationLink completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit while keeping the low bits, so label 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return this.collector.handleResult(null, this);
    }
}
