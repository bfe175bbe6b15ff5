/*
 * Holds suspended state for ResultLoader.load: a saved BaseResult, the resume value and the
 * state-machine label.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class SuspendResultContinuation extends Continuation2 {
    public BaseResult baseResult;
    public Object result;
    public int label;
    public final ResultLoader loader;

    public SuspendResultContinuation(ResultLoader loader, SuspendContinuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed continuation
        label |= 0x80000000;
        // Calls load again with a null first argument and this continuation, so load can continue
        // from the saved label and result.
        return loader.load(null, this);
    }
}
