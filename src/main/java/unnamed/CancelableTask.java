/*
 * Contract for a cloneable task that can be enqueued with a callback, cancelled, checked for
 * activity and asked for its request.
 */
package unnamed;

public interface CancelableTask extends Cloneable {
   void cancel();

   CancelableTask clone();

   void enqueue(TaskCallback callback);

   TaskRequest getResult();

   boolean isActive();
}
