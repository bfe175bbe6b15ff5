/*
 * UI event that carries one picking row; equals, hashCode and toString all derive only from that
 * row.
 */
package unnamed;

import com.zalvovel.data.picking.models.PickingListBDRow;

public final class OnMarkPickEvent extends UiEventBase {
   public final PickingListBDRow pick;

   public OnMarkPickEvent(PickingListBDRow pick) {
      this.pick = pick;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnMarkPickEvent)) {
         return false;
      } else {
         OnMarkPickEvent event = (OnMarkPickEvent)other;
         // A null pick makes equals and hashCode throw NullPointerException, since both
         // dereference it directly.
         return this.pick.equals(event.pick);
      }
   }

   @Override
   public final int hashCode() {
      return this.pick.hashCode();
   }

   @Override
   public final String toString() {
      return "OnMarkPick(pick=" + this.pick + ')';
   }
}
