/*
 * Continuation for ResultHandlerCollector.handleResult: invokeSuspend stores the incoming object
 * in value, sets the top bit of labelBits, then calls handleResult again with null and itself.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class ResultContinuation4
        extends Continuation2 {
    public Object value;
    public BaseResult result;
    public int labelBits;
    public final ResultHandlerCollector owner;

    public ResultContinuation4(ResultHandlerCollector resultHandlerCollector, Continuation continuation) {
        super(continuation);
        this.owner = resultHandlerCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.labelBits |= 0x80000000;
        return this.owner.handleResult(null, this);
    }
}
