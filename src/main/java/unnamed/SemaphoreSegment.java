/*
 * Segment that holds SemaphoreConstants.SLOT_COUNT slots in the atomic array g. f() reports that
 * same count, and g(int, ...) writes the cancelled marker into one slot and then calls h().
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends SegmentBase {
    /**
     * Valid slot indices run from 0 to SLOT_COUNT - 1; any other index throws
     * IndexOutOfBoundsException.
     */
    public final AtomicReferenceArray g = new AtomicReferenceArray(SemaphoreConstants.SLOT_COUNT);

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
    }

    @Override
    public final int f() {
        return SemaphoreConstants.SLOT_COUNT;
    }

    // Marks the slot as cancelled and reports it to the segment.
    @Override
    public final void g(int i, CoroutineContextValue coroutineContextValue) {
        ClearedMarker clearedMarker = SemaphoreConstants.CANCELLED_MARKER;
        this.g.set(i, clearedMarker);
        h();
    }

    public final String toString() {
        return "SemaphoreSegment[id=" + this.d + ", hashCode=" + hashCode() + "]";
    }
}
