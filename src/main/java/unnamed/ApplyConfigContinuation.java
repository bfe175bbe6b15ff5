/*
 * Continuation frame for DataWedgeChecker.applyProfileConfig. It keeps the resume label and the
 * last result between suspensions. On resumption it calls that method again with itself, so
 * execution picks up where it stopped.
 */
package unnamed;

public final class ApplyConfigContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DataWedgeChecker checker;

    public ApplyConfigContinuation(final DataWedgeChecker checker, final ContinuationImpl continuation){
        super(continuation);
        this.checker = checker;
    }

    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The high bit tells applyProfileConfig that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.checker.applyProfileConfig(this);
    }
}
