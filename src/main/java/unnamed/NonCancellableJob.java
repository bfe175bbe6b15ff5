/*
 * A job that is always active and ignores cancellation, shared through INSTANCE. cancel does
 * nothing and start returns false. Child attachment and completion handlers get
 * NonDisposableHandle.INSTANCE, and the handler is never stored or run. Asking for a cancellation
 * exception or joining throws, because the job never completes.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends AbstractJob implements ChildJob {
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(CoroutineParentKey.INSTANCE);

    public NonCancellableJob(CoroutineKey coroutineKey) {
        super(coroutineKey);
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
    }

    @Override
    public final ParentJob attachChild(ParentHandle child) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    /**
     * Throws IllegalStateException because there is never a cancellation to report.
     */
    @Override
    public final CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final DisposableHandle invokeOnCompletion(ResultTransform handler) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final boolean start() {
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    @Override
    public final Object join(Continuation2 continuation) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionCallback handler) {
        return NonDisposableHandle.INSTANCE;
    }
}
