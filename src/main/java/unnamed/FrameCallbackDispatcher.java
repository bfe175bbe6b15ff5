/*
 * Serves as both the Choreographer frame callback and a Runnable for a cb scheduler, sharing the
 * scheduler's lock j, flag o and the two lists l and m. doFrame calls i.removeCallbacks(this) and
 * F. It then, under the lock, clears o and swaps l with m, and runs every callback from the
 * swapped-out list outside the lock before emptying it. run calls F and, if l is empty under the
 * lock, removes itself from h and clears o.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameCallbackDispatcher implements Choreographer.FrameCallback, Runnable {
    public final cb scheduler;

    public FrameCallbackDispatcher(cb scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.scheduler.i.removeCallbacks(this);
        this.scheduler.F();
        cb frameDispatcher = this.scheduler;
        ArrayList arrayList;
        synchronized (frameDispatcher.j) {
            // When o is already false nothing is swapped or run, and the early return also skips
            // the clear at the end.
            if (!frameDispatcher.o) {
                return;
            }
            frameDispatcher.o = false;
            arrayList = frameDispatcher.l;
            // After the swap, arrayList is the old l and l is the old m, so callbacks added to l
            // while the loop runs go into the other list and do not change the one being iterated.
            frameDispatcher.l = frameDispatcher.m;
            frameDispatcher.m = arrayList;
        }
        // The swapped-out callbacks run outside the lock
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((Choreographer.FrameCallback) arrayList.get(i)).doFrame(frameTimeNanos);
        }
        // Clearing leaves this list empty, so it is ready to be swapped back in as l on a later
        // frame.
        arrayList.clear();
    }

    @Override
    public final void run() {
        this.scheduler.F();
        cb frameDispatcher = this.scheduler;
        synchronized (frameDispatcher.j) {
            // Only an empty l unregisters the frame callback and resets o; when callbacks are
            // still waiting, registration stays in place so doFrame will run them.
            if (frameDispatcher.l.isEmpty()) {
                frameDispatcher.h.removeFrameCallback(this);
                frameDispatcher.o = false;
            }
        }
    }
}
