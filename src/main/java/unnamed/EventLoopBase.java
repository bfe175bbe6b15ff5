/*
 * Base for an event loop that counts its users and keeps a lazily created queue of unconfined
 * tasks. Unconfined and regular uses share one long, with unconfined uses in the upper half and
 * regular uses in the lower half. After any regular use has been registered, dropping the count to
 * zero or below calls shutdown. Subclasses supply event processing and shutdown.
 */
package unnamed;

public abstract class EventLoopBase extends CoroutineDispatcher {
    public static final int defaultFlag;

    // Unconfined uses are counted in the upper 32 bits.
    public long useCount;

    public boolean shared;

    public TaskQueue unconfinedQueue;

    static {
        defaultFlag = 0;
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int i) {
        PodInvoiceContent.checkParallelism(1);
        return this;
    }

    public final void decrementUseCount(boolean z) {
        // Example: one regular use and one unconfined use give 4294967297, and removing the
        // unconfined use leaves 1, which is above zero, so no shutdown.
        this.useCount -= z ? 4294967296L : 1L;
        if (this.useCount <= 0 && this.shared) {
            shutdown();
        }
    }

    public final void dispatchUnconfined(DispatchTask dispatchTask) {
        TaskQueue taskQueue = this.unconfinedQueue;
        if (taskQueue == null) {
            taskQueue = new TaskQueue();
            this.unconfinedQueue = taskQueue;
        }
        taskQueue.addLast(dispatchTask);
    }

    public final void incrementUseCount(boolean z) {
        this.useCount += z ? 4294967296L : 1L;
        if (!z) {
            // Only a regular use sets shared, and decrementUseCount shuts down only when shared is
            // set.
            this.shared = true;
        }
    }

    /**
     * Runs at most one queued unconfined task per call and returns true only if a task ran. It
     * returns false when the queue was never created or is empty.
     */
    public final boolean processUnconfinedEvent() {
        TaskQueue shareBean3 = this.unconfinedQueue;
        if (shareBean3 != null) {
            DispatchTask dispatchTask = null;
            if (!shareBean3.isEmpty()) {
                dispatchTask = (DispatchTask) shareBean3.removeFirst();
            }
            Runnable runnable = (Runnable) dispatchTask;
            if (runnable != null) {
                runnable.run();
                return true;
            }
        }
        return false;
    }

    public abstract long processNextEvent();

    public abstract void shutdown();
}
