/*
 * Adapts a scheduled future to the cancel-handle interface. cancel passes false, so a task that is
 * already running is not interrupted; it is only kept from starting.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class FutureCancelHandle implements CancelHandle {
    public final ScheduledFuture future;

    public FutureCancelHandle(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override // unnamed.CancelHandle
    public final void cancel() {
        this.future.cancel(false);
    }

    public final String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }
}
