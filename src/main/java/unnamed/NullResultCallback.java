/*
 * Callback that completes its ChildJob with null whenever handle runs, and ignores the window
 * state passed in.
 */
package unnamed;

public final class NullResultCallback implements Callback2 {
    public final CancellableTask source;
    public final ChildJob callback;

    public NullResultCallback(CancellableTask source, ChildJob callback) {
        this.source = source;
        this.callback = callback;
    }

    @Override // unnamed.Callback2
    public final void handle(ActivityWindowState activityWindowState) {
        this.callback.complete(null);
    }
}
