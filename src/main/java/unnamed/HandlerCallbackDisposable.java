/*
 * Pairs a Runnable with its owner so that cancel() removes that Runnable's pending posts from the
 * owner's Android Handler.
 */
package unnamed;

public final class HandlerCallbackDisposable implements CallbackDisposable {
    public final HandlerOwner owner;
    public final Runnable callback;

    public HandlerCallbackDisposable(HandlerOwner owner, Runnable callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        Runnable callback = this.callback;
        owner.handler.removeCallbacks(callback);
    }
}
