/*
 * Runs its task once and hands the outcome to the tracker. A failure becomes a TaskOutcome holding
 * the task, the Throwable and 2. The outcome is queued only while the tracker still lists the task
 * as active, and -1 is returned either way.
 */
package unnamed;

public final class RetryingTask extends NamedDurationSource {
    public final CancellableTask2 task;
    public final TaskTracker tracker;

    public RetryingTask(final String name, final CancellableTask2 task, final TaskTracker tracker) {
        super(name);
        this.task = task;
        this.tracker = tracker;
    }

    @Override
    public final long runOnce() {
        try {
            final CancellableTask2 task = this.task;
            TaskOutcome outcome;
            try {
                outcome = task.execute();
            } catch (Throwable e) {
                outcome = new TaskOutcome(task, e, 2);
            }
            final TaskTracker tracker = this.tracker;
            // A task removed from activeTasks before it finished has its outcome dropped.
            if (tracker.activeTasks.contains(task)) {
                tracker.results.put(outcome);
            }
            return -1L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
