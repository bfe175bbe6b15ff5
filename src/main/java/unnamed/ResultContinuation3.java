/*
 * Holds the suspended state of DataResultCollector.handleResult. On resume, invokeSuspend stores
 * the incoming value, sets the sign bit of labelBits and calls handleResult again with this
 * object.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class ResultContinuation3 extends ContinuationImpl {
    public BaseResult result;
    public Object suspendResult;
    public int labelBits;
    public final DataResultCollector this$0;

    public ResultContinuation3(DataResultCollector dataResultCollector, Continuation completion) {
        super(completion);
        this.this$0 = dataResultCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.handleResult(null, this);
    }
}
