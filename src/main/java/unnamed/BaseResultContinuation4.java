/*
 * Continuation that resumes a suspended PickingErrorCollector.collectErrors call: invokeSuspend
 * saves the incoming result, flags labelBits and re-enters collectErrors with itself.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

final class ErrorCollectContinuation extends ContinuationBase {
    public BaseResult baseResult;
    public Object resultValue;
    public int labelBits;
    public final PickingErrorCollector owner;

    public ErrorCollectContinuation(PickingErrorCollector owner, CompletionContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Sets the sign bit, the usual Kotlin marker that the call is being resumed rather than
        // started fresh.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.collectErrors(null, this);
    }
}
