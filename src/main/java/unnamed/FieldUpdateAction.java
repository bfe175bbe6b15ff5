/*
 * Builds a new ComposeContext from an existing one for a single UI event. invoke receives the
 * current state, casts the stored source to the event type that index selects, and returns
 * ComposeContext.copy with that event's payload in one argument slot, sometimes with companion
 * TextFieldState resets, and placeholder null, false or zero values elsewhere. The object holds
 * only its two final fields, so one instance can be applied to any number of states. index and
 * source must agree, and the argument must be a ComposeContext; otherwise a cast throws
 * ClassCastException.
 */
package unnamed;

import com.zalvovel.data.picking.models.PickingListRow;

public final class FieldUpdateAction implements UnaryFunction {
   /**
    * Selects the branch of invoke. Values 0 through 28 pick a listed case, and any other value,
    * including a negative one, falls to the default branch, which expects a BinLocationEvent.
    */
   public final int index;
   /**
    * Event whose payload is copied in; its runtime type must match the cast in the branch that
    * index selects, for example a SortChangeEvent when index is 9 or 24.
    */
   public final ActionSource source;

   public FieldUpdateAction(ActionSource source, int index) {
      this.index = index;
      this.source = source;
   }

   /**
    * Used by case 26. It performs the same copy as case 12, reading LabelChangeEvent.value and
    * passing a new TextFieldState(7, 0L, null) in the following slot.
    */
   private final Object applyQuantityUpdate(Object p) {
      ComposeContext state = (ComposeContext)p;
      return ComposeContext.copy(state, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, ((LabelChangeEvent)this.source).value, new TextFieldState(7, 0L, null), false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1572865, 65535);
   }

   /**
    * Used by case 27. It performs the same copy as case 13, putting ChangeQuantity2.quantity in
    * the slot that cases 10, 12, 17 and 18 fill with a new TextFieldState.
    */
   private final Object applyStatusUpdate(Object p) {
      ComposeContext state = (ComposeContext)p;
      return ComposeContext.copy(state, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, ((ChangeQuantity2)this.source).quantity, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1048577, 65535);
   }

   /**
    * Used by case 28. It performs the same copy as case 14, reading EnquiryRowEvent.value.
    */
   private final Object applyDateUpdate(Object p) {
      ComposeContext state = (ComposeContext)p;
      return ComposeContext.copy(state, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, ((EnquiryRowEvent)this.source).value, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -134217729, 65535);
   }

