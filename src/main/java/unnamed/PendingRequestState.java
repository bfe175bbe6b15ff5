/*
 * Plain mutable record of one pending request: its status flags, job, action, request value and
 * owning view tree.
 */
package unnamed;

public final class PendingRequestState {
    public boolean isActive;
    public CompositionHolder liveData;
    public JobHandle job;
    public boolean isCompleted;
    public boolean isCancelled;
    public SuspendFunction2 action;
    public Object request;
    public ViewTree owner;
}
