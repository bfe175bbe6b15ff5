/*
 * Holds ResultMessageCollector5.handleResult's suspended state between resumptions. invokeSuspend
 * stores the resumed value, sets the sign bit of labelBits, and calls handleResult again with this
 * object in place of a fresh argument.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class SecondaryResultContinuation
extends Continuation2 {
    public BaseResult result;
    public Object suspendResult;
    public int labelBits;
    public final ResultMessageCollector5 collector;

    public SecondaryResultContinuation(ResultMessageCollector5 resultMessageCollector5, Continuation continuation) {
        super(continuation);
        this.collector = resultMessageCollector5;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.suspendResult = object;
        this.labelBits |= Integer.MIN_VALUE;
        return this.collector.handleResult(null, this);
    }
}
