/*
 * Composable lambda that keeps a screen's arguments. Each time it is invoked with a composer, it
 * shows MyActionScreens with them and returns Unit.
 */
package unnamed;

public final class MyAction implements TwoArgFunction {
    public final ModifierChain context;
    public final ComposableBlock callback;
    public final SessionHandle session;
    public final long startTime;
    public final long endTime;
    public final RequestBody request;

    public MyAction(ModifierChain context, SessionHandle session, long startTime, long endTime, RequestBody request, ComposableBlock callback, int i) {
        this.context = context;
        this.session = session;
        this.startTime = startTime;
        this.endTime = endTime;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // Flags come from a fixed constant passed through ChangedFlags.updateChangedFlags, so each
        // call passes the same flags.
        int flags = ChangedFlags.updateChangedFlags(1573297);
        ModifierChain context = this.context;
        SessionHandle session = this.session;
        long startTime = this.startTime;
        long endTime = this.endTime;
        RequestBody request = this.request;
        ComposableBlock callback = this.callback;
        // Arguments go in constructor order, followed by the composer and the flags.
        MyActionScreens.show(context, session, startTime, endTime, request, callback, composer2, flags);
        return Unit.INSTANCE;
    }
}
