/*
 * Immutable event holding the picking-list row being cancelled; equality, hash code and text form
 * all depend only on that row.
 */
package unnamed;

import com.zalvovel.data.picking.models.PickingListByB2BRow;

public final class OnCancel extends PickingEvent {
   public final PickingListByB2BRow pick;

   public OnCancel(PickingListByB2BRow pick) {
      super();
      this.pick = pick;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnCancel)) {
         return false;
      } else {
         return ObjectChecks.areEqual(this.pick, ((OnCancel) other).pick);
      }
   }

   @Override
   public final int hashCode() {
      // pick is dereferenced directly, so hashing needs a non-null row.
      return this.pick.hashCode();
   }

   @Override
   public final String toString() {
      return "OnCancel(pick=" + this.pick + ")";
   }
}
