/*
 * Continuation that resumes a SuspendBlock. On resumption it stores the result and sets the
 * highest bit of label while keeping the lower bits. It then re-enters owner.run with itself as
 * the only non-null argument and returns what run returns.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl {
    public final SuspendBlock owner;
    public SuspendBlock block;
    public StateSnapshot snapshot;
    public ScopeHolder scope;
    public ReportSource source;
    public Object value;
    public Dispatcher dispatcher;
    public EventLog eventLog;
    public int index;
    public Object result;
    public int label;

    public SuspendContinuation(SuspendBlock that, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = that;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, null, null, null, null, null, this);
    }
}
