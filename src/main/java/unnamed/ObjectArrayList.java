/*
 * Keeps objects in a growable array, with size counting the leading slots in use. Insertions first
 * grow the array through ensureCapacity when it is too short, then shift the tail right with
 * System.arraycopy and copy the new elements into the gap. Removals shift the tail left and null
 * the slots they free. Callers must pass indices within the used range, because only the array's
 * own bounds check applies.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList implements RandomAccess {
    /**
     * Backing storage. The constructor's array is used directly, and its length is the capacity
     * until ensureCapacity replaces it.
     */
    public Object[] elements;
    /**
     * Starts at 0 whatever the initial array holds.
     */
    public int size;
    public ObjectListView listView;

    public ObjectArrayList(Object[] elements) {
        this.elements = elements;
        this.size = 0;
    }

    /**
     * index must lie between 0 and size. At size, the element is appended with no shift. Example:
     * at size 3, inserting at 1 first moves slots 1 and 2 to slots 2 and 3.
     */
    public final void insert(int index, Object element) {
        int newSize = this.size + 1;
        if (this.elements.length < newSize) {
            this.ensureCapacity(newSize);
        }

        Object[] content = this.elements;
        int oldSize = this.size;
        if (index != oldSize) {
            System.arraycopy(content, index, content, index + 1, oldSize - index);
        }

        content[index] = element;
        ++this.size;
    }

    public final void add(Object element) {
        int newSize = this.size + 1;
        if (this.elements.length < newSize) {
            this.ensureCapacity(newSize);
        }

        this.elements[this.size] = element;
        ++this.size;
    }

    /**
     * Copies the first other.size elements of other into place at index. An empty other changes
     * nothing, not even the capacity.
     */
    public final void insertAll(int index, ObjectArrayList other) {
        int count = other.size;
        if (count != 0) {
            int newSize = this.size + count;
            if (this.elements.length < newSize) {
                this.ensureCapacity(newSize);
            }

            Object[] content = this.elements;
            int oldSize = this.size;
            if (index != oldSize) {
                System.arraycopy(content, index, content, index + count, oldSize - index);
            }

            System.arraycopy(other.elements, 0, content, index, count);
            this.size += count;
        }
    }

    public final void insertList(List list, int index) {
        if (!list.isEmpty()) {
            int count = list.size();
            int newSize = this.size + count;
            if (this.elements.length < newSize) {
                this.ensureCapacity(newSize);
            }

            Object[] content = this.elements;
            int oldSize = this.size;
            if (index != oldSize) {
                System.arraycopy(content, index, content, index + count, oldSize - index);
            }

            int i = 0;

            // count is read before copying, and list.get(i) is called once for each new position.
            for(int listSize = list.size(); i < listSize; ++i) {
                content[index + i] = list.get(i);
            }

            this.size += count;
        }
    }

    /**
     * Returns false and leaves the list unchanged for an empty collection. size grows by the count
     * read before iteration, so the collection must yield exactly that many elements.
     */
    public final boolean insertCollection(int index, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        } else {
            int count = collection.size();
            int newSize = this.size + count;
            if (this.elements.length < newSize) {
                this.ensureCapacity(newSize);
            }

            Object[] content = this.elements;
            int oldSize = this.size;
            if (index != oldSize) {
                System.arraycopy(content, index, content, index + count, oldSize - index);
            }

            Iterator iterator = collection.iterator();

            for(int i = 0; iterator.hasNext(); ++i) {
                Object element = iterator.next();
                // The counter can turn negative only on int overflow, which ends in an exception
                // instead of a write to a negative slot.
                if (i < 0) {
                    CollectionsHelper.throwIndexOverflow();
                    throw null;
                }

                content[i + index] = element;
            }

            this.size += count;
            return true;
        }
    }

    /**
     * Every call returns the same view object, created on the first call.
     */
    public final List asList() {
        ObjectListView view = this.listView;
        ObjectListView result = view;
        if (view == null) {
            result = new ObjectListView(this);
            this.listView = result;
        }

        return result;
    }

    public final void clear() {
        Object[] content = this.elements;
        int oldSize = this.size;

        // Nulls each used slot so the array holds no stale references. The capacity stays the
        // same.
        for(int i = 0; i < oldSize; ++i) {
            content[i] = null;
        }

        this.size = 0;
    }

    public final boolean contains(Object element) {
        // lastIndex is -1 for an empty list, which returns false without reading the array.
        int lastIndex = this.size - 1;
        if (lastIndex >= 0) {
            int i = 0;

            while(!CollectionsHelper.nullSafeEquals(this.elements[i], element)) {
                if (i == lastIndex) {
                    return false;
                }

                ++i;
            }

            return true;
        } else {
            return false;
        }
    }

    public final int indexOf(Object element) {
        Object[] content = this.elements;
        int currentSize = this.size;

        for(int i = 0; i < currentSize; ++i) {
            if (CollectionsHelper.nullSafeEquals(element, content[i])) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Removes only the first match that indexOf finds.
     */
    public final boolean removeElement(Object element) {
        int index = this.indexOf(element);
        if (index >= 0) {
            this.removeAt(index);
            return true;
        } else {
            return false;
        }
    }

    public final Object removeAt(int index) {
        Object[] content = this.elements;
        Object removed = content[index];
        int currentSize = this.size;
        if (index != currentSize - 1) {
            System.arraycopy(content, index + 1, content, index, currentSize - (index + 1));
        }

        // The freed last slot is set to null after the shift.
        content[--this.size] = null;
        return removed;
    }

    /**
     * Removes the half-open range from start up to, but not including, end; if end is not greater
     * than start, nothing happens. Example: at size 6, removeRange(1, 3) moves slots 3 to 5 down
     * to 1 to 3, sets size to 4 and nulls slots 4 and 5.
     */
    public final void removeRange(int start, int end) {
        if (end > start) {
            int currentSize = this.size;
            if (end < currentSize) {
                Object[] content = this.elements;
                System.arraycopy(content, end, content, start, currentSize - end);
            }

            int newSize = this.size - (end - start);
            int lastIndex = this.size - 1;
            if (newSize <= lastIndex) {
                int i = newSize;

                while(true) {
                    this.elements[i] = null;
                    if (i == lastIndex) {
                        break;
                    }

                    ++i;
                }
            }

            this.size = newSize;
        }
    }

    /**
     * Always allocates a new array, so callers compare the length first. The new length is the
     * larger of minCapacity and twice the old length: capacity 4 needing 5 grows to 8, and an
     * empty array needing 1 grows to 1.
     */
    public final void ensureCapacity(int minCapacity) {
        Object[] content = this.elements;
        int length = content.length;
        Object[] grown = new Object[Math.max(minCapacity, length * 2)];
        System.arraycopy(content, 0, grown, 0, length);
        this.elements = grown;
    }
}
