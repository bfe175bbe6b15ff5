/*
 * Immutable result value pairing a long timestamp with an enabled flag, both set once in the
 * constructor.
 */
package unnamed;

public final class TimestampedFlag extends ResultValue2 {
    public final long timestamp;
    public final boolean enabled;

    public TimestampedFlag(long timestamp, boolean enabled) {
        this.timestamp = timestamp;
        this.enabled = enabled;
    }
}
