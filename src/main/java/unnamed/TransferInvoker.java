/*
 * Like an indexed action, wraps one transfer row and a callback. Running it sends one event built
 * from that row, and the index decides which event type.
 */
package unnamed;

import com.zalvovel.data.transfer.models.TransferRow;

public final class TransferInvoker implements Action2 {
   public final int index;
   public final ResultTransform callback;
   public final TransferRow row;

   public TransferInvoker(ResultTransform callback, TransferRow row, int index) {
      this.index = index;
      this.callback = callback;
      this.row = row;
   }

   @Override
   public final Object execute() {
      int index = this.index;
      Unit unit = Unit.INSTANCE;
      TransferRow row = this.row;
      ResultTransform callback = this.callback;
      // Index 0 sends a navigation event. Every other index, negative ones included, wraps the
      // same row in a TransferRowAction.
      switch(index) {
         case 0:
            callback.invoke(new NavToOnHandEvent(row));
            return unit;
         default:
            callback.invoke(new TransferRowAction(row));
            return unit;
      }
   }
}
