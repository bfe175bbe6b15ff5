/*
 * Mutable Set that stores elements in two parallel arrays, one for element hashes and one for
 * element values, with the first size slots in use. AnimationKeys.indexOf locates a slot. A
 * non-negative result is a match, and a negative one is the bitwise complement of the position
 * where the element belongs. add and removeAt keep entries in that order by shifting neighbours,
 * growing or shrinking the arrays as needed. clear drops back to shared empty arrays. add, addAll
 * and removeAt compare the size read at the start with the current size and throw
 * ConcurrentModificationException on a mismatch.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;

public final class CompactHashSet implements Collection, Set, KMarkerIterator, MutableSetMarker {
    /**
     * Number of live entries; hashCode, equals, toString and toArray read only the first size
     * slots.
     */
    public int size;
    /**
     * hashes[i] holds the hash of values[i], with 0 stored for null, so hashCode can sum these
     * without calling hashCode on any element.
     */
    public int[] hashes;
    public Object[] values;

    /**
     * A capacity of zero or less keeps the shared empty arrays, and the first add then allocates 4
     * slots.
     */
    public CompactHashSet(int capacity) {
        hashes = CoroutineLauncher.EMPTY_HASHES;
        values = CoroutineLauncher.EMPTY_VALUES;

        if (capacity > 0) {
            hashes = new int[capacity];
            values = new Object[capacity];
        }
    }

    /**
     * Returns the value at removeIndex, which must be below size, and closes the gap by shifting
     * later entries down one slot. Removing the only remaining entry goes through clear instead.
     */
    public final Object removeAt(int removeIndex) {
        int oldSize = this.size;
        Object[] oldValues = this.values;
        Object result = oldValues[removeIndex];
        if (oldSize <= 1) {
            clear();
            return result;
        }

        int newSize = oldSize - 1;
        int i = 8;
        int[] currentHashes = this.hashes;

        // Entries shift in place unless the arrays have more than 8 slots and fewer than a third
        // are in use. Example: length 30 with 9 entries (9 < 10) reallocates to 9 + 4 = 13 slots.
        // Length 18 with 5 entries reallocates to 8 slots.
        if (currentHashes.length <= 8 || oldSize >= currentHashes.length / 3) {
            if (removeIndex < newSize) {
                int start = removeIndex + 1;
                ArrayUtil.moveIntRange(currentHashes, currentHashes, removeIndex, start, oldSize);
                Object[] currentValues = this.values;
                ArrayUtil.moveObjectRange(currentValues, currentValues, removeIndex, start, oldSize);
            }
            // Clears the last value slot, which now duplicates the moved entry; the leftover hash
            // there is never summed because hashCode stops at size.
            this.values[newSize] = null;
        } else {
            // The backing arrays are mostly empty: copy into smaller ones, skipping the removed slot
            if (oldSize > 8) {
                i = oldSize + (oldSize >> 1);
            }

            int[] newHashes = new int[i];
            this.hashes = newHashes;
            this.values = new Object[i];

            // Only the entries before the removed slot are copied here, and the later ones are
            // shifted in below, so the removed value never reaches the new arrays.
            if (removeIndex > 0) {
                ArrayUtil.copyIntRange(currentHashes, newHashes, 0, removeIndex, 6);
                ArrayUtil.copyObjectRange(oldValues, this.values, 0, removeIndex, 6);
            }

            if (removeIndex < newSize) {
                int[] targetHashes = this.hashes;
                int start = removeIndex + 1;
                ArrayUtil.moveIntRange(currentHashes, targetHashes, removeIndex, start, oldSize);
                ArrayUtil.moveObjectRange(oldValues, this.values, removeIndex, start, oldSize);
            }
        }

        // By this point the arrays have already been rewritten; a size change made meanwhile is
        // reported rather than overwritten.
        if (oldSize != this.size)
            throw new ConcurrentModificationException();
        else {
            this.size = newSize;
            return result;
        }
    }

    /**
     * Returns false for an element already present. Otherwise the complement of indexOf's result
     * is the insertion point: indexOf returning -3 gives position 2, and entries from 2 onward
     * move up one slot.
     */
    @Override
    public final boolean add(Object element) {
        int oldSize = this.size;
        int hash = 0;

        int index;
        if (element == null) {
            index = AnimationKeys.indexOf(this, null, 0);
        } else {
            hash = element.hashCode();
            index = AnimationKeys.indexOf(this, element, hash);
        }

        if (index >= 0)
            return false;

        int insertIndex = ~index;
        int minCap = 8;

        int[] currentHashes = this.hashes;
        // Grows only when full. Fewer than 4 entries grow to 4 slots, 4 to 7 entries grow to 8,
        // and from 8 on the arrays grow to one and a half times the size, so 8 becomes 12 and 12
        // becomes 18.
        if (oldSize >= currentHashes.length) {
            if (oldSize >= 8) {
                minCap = oldSize + (oldSize >> 1);
            } else if (oldSize < 4) {
                minCap = 4;
            }

            int[] oldHashes = this.hashes;
            Object[] oldValues = this.values;
            int[] newHashes = new int[minCap];
            this.hashes = newHashes;
            this.values = new Object[minCap];

            if (oldSize != this.size)
                throw new ConcurrentModificationException();

            if (newHashes.length != 0) {
                ArrayUtil.copyIntRange(oldHashes, newHashes, 0, oldHashes.length, 6);
                ArrayUtil.copyObjectRange(oldValues, this.values, 0, oldValues.length, 6);
            }
        }

        if (insertIndex < oldSize) {
            int[] hashesArr = this.hashes;
            int start = insertIndex + 1;
            ArrayUtil.moveIntRange(hashesArr, hashesArr, start, insertIndex, oldSize);
            Object[] valuesArr = this.values;
            ArrayUtil.moveObjectRange(valuesArr, valuesArr, start, insertIndex, oldSize);
        }

        int currentSizeCheck = this.size;
        // Before writing, checks that the size did not change during the copies and that the
        // insertion point fits the current arrays.
        if (oldSize != currentSizeCheck || insertIndex >= this.hashes.length)
            throw new ConcurrentModificationException();

        this.hashes[insertIndex] = hash;
        this.values[insertIndex] = element;
        this.size = currentSizeCheck + 1;
        return true;
    }

    /**
     * Pre-sizes the arrays to the current size plus the incoming count, then adds elements one by
     * one. Duplicates are not counted in advance, so some reserved slots may stay unused. Returns
     * true if any element was new, and a null argument fails at getClass().
     */
    @Override
    public final boolean addAll(Collection elements) {
        elements.getClass();
        int oldSize = this.size;
        int newSize = elements.size() + oldSize;
        int currentSize = this.size;
        int[] currentHashes = this.hashes;
        boolean modified = false;

        if (currentHashes.length < newSize) {
            int[] oldHashes = this.hashes;
            Object[] oldValues = this.values;
            int[] newHashes = new int[newSize];
            this.hashes = newHashes;
            this.values = new Object[newSize];

            if (currentSize > 0) {
                ArrayUtil.copyIntRange(oldHashes, newHashes, 0, currentSize, 6);
                ArrayUtil.copyObjectRange(oldValues, this.values, 0, this.size, 6);
            }
        }

        int sizeCheck = this.size;
        if (currentSize != sizeCheck)
            throw new ConcurrentModificationException();

        for (Object element : elements) {
            boolean result = this.add(element);
            modified = modified | result;
        }

        return modified;
    }

    @Override
    public final void clear() {
        int size = this.size;
        if (size != 0) {
            this.hashes = CoroutineLauncher.EMPTY_HASHES;
            this.values = CoroutineLauncher.EMPTY_VALUES;
            size = 0;
            this.size = 0;
        }

        if (size != 0)
            throw new ConcurrentModificationException();
    }

    @Override
    public final boolean contains(Object element) {
        int index = element == null ? AnimationKeys.indexOf(this, null, 0) : AnimationKeys.indexOf(this, element, element.hashCode());
        return index >= 0;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        elements.getClass();

        for (Object element : elements) {
            if (!this.contains(element)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Equal to any Set of the same size that contains every element here. A NullPointerException
     * or ClassCastException thrown by the other set's contains counts as inequality.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof Set))
            return false;

        if (this.size != ((Set) other).size())
            return false;

        try {
            int size = this.size;
            for (int i = 0; i < size; i++) {
                Object elem = this.values[i];
                if (!((Set) other).contains(elem))
                    return false;
            }
            return true;
        } catch (NullPointerException ignored) {
            return false;
        } catch (ClassCastException ignored) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int[] currentHashes = this.hashes;
        int size = this.size;
        int sum = 0;
        int i = 0;
        while (i < size) {
            sum += currentHashes[i];
            i++;
        }
        return sum;
    }

    @Override
    public final boolean isEmpty() {
        return this.size <= 0;
    }

    @Override
    public final Iterator iterator() {
        return new SetIterator(this);
    }

    @Override
    public final boolean remove(Object element) {
        int index = element == null ? AnimationKeys.indexOf(this, null, 0) : AnimationKeys.indexOf(this, element, element.hashCode());
        if (index >= 0) {
            this.removeAt(index);
            return true;
        }
        return false;
    }

    /**
     * Calls remove once per incoming element, so each call may shift entries or shrink the arrays.
     */
    @Override
    public final boolean removeAll(Collection elements) {
        elements.getClass();
        boolean modified = false;

        for (Object element : elements) {
            modified = modified | this.remove(element);
        }
        return modified;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        elements.getClass();
        boolean modified = false;

        // Walks from the last entry down, because removeAt shifts only later entries, which have
        // already been visited.
        int i = this.size - 1;
        while (-1 < i) {
            Object element = this.values[i];
            if (!ListUtils.containsItem((Iterable) elements, element)) {
                this.removeAt(i);
                modified = true;
            }
            i--;
        }
        return modified;
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * If out is too small, a new array of its component type and exact size is allocated. If out
     * is larger, the slot right after the last element is set to null.
     */
    @Override
    public final Object[] toArray(Object[] out) {
        out.getClass();

        int size = this.size;
        Object[] result;
        if (out.length < size) {
            Class clazz = out.getClass().getComponentType();
            result = (Object[]) Array.newInstance(clazz, size);
        } else {
            result = out;
            if (out.length > size) {
                out[size] = null;
                result = out;
            }
        }

        ArrayUtil.moveObjectRange(this.values, result, 0, 0, this.size);
        return result;
    }

    /**
     * Reserves 14 characters per entry as a starting capacity, so 3 entries start at 42. An
     * element that is this set itself prints as a placeholder, which avoids endless recursion.
     */
    @Override
    public final String toString() {
        if (this.isEmpty()) {
            return "{}";
        }

        final String prefix = "{";
        final String postfix = "}";
        final String separator = ", ";
        int size = this.size * 14;

        StringBuilder sb = new StringBuilder(size);
        sb.append(prefix);

        int i = 0;
        for (int end = this.size; i < end; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            Object element = this.values[i];
            if (element != this) {
                sb.append(element);
            } else {
                sb.append("(this Set)");
            }
        }

        sb.append(postfix);
        String result = sb.toString();
        return result;
    }

    @Override
    public final Object[] toArray() {
        return ArrayUtil.copyOfRange(this.values, 0, this.size);
    }
}
