/*
 * Wraps one stream action as a ComposableFunction, and call() does the work chosen by kind. With a
 * PushConnection owner, kinds 0 and 2 send resetStream with ErrorCode.CANCEL and then remove the
 * id from pendingPushes while holding the connection's lock. Kind 1 only removes the id. The
 * default branch compares streamId with the current value of a ValueProvider2 and returns a
 * Boolean; the other branches return UnitResult.INSTANCE.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class StreamTask implements ComposableFunction {

    // selects the action run by call(): 0 and 2 reset the stream, 1 only forgets it, 3 compares the id
    public final int kind;
    /**
     * Either a PushConnection (kinds 0 to 2) or a ValueProvider2 (default branch). call() casts it
     * according to kind, so a mismatched pair throws ClassCastException.
     */
    public final Object owner;
    public final int streamId;

    /**
     * Sets kind 3, and this is the only constructor that pairs the id with a ValueProvider2.
     */
    public StreamTask(int i, ValueProvider2 function) {
        this.kind = 3;
        this.streamId = i;
        this.owner = function;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                PushConnection g = (PushConnection) this.owner;
                int i = this.streamId;
                // getClass() throws on a null pushObserver before anything is written.
                g.pushObserver.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // If resetStream throws IOException, the empty catch absorbs it and the
                    // removal below is skipped, so the id stays in pendingPushes.
                    g.writer.resetStream(i, ErrorCode.CANCEL);
                    synchronized (g) {
                        // Done under the connection's monitor, so this removal does not interleave
                        // with other code synchronized on g.
                        g.pendingPushes.remove(i);
                    }
                } catch (IOException e) {
                }
                return UnitResult.INSTANCE;
            case 1:
                PushConnection g2 = (PushConnection) this.owner;
                int i2 = this.streamId;
                g2.pushObserver.getClass();
                synchronized (g2) {
                    g2.pendingPushes.remove(i2);
                }
                return UnitResult.INSTANCE;
            case 2:
                PushConnection g3 = (PushConnection) this.owner;
                int i3 = this.streamId;
                g3.pushObserver.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    g3.writer.resetStream(i3, ErrorCode.CANCEL);
                    synchronized (g3) {
                        g3.pendingPushes.remove(i3);
                    }
                } catch (IOException e) {
                }
                return UnitResult.INSTANCE;
            default:
                // Example: streamId 5 with a provider value of 5 returns TRUE. The value must be a
                // Number, or the cast throws.
                return Boolean.valueOf(this.streamId == ((Number) ((ValueProvider2) this.owner).getValue()).intValue());
        }
    }

    /**
     * kind is stored as given; obj is not kept.
     */
    public StreamTask(PushConnection g, int i, Object obj, int kind) {
        this.kind = kind;
        this.owner = g;
        this.streamId = i;
    }

    /**
     * Always sets kind 2; the list and the flag are not kept.
     */
    public StreamTask(PushConnection g, int i, List list, boolean z) {
        this.kind = 2;
        this.owner = g;
        this.streamId = i;
    }
}
