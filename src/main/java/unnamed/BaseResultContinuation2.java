/*
 * Keeps the state of a suspended owner.handleResult call. On resumption it stores the incoming
 * value, sets the sign bit of label, and calls handleResult again with itself as the continuation.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class BaseResultContinuation2 extends Continuation2 {
    public BaseResult result;
    public Object value;
    public int label;
    public final ResultDialogCollector2 owner;

    public BaseResultContinuation2(ResultDialogCollector2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return owner.handleResult(null, this);
    }
}
