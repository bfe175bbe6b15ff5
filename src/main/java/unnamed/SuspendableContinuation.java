/*
 * Keeps Flow2.collect's state across suspension in result and the L$ fields. invokeSuspend saves
 * the resumed value, sets the sign bit of labelBits, re-enters collect with this object and
 * returns COROUTINE_SUSPENDED whatever collect returns.
 */
package unnamed;

public final class SuspendableContinuation extends ContinuationImpl {
    public Flow2 result;
    public ValueCollector L$0;
    public CollectState L$1;
    public ActiveJob L$2;
    public Object suspendResult;
    public int labelBits;
    public final Flow2 this$0;

    public SuspendableContinuation(Flow2 flow2, Continuation completion) {
        super(completion);
        this.this$0 = flow2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.labelBits |= Integer.MIN_VALUE;
        Flow2.collect(this.this$0, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
