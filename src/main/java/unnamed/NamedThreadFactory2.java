/*
 * Creates threads through the platform's default thread factory, wrapping each task first and
 * giving each thread a numbered name.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {
   public final String namePrefix;
   public final int priority;
   public final StrictMode.ThreadPolicy threadPolicy;
   public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
   public final AtomicLong threadCount = new AtomicLong();

   public NamedThreadFactory2(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
      this.namePrefix = namePrefix;
      this.priority = priority;
      this.threadPolicy = threadPolicy;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      // The task is wrapped together with this factory, so the new thread runs the wrapper rather
      // than the raw task.
      runnable = (Runnable)(new ViewRunnable(5, this, runnable));
      Thread thread = defaultFactory.newThread((Runnable)runnable);
      Locale locale = Locale.ROOT;
      // getAndIncrement gives each thread a distinct number, starting at 0, even under concurrent
      // calls; with the prefix Worker, the first two threads are named Worker Thread #0 and Worker
      // Thread #1.
      long count = this.threadCount.getAndIncrement();
      thread.setName(this.namePrefix + " Thread #" + count);
      return thread;
   }
}
