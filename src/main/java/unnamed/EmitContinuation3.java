/*
 * Holds the resume state for a suspending emit on VectorToIntFlow. On resume it stores the result,
 * sets the sign bit of state and calls emit again with itself as the continuation.
 */
package unnamed;

public final class EmitContinuation3 extends nf0 {
    public Object result;
    public int state;
    public final VectorToIntFlow collector;

    public EmitContinuation3(VectorToIntFlow collector, lf0 completion) {
        super(completion);
        this.collector = collector;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed from suspension
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
