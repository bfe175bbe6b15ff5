/*
 * Captures the arguments of one of two product card composables so the card can be called again
 * later with a composer. The constructor overload picks the card: an OnHandProductRow sets $id 0
 * and a PickingItemByProductRow sets $id 1, and invoke casts the shared fields back to each card's
 * parameter types.
 */
package unnamed;

import com.zalvovel.data.picking.models.PickingItemByProductRow;
import com.zalvovel.data.transfer.models.OnHandProductRow;

public final class RowContentLambda2 implements TwoArgFunction {
   public final int $id;
   /**
    * Typed as ProductRow, so both row types must be ProductRow subtypes for the assignments to
    * compile.
    */
   public final ProductRow item;
   public final boolean enabled;
   public final boolean selected;
   public final boolean expanded;
   public final Action2 onAction;
   /**
    * contentA and contentB hold ResultTransform for the picking card and Action2 for the on-hand
    * card; both are stored as LambdaBase.
    */
   public final LambdaBase contentA;
   public final Action2 onSecondary;
   public final Action2 onTertiary;
   public final LambdaBase contentB;
   public final int changed;

   public RowContentLambda2(PickingItemByProductRow item, boolean enabled, boolean selected, boolean expanded,
         Action2 onAction, ResultTransform contentA, Action2 onSecondary,
         Action2 onTertiary, ResultTransform contentB,
         int changed) {
      this.$id = 1;
      this.item = item;
      this.enabled = enabled;
      this.selected = selected;
      this.expanded = expanded;
      this.onAction = onAction;
      this.contentA = contentA;
      this.onSecondary = onSecondary;
      this.onTertiary = onTertiary;
      this.contentB = contentB;
      this.changed = changed;
   }

   /**
    * The on-hand overload takes its three actions before the two content values, the reverse of
    * the picking overload.
    */
   public RowContentLambda2(OnHandProductRow item, boolean enabled, boolean selected, boolean expanded,
         Action2 onAction, Action2 onSecondary, Action2 onTertiary,
         Action2 contentA, Action2 contentB, int changed) {
      this.$id = 0;
      this.item = item;
      this.enabled = enabled;
      this.selected = selected;
      this.expanded = expanded;
      this.onAction = onAction;
      this.onSecondary = onSecondary;
      this.onTertiary = onTertiary;
      this.contentA = contentA;
      this.contentB = contentB;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      switch (this.$id) {
         case 0 -> {
            // Bit 0 is set on the stored changed mask before updateChangedFlags converts it for
            // the card call.
            ComposeScreens.OnHandProductCard((OnHandProductRow) this.item, this.enabled, this.selected,
                  this.expanded, this.onAction, this.onSecondary, this.onTertiary, (Action2) this.contentA,
                  (Action2) this.contentB, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         }
         default -> {
            TextComposable.PickingItemCard((PickingItemByProductRow) this.item, this.enabled,
                  this.selected, this.expanded, this.onAction, (ResultTransform) this.contentA, this.onSecondary,
                  this.onTertiary, (ResultTransform) this.contentB, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         }
      }
   }
}
