/*
 * Mutable window over backing covering indices from offset (inclusive) to end (exclusive), so view
 * index i maps to backing index offset + i. Each mutation goes through backing and then shifts end
 * by the number of elements added or removed, keeping size equal to end - offset. subList nests a
 * new view over this view, not over backing, so nested edits pass through this view's own methods
 * and keep its end in step. Changes made to backing directly do not move end.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SubListView2 implements List, KMarkerIterator {
   public final List backing;
   public final int offset;
   /**
    * Only end moves; offset stays fixed for the life of the view.
    */
   public int end;

   public SubListView2(List backing, int offset, int end) {
      this.backing = backing;
      this.offset = offset;
      this.end = end;
   }

   public final void add(int i, Object element) {
      // Shifts the index into backing coordinates; end then grows by one to cover the inserted
      // element.
      int position = i + this.offset;
      this.backing.add(position, element);
      ++this.end;
   }

   public final boolean add(Object element) {
      // end++ yields the old end, so the element goes right after the last view element. Example:
      // offset 2, end 5 inserts at backing index 5, and end becomes 6.
      int position = this.end++;
      this.backing.add(position, element);
      return true;
   }

   public final boolean addAll(int index, Collection c) {
      index += this.offset;
      this.backing.addAll(index, c);
      // Both the growth of end and the return value come from c.size(), not from what
      // backing.addAll returns.
      int added = c.size();
      this.end += added;
      return added > 0;
   }

   public final boolean addAll(Collection c) {
      this.backing.addAll(this.end, c);
      int added = c.size();
      this.end += added;
      return added > 0;
   }

   public final void clear() {
      int start = this.offset;
      // Removes from the last index down to offset, so each removal only shifts elements the loop
      // has already passed. Example: offset 2, end 5 removes backing indices 4, 3 and 2, then end
      // becomes 2.
      int j = this.end - 1;
      if (start <= j) {
         while(true) {
            this.backing.remove(j);
            if (j == start) {
               break;
            }
            --j;
         }
      }

      this.end = start;
   }

   public final boolean contains(Object element) {
      int i = this.offset;

      for(int limit = this.end; i < limit; ++i) {
         if (Objects2.nullSafeEquals(this.backing.get(i), element)) {
            return true;
         }
      }

      return false;
   }

   public final boolean containsAll(Collection elements) {
      Iterator iterator = elements.iterator();

      do {
         if (!iterator.hasNext()) {
            return true;
         }
      } while(this.contains(iterator.next()));

      return false;
   }

   public final Object get(int index) {
      // The index is checked against this view's size, not the backing list's.
      RangeChecks.checkElementIndex(this, index);
      int position = index + this.offset;
      return this.backing.get(position);
   }

   public final int indexOf(Object o) {
      int start = this.offset;
      int i = start;

      for(int limit = this.end; i < limit; ++i) {
         if (Objects2.nullSafeEquals(this.backing.get(i), o)) {
            // Converts the backing index back into a view-relative index.
            return i - start;
         }
      }

      return -1;
   }

   public final boolean isEmpty() {
      return this.end == this.offset;
   }

   public final Iterator iterator() {
      return this.listIterator();
   }

   public final int lastIndexOf(Object o) {
      int start = this.offset;
      // Scans backward from the last element, so the first match found is the last occurrence.
      int i = this.end - 1;
      if (start <= i) {
         while(true) {
            if (Objects2.nullSafeEquals(this.backing.get(i), o)) {
               return i - start;
            }

            if (i == start) {
               break;
            }

            --i;
         }
      }

      return -1;
   }

   public final ListIterator listIterator() {
      return this.listIterator(0);
   }

   public final ListIterator listIterator(int index) {
      return new ListViewIterator(this, index);
   }

   public final boolean remove(Object element) {
      int i = this.offset;

      // Only the first matching element is removed, and end shrinks by one.
      for(int limit = this.end; i < limit; ++i) {
         List list = this.backing;
         if (Objects2.nullSafeEquals(list.get(i), element)) {
            list.remove(i);
            --this.end;
            return true;
         }
      }

      return false;
   }

   public final Object remove(int index) {
      RangeChecks.checkElementIndex(this, index);
      index += this.offset;
      Object removed = this.backing.remove(index);
      --this.end;
      return removed;
   }

   public final boolean removeAll(Collection elements) {
      int previousEnd = this.end;
      Iterator iterator = elements.iterator();

      while(iterator.hasNext()) {
         this.remove(iterator.next());
      }

      // Returns true when any call to remove shrank the view.
      return previousEnd != this.end;
   }

   public final boolean retainAll(Collection elements) {
      int previousEnd = this.end;
      int start = this.offset;
      // Walks backward so that removing index i never shifts elements the loop has yet to test.
      int i = this.end - 1;
      if (start <= i) {
         while(true) {
            if (!elements.contains(this.backing.get(i))) {
               this.backing.remove(i);
               --this.end;
            }

            if (i == start) {
               break;
            }

            --i;
         }
      }

      return previousEnd != this.end;
   }

   public final Object set(int index, Object element) {
      RangeChecks.checkElementIndex(this, index);
      index += this.offset;
      return this.backing.set(index, element);
   }

   public final int size() {
      return this.end - this.offset;
   }

   public final List subList(int fromIndex, int toIndex) {
      RangeChecks.checkRange(this, fromIndex, toIndex);
      // The range is checked against this view, and the new view wraps this view with fromIndex as
      // its offset.
      return new SubListView2(this, fromIndex, toIndex);
   }

   public final Object[] toArray() {
      return CoroutineLauncher.copyToArray(this);
   }

   public final Object[] toArray(Object[] array) {
      return CoroutineLauncher.copyToTypedArray(this, array);
   }
}
