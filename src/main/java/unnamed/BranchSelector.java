/*
 * Turns an argument into a value taken from the owner, with the branch fixed by kind at
 * construction. Kind 0 reads the argument as a Boolean; every other kind casts it to Bounds and
 * returns the owner's offset.
 */
package unnamed;

public final class BranchSelector extends ComposableBase implements ResultTransform {

    public final int kind;
    public final PositionHolder owner;

    public BranchSelector(PositionHolder owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        switch(this.kind) {
            case 0:
                boolean isFlag = ((Boolean)arg).booleanValue();
                // The argument is compared with the owner's current selection flag. True against
                // true gives the end point, while true against false gives the start point.
                boolean selectedFlag = ((Boolean)this.owner.selection.flag.getValue()).booleanValue();
                if(isFlag == selectedFlag) {
                    PointValue endPt = this.owner.endPoint;
                    // Calling getClass() throws NullPointerException when the point is null, so
                    // this branch never returns null.
                    endPt.getClass();
                    return endPt;
                } else {
                    PointValue startPt = this.owner.startPoint;
                    startPt.getClass();
                    return startPt;
                }
            default:
                Bounds bounds = (Bounds)arg;
                return this.owner.offset;
        }
    }
}
