/*
 * Continuation frame for a suspend call: on resume it stores the result, sets the top bit of
 * label, and re-enters CoroutineHelpers.runSuspend with itself.
 */
package unnamed;

public final class SuspendStateMachine extends Continuation2 {
    public Object result;
    public int label;

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with 0x80000000 sets the sign bit while keeping the lower bits; for example, label 1
        // becomes 0x80000001.
        this.label |= 0x80000000;
        return CoroutineHelpers.runSuspend(null, null, null, this);
    }

    public Throwable exception;
}
