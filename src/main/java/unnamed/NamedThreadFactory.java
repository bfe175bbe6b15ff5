/*
 * Thread factory that wraps each task in a WrappedRunnable, creates the thread with the JDK
 * default factory, and renames it, so every thread it makes carries the same given name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable r) {
        WrappedRunnable wrapper = new WrappedRunnable(r, 2);
        Thread thread = this.defaultFactory.newThread(wrapper);
        thread.setName(this.name);
        return thread;
    }
}
