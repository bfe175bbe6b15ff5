/*
 * Recomposition lambda for one picking row. invoke ignores its changed argument and calls
 * ColumnBuilder.PickingRow again with every captured value. The stored flags, with bit 0 set, go
 * through updateChangedFlags first. The captured fields are final, so each call renders the same
 * row configuration.
 */
package unnamed;

import com.zalvovel.data.picking.models.PickingListBDRow;

public final class PickingRowContent implements TwoArgFunction {
   public final PickingListBDRow pick;
   public final boolean showDetails;
   public final boolean showTrailer;
   public final boolean showCarNo;
   public final boolean showDriver;
   public final boolean showWeight;
   public final Action2 content;
   public final Action2 header;
   public final Action2 footer;
   public final Action2 action;
   /**
    * The flags are ORed with 1 on each invoke before they are passed on, so bit 0 is always set in
    * the value PickingRow receives.
    */
   public final int flags;

   public PickingRowContent(PickingListBDRow pick, boolean showDetails, boolean showTrailer, boolean showCarNo, boolean showDriver, boolean showWeight, Action2 content, Action2 header, Action2 footer, Action2 action, int flags) {
      this.pick = pick;
      this.showDetails = showDetails;
      this.showTrailer = showTrailer;
      this.showCarNo = showCarNo;
      this.showDriver = showDriver;
      this.showWeight = showWeight;
      this.content = content;
      this.header = header;
      this.footer = footer;
      this.action = action;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ComposeContext context = (ComposeContext)composer;
      int updatedFlags = ComposeSupport.updateChangedFlags(this.flags | 1);
      // The five booleans and four actions are passed in constructor order, so the argument order
      // here must match PickingRow's parameters.
      ColumnBuilder.PickingRow(this.pick, this.showDetails, this.showTrailer, this.showCarNo, this.showDriver, this.showWeight, this.content, this.header, this.footer, this.action, context, updatedFlags);
      return UnitValue.INSTANCE;
   }
}