   @Override
   public final Object invoke(Object p) {
      // Each branch ends with its own pair of integer constants, and branches that fill the same
      // slots pass the same pair, such as 12 and 26 or 15 and the default. When a value moves to
      // another slot, compare the pair with the other branches that fill that slot.
      switch(this.index) {
      // ToggleFilterEvent.value goes into a boolean slot near the end of the argument list; this
      // case and cases 1 to 4 fill late slots and pass -1 as the first trailing integer.
      case 0: {
         ComposeContext state = (ComposeContext)p;
         ToggleFilterEvent event = (ToggleFilterEvent)this.source;
         return ComposeContext.copy(state, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, event.value, false, false, null, null, false, 0.0, 0, null, false, null, -1, 65503);
      }
      // ConfirmationChangeEvent.value fills the first of two adjacent object slots near the end of
      // the list; case 2 fills the second.
      case 1: {
         ComposeContext state = (ComposeContext)p;
         ConfirmationChangeEvent event = (ConfirmationChangeEvent)this.source;
         return ComposeContext.copy(state, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, event.value, null, false, 0.0, 0, null, false, null, -1, 65279);
      }
      // DialogValueEvent.value fills the object slot right after the one case 1 uses.
      case 2: {
         ComposeContext state = (ComposeContext)p;
         DialogValueEvent event = (DialogValueEvent)this.source;
         return ComposeContext.copy(state, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, event.value, false, 0.0, 0, null, false, null, -1, 65023);
      }
      // ItemDetailEvent.value goes in the last argument slot before the two trailing integers.
      case 3: {
         ComposeContext state = (ComposeContext)p;
         ItemDetailEvent event = (ItemDetailEvent)this.source;
         return ComposeContext.copy(state, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, event.value, -1, 32767);
      }
      // LoadingFlagEvent.value goes in the boolean slot just before the one case 3 fills.
      case 4: {
         ComposeContext state = (ComposeContext)p;
         LoadingFlagEvent event = (LoadingFlagEvent)this.source;
         return ComposeContext.copy(state, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, event.value, null, -1, 49151);
      }
      // Besides storing RowSelectedEvent.row, this passes two new TextFieldState(7, 0L, null)
      // objects in the slots where cases 6 and 11 put input values. Case 20 is identical.
      case 5: {
         ComposeContext state = (ComposeContext)p;
         PickingListRow row = ((RowSelectedEvent)this.source).row;
         return ComposeContext.copy(state, null, null, null, new TextFieldState(7, 0L, null), new TextFieldState(7, 0L, null), null, row, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -353, 65535);
      }
      // PrimaryInputEvent.value fills the fourth slot after the state; case 21 repeats this copy.
      case 6: {
         ComposeContext state = (ComposeContext)p;
         PrimaryInputEvent event = (PrimaryInputEvent)this.source;
         return ComposeContext.copy(state, null, null, null, event.value, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -33, 65535);
      }
      // ProductCountEvent.value goes in its own object slot; case 22 is identical.
      case 7: {
         ComposeContext state = (ComposeContext)p;
         ProductCountEvent event = (ProductCountEvent)this.source;
         return ComposeContext.copy(state, null, null, null, null, null, null, null, false, null, 0, null, false, event.value, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -16385, 65535);
      }
      // FlagChangeEvent.value goes in the first boolean slot; case 23 is identical.
      case 8: {
         ComposeContext state = (ComposeContext)p;
         FlagChangeEvent event = (FlagChangeEvent)this.source;
         return ComposeContext.copy(state, null, null, null, null, null, null, null, event.value, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -513, 65535);
      }
      // Besides SortChangeEvent.sortItem, this passes 1 in the int slot where every other case
      // passes 0. Case 24 is identical.
      case 9: {
         ComposeContext state = (ComposeContext)p;
         SortChangeEvent event = (SortChangeEvent)this.source;
         return ComposeContext.copy(state, null, null, null, null, null, null, null, false, null, 1, null, false, null, event.sortItem, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -67585, 65535);
      }
      // ListViewStateEvent.value, plus a new TextFieldState(7, 0L, null) in the slot that case 13
      // fills with a quantity; case 25 is identical.
      case 10: {
         ComposeContext state = (ComposeContext)p;
         ListViewStateEvent event = (ListViewStateEvent)this.source;
         return ComposeContext.copy(state, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, event.value, null, new TextFieldState(7, 0L, null), false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1310721, 65535);
      }
      // SecondaryInputEvent.value fills the fifth slot after the state; case 19 is identical.
      case 11: {
         ComposeContext state = (ComposeContext)p;
         SecondaryInputEvent event = (SecondaryInputEvent)this.source;
         return ComposeContext.copy(state, null, null, null, null, event.value, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -65, 65535);
      }
      // LabelChangeEvent.value, again with a new TextFieldState(7, 0L, null) in case 13's quantity
      // slot; case 26 reaches the same copy through applyQuantityUpdate.
      case 12: {
         ComposeContext state = (ComposeContext)p;
         LabelChangeEvent event = (LabelChangeEvent)this.source;
         return ComposeContext.copy(state, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, event.value, new TextFieldState(7, 0L, null), false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1572865, 65535);
      }
      // ChangeQuantity2 carries its payload in quantity rather than value; case 27 performs the
      // same copy.
      case 13: {
         ComposeContext state = (ComposeContext)p;
         ChangeQuantity2 event = (ChangeQuantity2)this.source;
         return ComposeContext.copy(state, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, event.quantity, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1048577, 65535);
      }
      // EnquiryRowEvent.value goes in its own object slot; case 28 performs the same copy.
      case 14: {
         ComposeContext state = (ComposeContext)p;
         EnquiryRowEvent event = (EnquiryRowEvent)this.source;
         return ComposeContext.copy(state, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, event.value, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -134217729, 65535);
      }
      // BinLocationEvent.value. The default branch performs the same copy, so any index outside 0
      // to 28 behaves like 15.
      case 15: {
         ComposeContext state = (ComposeContext)p;
         BinLocationEvent event = (BinLocationEvent)this.source;
         return ComposeContext.copy(state, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, event.value, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -536870913, 65535);
      }
      // OptionFlagEvent.value goes in the boolean slot right after the one case 15 fills.
      case 16: {
         ComposeContext state = (ComposeContext)p;
         OptionFlagEvent event = (OptionFlagEvent)this.source;
         return ComposeContext.copy(state, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, event.value, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1073741825, 65535);
      }
      // RowDetailEvent.row goes in the slot right after case 16's flag, together with the
      // quantity-slot TextFieldState reset. Its first trailing integer is the only positive one
      // among the cases.
      case 17: {
         ComposeContext state = (ComposeContext)p;
         PickingListRow row = ((RowDetailEvent)this.source).row;
         return ComposeContext.copy(state, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, new TextFieldState(7, 0L, null), false, false, false, false, 0, null, null, null, null, false, row, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, 2146435071, 65535);
      }
      // RowActionEvent.row goes in a different row slot a few positions after case 17's, with the
      // same quantity-slot TextFieldState reset.
      case 18: {
         ComposeContext state = (ComposeContext)p;
         PickingListRow row = ((RowActionEvent)this.source).row;
         return ComposeContext.copy(state, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, new TextFieldState(7, 0L, null), false, false, false, false, 0, null, null, null, null, false, null, false, false, row, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1048577, 65531);
      }
      // Same copy as case 11.
      case 19: {
         ComposeContext state = (ComposeContext)p;
         SecondaryInputEvent event = (SecondaryInputEvent)this.source;
         return ComposeContext.copy(state, null, null, null, null, event.value, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -65, 65535);
      }
      // Same copy as case 5, including both TextFieldState resets.
      case 20: {
         ComposeContext state = (ComposeContext)p;
         PickingListRow row = ((RowSelectedEvent)this.source).row;
         return ComposeContext.copy(state, null, null, null, new TextFieldState(7, 0L, null), new TextFieldState(7, 0L, null), null, row, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -353, 65535);
      }
      // Same copy as case 6.
      case 21: {
         ComposeContext state = (ComposeContext)p;
         PrimaryInputEvent event = (PrimaryInputEvent)this.source;
         return ComposeContext.copy(state, null, null, null, event.value, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -33, 65535);
      }
      // Same copy as case 7.
      case 22: {
         ComposeContext state = (ComposeContext)p;
         ProductCountEvent event = (ProductCountEvent)this.source;
         return ComposeContext.copy(state, null, null, null, null, null, null, null, false, null, 0, null, false, event.value, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -16385, 65535);
      }
      // Same copy as case 8.
      case 23: {
         ComposeContext state = (ComposeContext)p;
         FlagChangeEvent event = (FlagChangeEvent)this.source;
         return ComposeContext.copy(state, null, null, null, null, null, null, null, event.value, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -513, 65535);
      }
      // Same copy as case 9, including the 1 in the int slot.
      case 24: {
         ComposeContext state = (ComposeContext)p;
         SortChangeEvent event = (SortChangeEvent)this.source;
         return ComposeContext.copy(state, null, null, null, null, null, null, null, false, null, 1, null, false, null, event.sortItem, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -67585, 65535);
      }
      // Same copy as case 10.
      case 25: {
         ComposeContext state = (ComposeContext)p;
         ListViewStateEvent event = (ListViewStateEvent)this.source;
         return ComposeContext.copy(state, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, event.value, null, new TextFieldState(7, 0L, null), false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1310721, 65535);
      }
      // Cases 26 to 28 delegate to the private helpers, which perform the same copies as cases 12,
      // 13 and 14.
      case 26:
         return this.applyQuantityUpdate(p);
      case 27:
         return this.applyStatusUpdate(p);
      case 28:
         return this.applyDateUpdate(p);
      // Reached for every index outside 0 to 28, including negative values, and performs the case
      // 15 copy; a source that is not a BinLocationEvent fails the cast here.
      default: {
         ComposeContext state = (ComposeContext)p;
         BinLocationEvent event = (BinLocationEvent)this.source;
         return ComposeContext.copy(state, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, event.value, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -536870913, 65535);
      }
      }
   }
}
