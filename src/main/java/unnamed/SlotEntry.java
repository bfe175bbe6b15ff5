/*
 * Mutable record pairing a Disposable key with a count and an arbitrary value.
 */
package unnamed;

public final class SlotEntry {
    public final Disposable key;
    public int count;
    public Object value;

    public SlotEntry(Disposable key, int count, Object value) {
        this.key = key;
        this.count = count;
        this.value = value;
    }
}
