/*
 * Per-thread sa1 lookup: the first call on a thread stores an oo created for that thread in
 * ThreadLocal a. Later calls on the same thread return that same object.
 */
package unnamed;

public abstract class fh5 {
    public static final ThreadLocal a = new ThreadLocal();

    public static sa1 a() {
        ThreadLocal threadLocal = fh5.a;
        sa1 eventLoop = (sa1) threadLocal.get();
        if (eventLoop == null) {
            eventLoop = new oo(Thread.currentThread());
            threadLocal.set(eventLoop);
        }
        return eventLoop;
    }
}
