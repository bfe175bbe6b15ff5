/*
 * Holds two parallel arrays of one fixed size, a parent context value and a count starting at
 * zero.
 */
package unnamed;

public final class SlotArrayHolder {
    public int count;
    public final CoroutineContextValue parent;
    public final Object[] values;
    public final Slot[] slots;

    public SlotArrayHolder(int size, CoroutineContextValue parent) {
        this.parent = parent;
        this.values = new Object[size];
        this.slots = new Slot[size];
    }
}
