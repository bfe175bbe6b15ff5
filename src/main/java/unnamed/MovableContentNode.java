/*
 * Describes a composer operation with no int slots and four object slots, with a shared default
 * instance. Applying it reads a content reference, a composer and two markers from those slots,
 * passes the marker in slot 2 to the composer's m, and then reports that the state of the movable
 * content could not be resolved.
 */
package unnamed;

public final class MovableContentNode extends MovableContentNodeBase {
    public static final MovableContentNode DEFAULT = new MovableContentNode(0, 4, 1);

    public MovableContentNode(int intCount, int objectCount, int id) {
        super(intCount, objectCount, id);
    }

    @Override // unnamed.MovableContentNodeBase
    public final void apply(ComposeContext2 operations, qf applier, r75 rememberManager, ScrollStateHolder errorContext, InvalidationSet invalidations) {
        SyntheticMarker syntheticMarker = (SyntheticMarker) operations.getObject(2);
        SyntheticMarker syntheticMarker2 = (SyntheticMarker) operations.getObject(3);
        uc0 composer = (uc0) operations.getObject(1);
        MovableContentRef movableContentRef = (MovableContentRef) operations.getObject(0);
        composer.m(syntheticMarker);
        // This error report runs no matter what m did, followed by the unreachable marker.
        ComposeRuntime.runtimeError("Could not resolve state for movable content");
        LogUtil.unreachable();
    }
}
