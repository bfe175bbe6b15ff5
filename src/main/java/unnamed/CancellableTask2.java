/*
 * Contract for a cancellable task that exposes its parent, request, result, state and completion.
 */
package unnamed;

public interface CancellableTask2 {
    void cancel();

    CancellableTask2 getParent();

    TaskRequest getRequest();

    TaskValue getResult();

    TaskValue getState();

    boolean isDone();
}
