/*
 * Holds two ObjectChunk lists and an offset, so that positions given relative to that offset can
 * be compared.
 */
package unnamed;

public final class SameItemChecker {
    public final ChangeOwner owner;
    public ValueHolderBase list;
    public boolean detectMoves;
    public int offset;
    public ObjectChunk oldList;
    public ObjectChunk newList;

    public SameItemChecker(ChangeOwner owner, ValueHolderBase value, int offset, ObjectChunk oldList, ObjectChunk newList, boolean detectMoves) {
        this.owner = owner;
        this.list = value;
        this.offset = offset;
        this.oldList = oldList;
        this.newList = newList;
        this.detectMoves = detectMoves;
    }

    public final boolean isSameItem(int oldIndex, int newIndex) {
        ModifierElement oldItem = (ModifierElement) this.oldList.get(this.offset + oldIndex);
        ModifierElement newItem = (ModifierElement) this.newList.get(this.offset + newIndex);
        // Items count as the same when nullSafeEquals holds or when both have the same runtime
        // class, so two different elements of one class match.
        return CollectionsHelper.nullSafeEquals(oldItem, newItem) || oldItem.getClass() == newItem.getClass();
    }
}
