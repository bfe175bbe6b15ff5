/*
 * Holds resumption state for a suspended ShippingResultCollector2.handleResult call. invokeSuspend
 * stores the delivered value in data, sets the top bit of flags and calls handleResult again with
 * this object, so the method can resume where it stopped.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class FetchContinuation3 extends nf0 {
    public BaseResult result;
    public Object data;
    public int flags;
    public final ShippingResultCollector2 repository;

    public FetchContinuation3(ShippingResultCollector2 shippingResultCollector2, lf0 continuation) {
        super(continuation);
        this.repository = shippingResultCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.repository.handleResult(null, this);
    }
}
