/*
 * Lazily creates one shared instance with double-checked locking. The volatile field lets the
 * unlocked fast path see a fully built object, and the class lock stops two threads from both
 * creating one.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class ThreadPoolSingleton extends IconComposable {
    public static volatile ThreadPoolSingleton instance;

    public static ThreadPoolSingleton getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (ThreadPoolSingleton.class) {
            if (instance == null) {
                ThreadPoolSingleton singleton = new ThreadPoolSingleton();
                Executors.newFixedThreadPool(4, new PoolThreadFactory());
                instance = singleton;
            }
        }

        return instance;
    }
}
