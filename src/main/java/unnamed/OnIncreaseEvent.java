/*
 * Event asking to increase a picking row; events compare by the row they carry.
 */
package unnamed;

import com.zalvovel.data.picking.models.PickingListRow;

public final class OnIncreaseEvent extends ActionSource {
   public final PickingListRow pickingRow;

   public OnIncreaseEvent(PickingListRow pickingRow) {
      this.pickingRow = pickingRow;
   }

   /**
    * Rows are compared null-safely, so two events that both hold a null row are equal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnIncreaseEvent)) {
         return false;
      } else {
         OnIncreaseEvent event = (OnIncreaseEvent)other;
         return !Objects2.nullSafeEquals(this.pickingRow, event.pickingRow) ? false : true;
      }
   }

   /**
    * hashCode calls the row directly, so it needs a non-null row; equal rows give equal hashes,
    * which matches equals.
    */
   @Override
   public final int hashCode() {
      return this.pickingRow.hashCode();
   }

   @Override
   public final String toString() {
      return "OnIncrease(pick=" + this.pickingRow + ")";
   }
}
