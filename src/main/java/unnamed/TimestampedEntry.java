/*
 * Immutable pairing of a long timestamp with an event payload.
 */
package unnamed;

public final class TimestampedEntry {
    public final long timestamp;
    public final EventPayload event;

    public TimestampedEntry(long timestamp, EventPayload eventPayload) {
        this.timestamp = timestamp;
        this.event = eventPayload;
    }
}
