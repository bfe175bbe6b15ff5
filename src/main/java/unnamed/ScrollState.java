/*
 * Holds a scroll source with a mutable scale, timestamp and cursor; the timestamp begins as the
 * value BoxConstraints.create(0, 0, 15) returns.
 */
package unnamed;

public final class ScrollState {

    public final ScrollSource source;
    public float scale;
    public long timestamp;
    public BinaryBitmap cursor;

    public ScrollState(ScrollSource scrollSource) {
        this.source = scrollSource;
        this.timestamp = BoxConstraints.create(0, 0, 15);
    }
}
