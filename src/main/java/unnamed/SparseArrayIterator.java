/*
 * Iterates a sparse array's stored entries by position, with the cursor starting before the first
 * index. Each next advances the cursor and allows one remove. That remove clears the entry's
 * value, puts a tombstone in its slot, sets needsGc on the store and steps the cursor back.
 */
package unnamed;

import java.util.Iterator;

public final class SparseArrayIterator implements Iterator, KMarkerIterator {
   public boolean canRemove;
   public final SparseArrayOwner sparseArray;
   public int index;
   
   public SparseArrayIterator(SparseArrayOwner sparseArray) {
      this.sparseArray = sparseArray;
      // Starting at -1 makes the first call to next read position 0.
      this.index = -1;
   }
   
   public final boolean hasNext() {
      // For a size of 3, this is true at indexes -1, 0 and 1 and false at 2.
      return this.index + 1 < ((SparseArrayStore)this.sparseArray.store).size();
   }
   
   public final java.lang.Object next() {
      if(this.hasNext()) {
         this.canRemove = true;
         SparseEntry entry = (SparseEntry)((SparseArrayStore)this.sparseArray.store).valueAt(++this.index);
         return entry;
      } else {
         Failure.throwNoSuchElement();
         return null;
      }
   }
   
   public final void remove() {
      if(this.canRemove) {
         SparseArrayStore store = (SparseArrayStore)this.sparseArray.store;
         ((SparseEntry)store.valueAt(this.index)).value = null;
         int position = this.index;
         Object[] values = store.values;
         // An existing tombstone is left alone, so needsGc is set only when a slot actually
         // changes.
         if(values[position] != AlignmentKeys.tombstone) {
            values[position] = AlignmentKeys.tombstone;
            store.needsGc = true;
         }

         // Steps the cursor back one place and clears canRemove, so another remove needs another
         // next.
         --this.index;
         this.canRemove = false;
      } else {
         // Calling remove before any next, or twice in a row, reports through ErrorLog.fail.
         ErrorLog.fail("You must call next() before you can remove an element");
      }

   }
}
