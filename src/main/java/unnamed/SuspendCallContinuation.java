/*
 * Runs block once with receiver as a resumable step. invokeSuspend moves state from 0 to 1 before
 * invoking block with itself as the continuation, so a later resume returns that result. Any call
 * after that logs an error and returns null.
 */
package unnamed;

public final class SuspendCallContinuation extends pf4 {
    public int state;
    public final dl1 block;
    public final lf0 receiver;

    public SuspendCallContinuation(lf0 completion, lf0 receiver,
                              dl1 block) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (state) {
            case 0:
                state = 1;
                y14.J(result);
                cn5.f(2, block);
                return block.invoke(receiver, this);
            case 1:
                state = 2;
                y14.J(result);
                return result;
            default:
                ErrorLog.error("This coroutine had already completed");
                return null;
        }
    }
}
