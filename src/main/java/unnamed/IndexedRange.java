/*
 * Range from start to end over an item, with a tag string; the constructor passes a reversed
 * range, with start greater than end, to Preconditions.require. Equality and the text form use all
 * four fields. The three-argument constructor supplies an empty tag.
 */
package unnamed;

/**
 * 区间
 *
 * @param start 起始位置
 * @param end   结束位置
 * @param tag   标记用于区分
 */
public final class IndexedRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public IndexedRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        if (start > end) {
            Preconditions.require("Reversed range is not supported");
        }
    }

    public IndexedRange(int start, int end, Object item) {
        this(item, start, end, "");
    }

    /**
     * Builds a copy in which mask bit 1 keeps the old item over the given one and mask bit 4 keeps
     * the old end over the given end; start and tag always come from the original. For example,
     * mask 5 keeps both the old item and the old end, while mask 0 uses the given item and end.
     */
    public static IndexedRange copy(IndexedRange range, Item item, int end, int mask) {
        Object newItem = item;
        if ((mask & 1) != 0) {
            newItem = range.item;
        }
        int start = range.start;
        int endMask = mask & 4;
        int newEnd = end;
        if (endMask != 0) {
            newEnd = range.end;
        }
        return new IndexedRange(newItem, start, newEnd, range.tag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IndexedRange)) return false;

        IndexedRange range = (IndexedRange) o;

        if (!Objects2.equals(item, range.item)) return false;
        if (start != range.start) return false;
        if (end != range.end) return false;
        if (!Objects2.equals(tag, range.tag)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A null item contributes 0; the item, start and end are folded in turn with factor 31,
        // and the tag's hash is added last.
        Object obj = item;
        return ((HashMath.combine(end, HashMath.combine(start, (obj == null ? 0 : obj.hashCode())
                * 31, 31), 31)) + tag.hashCode());
    }

    @Override
    public final String toString() {
        return "Range(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
    }
}
