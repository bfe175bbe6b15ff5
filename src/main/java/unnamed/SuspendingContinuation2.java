/*
 * Resume frame for sendLog: it stores the result, sets the label's top bit and calls sendLog again
 * with null arguments and itself.
 */
package unnamed;

public final class SuspendingContinuation2 extends Continuation2 {

    public Object result;
    public int label;
    public final LogSender delegate;

    public SuspendingContinuation2(LogSender logSender, Continuation2 continuation) {
        super(continuation);
        this.delegate = logSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return delegate.sendLog(null, null, this);
    }
}
