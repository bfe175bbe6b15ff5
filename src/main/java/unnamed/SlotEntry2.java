/*
 * Slot record with a fixed owner, key and value; block and index stay mutable, and block starts
 * null.
 */
package unnamed;

public final class SlotEntry2 {
    public final SlotOwner owner;
    public final Object key;
    public final Object value;
    public ComposableBlock block;
    public int index;

    public SlotEntry2(SlotOwner owner, int index, Object key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.index = index;
    }
}
