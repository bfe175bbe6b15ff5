/*
 * A coroutine lambda with three behaviours picked by variant: variant 0 returns the calling
 * thread's Choreographer, while variants 1 and 2 only complete with Unit. invoke makes a fresh
 * copy through create, tied to the supplied continuation, and runs that copy's invokeSuspend with
 * Unit.
 */
package unnamed;

import android.view.Choreographer;

public final class ChoreographerLambda extends SuspendLambda implements SuspendFunction2 {
    public final int variant;

    public ChoreographerLambda(int arity, Continuation completion, int variant) {
        super(arity, completion);
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver is dropped; each copy keeps only its variant and the new continuation,
        // always with arity 2.
        switch (this.variant) {
            case 0:
                return new ChoreographerLambda(2, continuation, 0);
            case 1:
                return new ChoreographerLambda(2, continuation, 1);
            default:
                return new ChoreographerLambda(2, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Only variant 0 returns the body's result, so the Choreographer reaches the caller; the
        // other variants return Unit themselves.
        switch (this.variant) {
            case 0:
                ChoreographerLambda scopeLambda = (ChoreographerLambda) this.create((CoroutineScope) receiver, (Continuation) completion);
                Unit scopeArgument = Unit.INSTANCE;
                return scopeLambda.invokeSuspend(scopeArgument);
            case 1:
                ChoreographerLambda dataLambda = (ChoreographerLambda) this.create((DataFlow) receiver, (Continuation) completion);
                Unit dataResult = Unit.INSTANCE;
                dataLambda.invokeSuspend(dataResult);
                return dataResult;
            default:
                ChoreographerLambda collectorLambda = (ChoreographerLambda) this.create((FlowCollector) receiver, (Continuation) completion);
                Unit collectorResult = Unit.INSTANCE;
                collectorLambda.invokeSuspend(collectorResult);
                return collectorResult;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Choreographer.getInstance is per thread and throws IllegalStateException on a
                // thread that has no Looper.
                Choreographer choreographer = Choreographer.getInstance();
                return choreographer;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
        }
    }
}
