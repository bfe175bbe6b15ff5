/*
 * get() returns a value chosen by kind. Kind 0 gives an empty set and kind 1 gives
 * ExecutorsRegistrar.a(). Kind 2 builds a fixed pool whose threads use a strict-mode policy that
 * logs every violation, kind 3 a cached pool, and kind 4 a single-thread scheduled executor. Kinds
 * 2 and 3 are paired with the scheduled executor held by ExecutorsRegistrar.d, and any other kind
 * yields null. Each call for kinds 2 to 4 creates a new pool.
 */
package unnamed;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorSupplier implements Provider {
    public final int kind;

    public ExecutorSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Collections.EMPTY_SET;
            case 1:
                return ExecutorsRegistrar.a();
            case 2:
                ExecutorGroup executorGroup2 = ExecutorsRegistrar.a;
                // The pool has at least two threads: one processor gives max(2, 1) = 2, and eight
                // processors give 8.
                int max = Math.max(2, Runtime.getRuntime().availableProcessors());
                StrictMode.ThreadPolicy build = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build();
                return new ExecutorPair(Executors.newFixedThreadPool(max, new NamedThreadFactory("Firebase Lite", 0, build)), (ScheduledExecutorService) ExecutorsRegistrar.d.get());
            case 3:
                ExecutorGroup executorGroup3 = ExecutorsRegistrar.a;
                return new ExecutorPair(Executors.newCachedThreadPool(new NamedThreadFactory("Firebase Blocking", 11, null)), (ScheduledExecutorService) ExecutorsRegistrar.d.get());
            case 4:
                ExecutorGroup executorGroup4 = ExecutorsRegistrar.a;
                return Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("Firebase Scheduler", 0, null));
            default:
                return null;
        }
    }
}
