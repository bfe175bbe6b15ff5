/*
 * Sends every error to an ErrorReceiver through notifyFailure without passing the throwable on,
 * and reports errors as never retryable.
 */
package unnamed;

public final class ErrorCallback extends AbstractCallback {
    public final ErrorReceiver callback;

    public ErrorCallback(ErrorReceiver errorReceiver) {
        this.callback = errorReceiver;
    }

    @Override
    public final boolean isRetryable() {
        return false;
    }

    @Override
    public final void onError(Throwable t) {
        this.callback.notifyFailure();
    }
}
