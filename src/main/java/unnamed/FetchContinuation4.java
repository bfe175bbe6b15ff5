/*
 * Holds resume state for ErrorSuccessCollector3.handleResult: a label, the last resumed result and
 * a BaseResult slot L$0. invokeSuspend saves the result, sets the sign bit of label, and calls
 * handleResult again with null and this continuation.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

/* Continuation state for ErrorSuccessCollector3.handleResult. */
public final class FetchContinuation4 extends ContinuationImpl {
    public BaseResult L$0;
    public int label;
    public Object result;
    public final ErrorSuccessCollector3 this$0;

    public FetchContinuation4(ErrorSuccessCollector3 $this_fetch, Continuation $completion) {
        super($completion);
        this.this$0 = $this_fetch;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleResult(null, this);
    }
}
