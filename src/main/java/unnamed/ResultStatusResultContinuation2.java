/*
 * Continuation frame for ResultStatusCollector.emit. It keeps the resume label, the last result
 * and a BaseResult between suspensions. On resumption it calls emit again with a null value and
 * this frame, so emit continues from where it suspended.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class ResultStatusResultContinuation2 extends  ContinuationImpl {
    public int label;
    public Object result;
    public BaseResult baseResult;
    public final ResultStatusCollector owner;

    public ResultStatusResultContinuation2(final ResultStatusCollector collector, final Continuation completion) {
        super(completion);
        this.owner = collector;
    }

    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The high bit tells emit that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
