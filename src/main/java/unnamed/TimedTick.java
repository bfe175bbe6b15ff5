/*
 * Extends ColumnBuilder with a mutable long elapsedNanos and a SyncResult2 source field.
 */
package unnamed;

public final class TimedTick extends ColumnBuilder {
    public long elapsedNanos;
    public SyncResult2 source;
}
