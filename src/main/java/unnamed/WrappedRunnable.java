/*
 * Wraps a Runnable with one of three run behaviours chosen by mode. Only mode 1 also takes its
 * text from the delegate.
 */
package unnamed;

public final class WrappedRunnable implements Runnable {
    public final int mode;
    public final Runnable delegate;

    public WrappedRunnable(Runnable runnable, int mode) {
        this.mode = mode;
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // Mode 0 catches any Exception from the delegate and logs it under the Executor tag,
            // so it does not reach the thread. Errors still propagate.
            case 0: {
                try {
                    this.delegate.run();
                }
                catch (Exception exception) {
                    ModifierFactory2.logFailure("Executor", "Background execution failure.", exception);
                }
                break;
            }
            case 1: {
                this.delegate.run();
                break;
            }
            default: {
                // The default branch first sets the calling thread's priority to 0, Android's
                // default level, and then runs the delegate.
                android.os.Process.setThreadPriority(0);
                this.delegate.run();
                break;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            // Mode 1 prints as the delegate itself; other modes use Object's default text.
            case 1:
                return this.delegate.toString();
            default:
                return super.toString();
        }
    }
}
