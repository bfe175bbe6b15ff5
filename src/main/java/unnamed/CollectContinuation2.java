/*
 * Continuation that re-enters FlowBuilder.collect when it is resumed.
 */
package unnamed;

public final class CollectContinuation2 extends Continuation2 {
    public Object result;
    public final FlowBuilder flow;
    public int label;

    public FlowBuilder upstream;
    public FlowContextHolder savedState;
    public FlowCollector collectorState;

    public CollectContinuation2(FlowBuilder flowBuilder, Continuation continuation) {
        super(continuation);
        this.flow = flowBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this continuation as a resume, so collect can tell it
        // apart from a fresh call; collect is re-entered with a null collector.
        this.label = this.label | Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
