package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

/**
 * Continuation used when resuming collector.handleResult. lastResult holds the value it was
 * resumed with, and state is read back by that method.
 */
public final class ResultContinuation16 extends Continuation2 {
    public Object lastResult;
    public int state;
    public final ResultCollector12 collector;
    public BaseResult pendingResult;

    public ResultContinuation16(ResultCollector12 resultCollector12, lf0 continuation) {
        super(continuation);
        this.collector = resultCollector12;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // The sign bit marks the call as resumed for the state machine in handleResult.
        this.state |= Integer.MIN_VALUE;
        return this.collector.handleResult(null, this);
    }
}
