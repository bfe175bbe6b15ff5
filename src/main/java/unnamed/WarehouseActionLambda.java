/*
 * Deferred call to one of seven composables, stored as four captured values plus changed flags and
 * chosen by branch. invoke casts the captured values to the types its branch expects and forwards
 * them together with the composer and a changed value recomputed from flags. Every branch returns
 * Unit. The typed constructors fix branches 1, 2 and 3. The general constructor takes branch as
 * given, so its values must match that branch's casts or invoke throws ClassCastException.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.rs.models.WaybillInfoByPODInvoiceRow;

import java.util.List;

public final class WarehouseActionLambda implements TwoArgFunction {

   public final int branch;
   public final Object valueA;
   public final Object valueB;
   public final Object valueC;
   /**
    * The typed constructors store a ComposableLambda or a ResultTransform here, so both are
    * assignable to ChunkSlotAllocator. invoke casts the value back to whatever type its branch
    * needs.
    */
   public final ChunkSlotAllocator valueD;
   public final int flags;

   /**
    * Branch 2: valueD is later invoked directly as the content lambda, with valueA, valueB and
    * valueC as its arguments.
    */
   public WarehouseActionLambda(
      ComposableLambda valueD,
      LambdaArgument valueA,
      Integer valueB,
      Boolean valueC,
      int flags
   ) {
      this.branch = 2;
      this.valueD = valueD;
      this.valueA = valueA;
      this.valueB = valueB;
      this.valueC = valueC;
      this.flags = flags;
   }

   /**
    * Branch 1: holds the arguments for SyncScreens.SyncSection in the order that the branch-1 arm
    * reads them.
    */
   public WarehouseActionLambda(
      LayoutScope valueA,
      ComposableLambda valueD,
      SyncTask valueB,
      ComposableLambda valueC,
      int flags
   ) {
      this.branch = 1;
      this.valueA = valueA;
      this.valueD = valueD;
      this.valueB = valueB;
      this.valueC = valueC;
      this.flags = flags;
   }

   /**
    * Branch 3: valueA holds the warehouse list, valueC the Warehouse and valueD the selection
    * callback.
    */
   public WarehouseActionLambda(Action2 valueB, List valueA, Warehouse valueC, ResultTransform valueD, int flags) {
      this.branch = 3;
      this.valueB = valueB;
      this.valueA = valueA;
      this.valueC = valueC;
      this.valueD = valueD;
      this.flags = flags;
   }

   /**
    * Serves branches 0, 4 and 5 and the default arm, and the caller chooses branch to match the
    * runtime types of the values.
    */
   public WarehouseActionLambda(
      Object valueA,
      Object valueB,
      Object valueC,
      ChunkSlotAllocator valueD,
      int flags,
      int branch
   ) {
      this.branch = branch;
      this.valueA = valueA;
      this.valueB = valueB;
      this.valueC = valueC;
      this.valueD = valueD;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit result = Unit.INSTANCE;
      int branch = this.branch;
      Object valueB = this.valueB;
      int flags = this.flags;
      switch (branch) {
         case 0:
            {
               LayoutScope scope = (LayoutScope)this.valueA;
               Action2 action = (Action2)valueB;
               WindowAttributes attributes = (WindowAttributes)this.valueC;
               ComposableLambda content = (ComposableLambda)this.valueD;
               Composer composer = (Composer)composerArg;
               ((Integer)changedArg).intValue();
               WindowFlagsHolder.WindowContent(scope, action, attributes, content, composer, ChangedFlags.updateChangedFlags(flags | 1));
               break;
            }
         case 1:
            {
               LayoutScope scope = (LayoutScope)this.valueA;
               ComposableLambda content = (ComposableLambda)this.valueD;
               SyncTask task = (SyncTask)valueB;
               ComposableLambda trailing = (ComposableLambda)this.valueC;
               Composer composer = (Composer)composerArg;
               ((Integer)changedArg).intValue();
               SyncScreens.SyncSection(scope, content, task, trailing, composer, ChangedFlags.updateChangedFlags(flags | 1));
               break;
            }
         case 2:
            {
               ComposableLambda content = (ComposableLambda)this.valueD;
               LambdaArgument argument = (LambdaArgument)this.valueA;
               Integer number = (Integer)valueB;
               Boolean toggle = (Boolean)this.valueC;
               Composer composer = (Composer)composerArg;
               ((Integer)changedArg).intValue();
               // Unlike the other arms, this arm applies | 1 after updateChangedFlags rather than
               // to flags before the call. For example, flags 4 yields updateChangedFlags(4) | 1.
               content.d(argument, number, toggle, composer, ChangedFlags.updateChangedFlags(flags) | 1);
               break;
            }
         case 3:
            {
               Action2 action = (Action2)valueB;
               List warehouses = (List)this.valueA;
               Warehouse warehouse = (Warehouse)this.valueC;
               ResultTransform onSelect = (ResultTransform)this.valueD;
               Composer composer = (Composer)composerArg;
               ((Integer)changedArg).intValue();
               ComposeScreens.WarehouseSelector(action, warehouses, warehouse, onSelect, composer, ChangedFlags.updateChangedFlags(flags | 1));
               break;
            }
         case 4:
            {
               Boolean enabled = (Boolean)this.valueA;
               ToggleOptions options = (ToggleOptions)this.valueC;
               ResultTransform onChange = (ResultTransform)this.valueD;
               Composer composer = (Composer)composerArg;
               ((Integer)changedArg).intValue();
               int changed = ChangedFlags.updateChangedFlags(flags | 1);
               // valueB is passed through uncast, as a plain Object.
               ToggleScreens.ToggleSection(enabled, this.valueB, options, onChange, composer, changed);
               break;
            }
         case 5:
            {
               SectionModel model = (SectionModel)this.valueA;
               SectionStyle style = (SectionStyle)valueB;
               SectionColors colors = (SectionColors)this.valueC;
               ComposableLambda content = (ComposableLambda)this.valueD;
               Composer composer = (Composer)composerArg;
               ((Integer)changedArg).intValue();
               SectionLayouts.Section(model, style, colors, content, composer, ChangedFlags.updateChangedFlags(flags | 1));
               break;
            }
         // Any branch value above 5, or any negative value, lands here and expects a waybill row
         // followed by three Action2 callbacks.
         default:
            {
               WaybillInfoByPODInvoiceRow row = (WaybillInfoByPODInvoiceRow)this.valueA;
               Action2 first = (Action2)valueB;
               Action2 second = (Action2)this.valueC;
               Action2 third = (Action2)this.valueD;
               Composer composer = (Composer)composerArg;
               ((Integer)changedArg).intValue();
               ShippingScreensKt.PodInvoiceCard(row, first, second, third, composer, ChangedFlags.updateChangedFlags(flags | 1));
            }
      }

      return result;
   }
}
