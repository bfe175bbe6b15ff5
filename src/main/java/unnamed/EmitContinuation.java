/*
 * Resume frame for LaunchingFlowCollector.emit: invokeSuspend stores the resumed result, sets the
 * sign bit of state to flag a resumption, and calls emit again with a null value so emit continues
 * from its saved state.
 */
package unnamed;

public final class EmitContinuation extends Continuation2 {
    public Object pendingValue;
    public Object result;
    public int state;
    public final LaunchingFlowCollector emitter;

    public EmitContinuation(LaunchingFlowCollector launchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.emitter = launchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
