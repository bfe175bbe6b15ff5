/*
 * Continuation frame for ScopedFlowCollector2.emit: when resumed it stores the result, sets the
 * sign bit of labelState, and re-enters emit on the owning collector with a null value.
 */
package unnamed;

public final class FlowCollectorContinuation extends ContinuationImpl
{
    public Object input;
    public ScopedFlowCollector2 owner;
    public Object result;
    public int labelState;
    public final ScopedFlowCollector2 this$0;
    
    public FlowCollectorContinuation(final ScopedFlowCollector2 this$0, final Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.labelState |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
