/*
 * Continuation for a suspending MultiEventCollector.emit call. When resumed, it stores the
 * incoming result and sets the sign bit of state. It then re-enters emit with a null value and
 * itself, and returns whatever emit returns.
 */
package unnamed;

public final class FlowEmitContinuation extends Continuation2 {
    public MultiEventCollector collector;
    public final MultiEventCollector emitter;
    public Object result;
    public int state;
    public Object savedResult;

    public FlowEmitContinuation(MultiEventCollector emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object outerResult) {
        this.result = outerResult;
        this.state |= Integer.MIN_VALUE;

        MultiEventCollector emitterInstance = this.emitter;
        return emitterInstance.emit(null, this);
    }
}
