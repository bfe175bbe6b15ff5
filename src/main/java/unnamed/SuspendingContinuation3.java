/*
 * Resumption frame for the owner's execute. invokeSuspend records the resume value in result,
 * flags label, and calls execute again with this frame.
 */
package unnamed;

public final class SuspendingContinuation3 extends Continuation2 {
    public int label;
    public Object result;
    public final ProviderBuilder owner;
    public ChannelHandle flow;

    public SuspendingContinuation3(ProviderBuilder owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        this.result = resumeValue;
        // ORing with Integer.MIN_VALUE sets only the sign bit and keeps the low bits. For example,
        // label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
