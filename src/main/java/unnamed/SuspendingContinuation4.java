/*
 * Continuation for ResultStateCollector3.handleResult. invokeSuspend stores the value it is
 * resumed with in data, sets the top bit of label and calls handleResult again with itself, so
 * that method can read its saved fields.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class SuspendingContinuation4 extends Continuation2 {
    public BaseResult baseResult;
    public Object data;
    public int label;
    public final ResultStateCollector3 repository;

    public SuspendingContinuation4(ResultStateCollector3 resultStateCollector3, Continuation continuation) {
        super(continuation);
        this.repository = resultStateCollector3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // flag the call as resumed for the state machine
        this.label |= Integer.MIN_VALUE;
        return this.repository.handleResult(null, this);
    }
}
