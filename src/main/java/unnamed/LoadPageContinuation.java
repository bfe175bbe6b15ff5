/*
 * Continuation frame for ResultForwardingCollector.handleResult. It records the resumed value and
 * re-enters handleResult with that frame.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class LoadPageContinuation extends Continuation2 {
    public BaseResult result;
    public Object value;
    public int stateBits;
    public final ResultForwardingCollector owner;

    public LoadPageContinuation(ResultForwardingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateBits |= Integer.MIN_VALUE;
        // The null first argument is passed on re-entry; handleResult continues from this frame's
        // saved state instead.
        return this.owner.handleResult(null, this);
    }
}
