/*
 * An immutable pair of longs named start and step.
 */
package unnamed;

public final class LongPair {
    public final long start;
    public final long step;

    public LongPair(long start, long step) {
        this.start = start;
        this.step = step;
    }
}
