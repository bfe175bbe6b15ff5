/*
 * Holds a SlotPolicy and a SubcompositionState that is attached later, plus three
 * SubcomposeCallback objects with kinds 0, 1 and 2. Each callback holds a reference back to this
 * holder. getState needs state to have been assigned first; until then it reports the not-attached
 * error.
 */
package unnamed;

public final class SubcomposeLayoutHolder {

    public final SlotPolicy policy;
    /**
     * Not final and not set by the constructor; it stays null until it is assigned from outside
     * this class.
     */
    public SubcompositionState state;
    public final SubcomposeCallback reusableSlot;
    public final SubcomposeCallback activeSlot;
    public final SubcomposeCallback pendingSlot;

    public SubcomposeLayoutHolder(SlotPolicy policy) {
        this.policy = policy;
        this.reusableSlot = new SubcomposeCallback(this, 0);
        this.activeSlot = new SubcomposeCallback(this, 1);
        this.pendingSlot = new SubcomposeCallback(this, 2);
    }

    public final SubcompositionState getState() {
        SubcompositionState state = this.state;
        if (state != null) {
            return state;
        }
        // If ErrorLog.fail returns instead of throwing, callers get null.
        ErrorLog.fail("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }

}
