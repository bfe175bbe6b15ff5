/*
 * Coroutine dispatcher that queues runnables under a single lock and hands one shared callback
 * object to both an Android Handler and the Choreographer. dispatch appends a task and posts that
 * callback only when no run is pending. drainQueue then removes tasks one at a time and runs each
 * outside the lock. The scheduled flag is cleared only after drainQueue sees the queue empty while
 * still holding the lock.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameDispatcher extends BaseDispatcher {

   public final Choreographer choreographer;
   public final Handler handler;
   public final Object lock;
   public final TaskDeque queue;
   public boolean scheduled;
   public ArrayList pendingTasks;
   public ArrayList nextTasks;
   public final FrameCallbackDispatcher runnerCallback;
   public final FrameAwaitContext frameCallback;
   public boolean frameScheduled;
   public static final ThreadLocalContext idleCallback;
   public static final LazyValue dispatcherPool;


   public FrameDispatcher(Choreographer choreographer, Handler handler) {
      this.choreographer = choreographer;
      this.handler = handler;
      this.lock = new Object();
      this.queue = new TaskDeque();
      this.pendingTasks = new ArrayList();
      this.nextTasks = new ArrayList();
      this.runnerCallback = new FrameCallbackDispatcher(this);
      this.frameCallback = new FrameAwaitContext(choreographer, this);
   }

   @Override
   public final void dispatch(CoroutineContext2 context, Runnable block) {
      // Because of scheduled, a second dispatch that arrives before the queue is drained only
      // appends its task and posts nothing.
      synchronized(this.lock) {
         this.queue.addLast(block);
         if (!this.scheduled) {
            this.scheduled = true;
            this.handler.post(this.runnerCallback);
            if (!this.frameScheduled) {
               this.frameScheduled = true;
               this.choreographer.postFrameCallback(this.runnerCallback);
            }
         }

      }
   }

   public final void drainQueue() {
      boolean hasMore;
      do {
         Runnable task;
         // Each task is taken under the lock but run after the lock is released, so a running task
         // can call dispatch without blocking on the lock.
         synchronized(this.lock) {
            TaskDeque queue = this.queue;
            task = (Runnable)(queue.isEmpty() ? null : queue.removeFirst());
         }

         while(task != null) {
            task.run();
            synchronized(this.lock) {
               TaskDeque queue = this.queue;
               task = (Runnable)(queue.isEmpty() ? null : queue.removeFirst());
            }
         }

         // The emptiness check and the reset of scheduled happen under the same lock. A task added
         // after the inner loop ends is therefore either seen here and drained by another pass, or
         // it finds scheduled false and posts the callback again.
         synchronized(this.lock) {
            if (this.queue.isEmpty()) {
               hasMore = false;
               this.scheduled = false;
            } else {
               hasMore = true;
            }
         }
      } while (hasMore);
   }

   static {
      dispatcherPool = new LazyValue(new MultiCaseSupplier(13));
      idleCallback = new ThreadLocalContext(0);
   }
}
