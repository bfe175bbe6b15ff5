/*
 * Forwards task events to a delegate on an Executor, acting as one of several listener roles
 * chosen by constructor. Each overload fixes $id, and accept uses it to decide whether and which
 * runnable to post; roles 0 to 3 briefly take a private lock before posting, while the LockHolder
 * role posts at once and routes results into its TaskSource.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTaskRunner implements Callback, TaskListener, ResultListener, TaskNotifier {
   public final int $id;
   public final Object lock;
   public final Executor executor;
   public final Object delegate;

   public ExecutorTaskRunner(Executor executor, TaskListener delegate) {
      this.$id = 3;
      this.lock = new Object();
      this.executor = executor;
      this.delegate = delegate;
   }

   public ExecutorTaskRunner(Executor executor, ResultCallback delegate) {
      this.$id = 1;
      this.lock = new Object();
      this.executor = executor;
      this.delegate = delegate;
   }

   public ExecutorTaskRunner(Executor executor, ResultListener delegate) {
      this.$id = 2;
      this.lock = new Object();
      this.executor = executor;
      this.delegate = delegate;
   }

   public ExecutorTaskRunner(Executor executor, TaskNotifier delegate) {
      this.$id = 0;
      this.lock = new Object();
      this.executor = executor;
      this.delegate = delegate;
   }

   public ExecutorTaskRunner(Executor executor, LockHolder lockHolder, TaskSource task) {
      this.$id = 4;
      this.executor = executor;
      this.lock = lockHolder;
      this.delegate = task;
   }

   /**
    * onCancel, onSuccess and onFailure cast delegate to TaskSource, so they only work on an
    * instance built with the LockHolder constructor.
    */
   @Override
   public void onCancel() {
      ((TaskSource) this.delegate).cancel();
   }

   @Override
   public void onSuccess(Object value) {
      ((TaskSource) this.delegate).setResult(value);
   }

   @Override
   public void onFailure(Exception e) {
      ((TaskSource) this.delegate).setException(e);
   }

   @Override
   public final void accept(TaskSource task) {
      switch (this.$id) {
         case 0:
            if (task.cancelled) {
               // Waits for any current holder of the lock before dispatching
               synchronized(this.lock) {
               }
               this.executor.execute(new CancelRunnable(8, this));
            }
            break;
         case 1:
            // Role 1 posts on every call, with no check of task state.
            synchronized(this.lock) {
            }
            this.executor.execute(new NotifyRunnable(13, this, task, false));
            break;
         case 2:
            // Role 2 posts only for tasks still running and not cancelled; role 3 below posts only
            // once a task is completed.
            if (!task.isCompleted() && !task.cancelled) {
               synchronized(this.lock) {
               }
               this.executor.execute(new NotifyRunnable(15, this, task, false));
            }
            break;
         case 3:
            if (task.isCompleted()) {
               synchronized(this.lock) {
               }
               this.executor.execute(new NotifyRunnable(16, this, task, false));
            }
            break;
         default:
            // Role 4 posts without taking a lock.
            this.executor.execute(new NotifyRunnable(18, this, task, false));
            break;
      }
   }
}
