/*
 * Pairs a list of items with a flag that records whether the batch is complete.
 */
package unnamed;

import java.util.List;

public final class ItemBatch {

   public final List items;
   public final boolean complete;

   public ItemBatch(List items, boolean complete) {
      this.items = items;
      this.complete = complete;
   }
}
