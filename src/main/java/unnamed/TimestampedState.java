/*
 * Record pairing an immutable map with a version. assign copies both fields from another record
 * under a shared lock. create makes a record for a new id that shares the map, with version back
 * at 0.
 */
package unnamed;

public final class TimestampedState extends ChainedNode {
    public int version;
    public ImmutableHashMap map;

    public TimestampedState(long j, ImmutableHashMap immutableHashMap) {
        super(j);
        this.map = immutableHashMap;
    }

    @Override
    public final void assign(ChainedNode chainedNode) {
        TimestampedState timestampedState = (TimestampedState) chainedNode;
        synchronized (AnimationVectorConstants.LOCK) {
            this.map = timestampedState.map;
            this.version = timestampedState.version;
        }
    }

    @Override
    public final ChainedNode create(long j) {
        return new TimestampedState(j, this.map);
    }
}
