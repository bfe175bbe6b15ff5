/*
 * Resumes a suspended handleResult call. invokeSuspend stores the incoming value, sets the sign
 * bit of label, and calls resultSink.handleResult again with this object as its continuation.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class FetchContinuation5 extends Continuation2 {
    public BaseResult baseResult;

    public Object result;
    public int label;
    public final ResultSink resultSink;

    public FetchContinuation5(ResultSink resultSink, lf0 continuation) {
        super(continuation);
        this.resultSink = resultSink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.resultSink.handleResult(null, this);
    }
}
