/*
 * Resumption state for ReturnResultCollector.handleResult: invokeSuspend saves the value it was
 * resumed with, sets the top bit of labelFlags and calls handleResult again, passing null and this
 * continuation.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class SuspendContinuation3 extends Continuation2 {
    public BaseResult result;
    public Object lastResult;
    public int labelFlags;
    public final ReturnResultCollector owner;

    public SuspendContinuation3(ReturnResultCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object lastResult) {
        this.lastResult = lastResult;
        this.labelFlags |= Integer.MIN_VALUE;
        return this.owner.handleResult(null, this);
    }
}
