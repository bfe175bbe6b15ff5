/*
 * Continuation frame for ResultLoader.load that keeps the resumed result, a label and a saved
 * BaseResult between suspension points.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class StateContinuation extends Continuation2 {
    
    public Object result;
    public int label;
    public BaseResult savedResult;
    public final ResultLoader owner;

    public StateContinuation(ResultLoader owner, ContinuationHandle continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object invoke) {
        this.result = invoke;
        // The sign bit of label is set and its lower bits are kept before load is re-entered with
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
