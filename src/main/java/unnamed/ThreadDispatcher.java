/*
 * Reports a thread fixed at construction through the getThread override from ThreadHolder.
 */
package unnamed;

public final class ThreadDispatcher extends ThreadHolder {
    public final Thread thread;

    public ThreadDispatcher(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
