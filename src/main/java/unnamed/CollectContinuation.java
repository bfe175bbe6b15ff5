/*
 * Continuation state for SafeTransformFlow.collect. It holds the resumed result and the spilled
 * locals, and calls back into collect when the suspended call resumes.
 */
package unnamed;

public final class CollectContinuation extends Continuation2 {
    public Object result;
    public int stateBits;
    public Object previous;
    public FlowCollector collector;
    public final SafeTransformFlow owner;

    public CollectContinuation(SafeTransformFlow safeTransformFlow, Continuation continuation) {
        super(continuation);
        this.owner = safeTransformFlow;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit follows the usual coroutine state-machine convention, marking this
        // as a resumption of an existing frame rather than a fresh call.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
