/*
 * One suspend lambda class that covers eleven cases, each sending a single event to the stored
 * callback. The variant chosen at construction picks the event. Variants 0, 1, 5 and 7 wrap
 * LoadState.LOADING in LoadingState, ErrorState, ContentLoaded and EmptyState. The other numbered
 * variants send singletons, and any variant outside 0 to 9 sends Close. invoke builds a new
 * instance through create and runs its body straight away with Unit, so the callback fires before
 * invoke returns.
 */
package unnamed;

public final class StateSuspendLambda extends SuspendLambda implements Function2 {
    public final int variant;
    public final Function1 callback;

    public StateSuspendLambda(Function1 callback, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // In every case ResultKt.J(result) runs before the callback, so the event is sent only
        // after that call returns.
        LoadState loadState = LoadState.LOADING;
        Unit unit = Unit.a;
        Function1 function1 = this.callback;
        // For example, variant 3 sends SubmitIntent.INSTANCE, variant 5 sends a new
        // ContentLoaded(LOADING), and variant 42 falls to default and sends Close.INSTANCE.
        switch (this.variant) {
            case 0:
                ResultKt.J(result);
                function1.invoke(new LoadingState(loadState));
                return unit;
            case 1:
                ResultKt.J(result);
                function1.invoke(new ErrorState(loadState));
                return unit;
            case 2:
                ResultKt.J(result);
                function1.invoke(Refresh.INSTANCE);
                return unit;
            case 3:
                ResultKt.J(result);
                function1.invoke(SubmitIntent.INSTANCE);
                return unit;
            case 4:
                ResultKt.J(result);
                function1.invoke(Dismiss.INSTANCE);
                return unit;
            case 5:
                ResultKt.J(result);
                function1.invoke(new ContentLoaded(loadState));
                return unit;
            case 6:
                ResultKt.J(result);
                function1.invoke(Retry.INSTANCE);
                return unit;
            case 7:
                ResultKt.J(result);
                function1.invoke(new EmptyState(loadState));
                return unit;
            case 8:
                ResultKt.J(result);
                function1.invoke(Confirm.INSTANCE);
                return unit;
            case 9:
                ResultKt.J(result);
                function1.invoke(Clear.INSTANCE);
                return unit;
            default:
                ResultKt.J(result);
                function1.invoke(Close.INSTANCE);
                return unit;
        }
    }

    /**
     * Copies the callback and variant into a new instance bound to the given completion and
     * ignores the value argument. The default branch turns any unknown variant into 10, which
     * still maps to Close.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        int i = this.variant;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                return new StateSuspendLambda(function1, completion, 0);
            case 1:
                return new StateSuspendLambda(function1, completion, 1);
            case 2:
                return new StateSuspendLambda(function1, completion, 2);
            case 3:
                return new StateSuspendLambda(function1, completion, 3);
            case 4:
                return new StateSuspendLambda(function1, completion, 4);
            case 5:
                return new StateSuspendLambda(function1, completion, 5);
            case 6:
                return new StateSuspendLambda(function1, completion, 6);
            case 7:
                return new StateSuspendLambda(function1, completion, 7);
            case 8:
                return new StateSuspendLambda(function1, completion, 8);
            case 9:
                return new StateSuspendLambda(function1, completion, 9);
            default:
                return new StateSuspendLambda(function1, completion, 10);
        }
    }

    /**
     * Every branch does the same thing. The coroutine scope only reaches create, where it is not
     * read.
     */
    @Override
    public final Object invoke(Object value, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.a;
        CoroutineScope coroutineScope = (CoroutineScope) value;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((StateSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
            case 1:
                ((StateSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
            case 2:
                ((StateSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
            case 3:
                ((StateSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
            case 4:
                ((StateSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
            case 5:
                ((StateSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
            case 6:
                ((StateSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
            case 7:
                ((StateSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
            case 8:
                ((StateSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
            case 9:
                ((StateSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
            default:
                ((StateSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
        }
        return unit;
    }
}
