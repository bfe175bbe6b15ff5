/*
 * Adapter that turns UI callback values into screen events and forwards them to the next
 * transform. caseIndex, fixed at construction, decides which type the incoming value is cast to
 * and which event is built. Most cases build one event, pass it to next and return Unit; case 6
 * instead returns a new StoreOwner that wraps next, and case 7 unwraps a gesture node's target and
 * returns next's boolean result. Index 29 and any higher index fall to the default, which emits
 * AddExtraCycleChange.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;

public final class EventMapper implements ResultTransform {
   /**
    * Must match the type passed to invoke; a mismatched value throws ClassCastException at the
    * cast.
    */
   public final int caseIndex;
   public final ResultTransform next;

   public EventMapper(ResultTransform next, int caseIndex) {
      this.caseIndex = caseIndex;
      this.next = next;
   }

   @Override
   public final Object invoke(Object value) {
      int caseIndex = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      ResultTransform next = this.next;

      switch (caseIndex) {
         case 0: {
            // The throwable itself is not used; this case only reports that loading has stopped.
            Throwable error = (Throwable) value;
            next.invoke(new LoadingChanged(false));
            return unit;
         }

         case 1: {
            SortOption option = (SortOption) value;
            // Calling getClass acts as a null check: a null option throws NullPointerException
            // before any event is sent, and the other cases use the same pattern.
            option.getClass();
            next.invoke(new SortChangedEvent(option));
            return unit;
         }

         case 2: {
            InputField field = (InputField) value;
            field.getClass();
            // Some cases pass only the field's current text, as here, while others such as 12 and
            // 13 pass the whole field to the event.
            next.invoke(new SearchEvent(field.state.text));
            return unit;
         }

         case 3: {
            ToggleItem toggleItem = (ToggleItem) value;
            toggleItem.getClass();
            SelectedItem selectedItem = toggleItem.item;
            // A toggle with no item sends nothing, though Unit is still returned.
            if (selectedItem != null) {
               next.invoke(new ItemSelected(selectedItem));
            }
            return unit;
         }

         case 4: {
            Warehouse warehouse = (Warehouse) value;
            warehouse.getClass();
            next.invoke(new WarehouseSelected(warehouse));
            return unit;
         }

         case 5: {
            ProductItem product = (ProductItem) value;
            product.getClass();
            next.invoke(new ProductPicked(product));
            return unit;
         }

         case 6: {
            StoreMode storeMode = (StoreMode) value;
            // This case does not call next; it returns a new object holding the mode and the next
            // transform.
            return new StoreOwner(storeMode, next);
         }

         case 7: {
            Node node = (Node) value;
            // A value that is not a gesture node is logged and yields null rather than a Boolean.
            if (!(node instanceof GestureNode)) {
               ErrorLog.log("Node is not a GestureNode instance");
               return null;
            }
            Object nestedNode = ((GestureNode) node).target;
            // next must return a Boolean here; a null result throws NullPointerException on
            // unboxing.
            Boolean result = ((Boolean) next.invoke(nestedNode)).booleanValue();
            return result;
         }

         case 8: {
            InputField field = (InputField) value;
            field.getClass();
            next.invoke(new QuantityChanged(field.state.text));
            return unit;
         }

         case 9: {
            SortOption option = (SortOption) value;
            option.getClass();
            next.invoke(new SortSelected(option));
            return unit;
         }

         case 10: {
            SortOption option = (SortOption) value;
            option.getClass();
            next.invoke(new SortApplied(option));
            return unit;
         }

         case 11: {
            InputField field = (InputField) value;
            field.getClass();
            next.invoke(new CodeChanged(field.state.text));
            return unit;
         }

         case 12: {
            InputField field = (InputField) value;
            field.getClass();
            next.invoke(new DescriptionChanged(field));
            return unit;
         }

         case 13: {
            InputField field = (InputField) value;
            field.getClass();
            next.invoke(new NoteChanged(field));
            return unit;
         }

         case 14: {
            SortOption option = (SortOption) value;
            option.getClass();
            next.invoke(new OptionClicked(option));
            return unit;
         }

         case 15: {
            InputField field = (InputField) value;
            field.getClass();
            next.invoke(new TitleChanged(field.state.text));
            return unit;
         }

         case 16: {
            // Unboxing means a null value throws NullPointerException; cases 27, 28 and the
            // default behave the same way.
            boolean checked = (Boolean) value;
            next.invoke(new ToggleChanged(checked));
            return unit;
         }

         case 17: {
            InputField field = (InputField) value;
            field.getClass();
            next.invoke(new FilterChanged(field));
            return unit;
         }

         case 18: {
            InputField field = (InputField) value;
            field.getClass();
            next.invoke(new ChangeCancelQuantity(field));
            return unit;
         }

         case 19: {
            SortOption option = (SortOption) value;
            option.getClass();
            next.invoke(new SortIntent(option));
            return unit;
         }

         case 20: {
            InputField field = (InputField) value;
            field.getClass();
            next.invoke(new SearchIntent(field.state.text));
            return unit;
         }

         case 21: {
            SortOption option = (SortOption) value;
            option.getClass();
            next.invoke(new SortReset(option));
            return unit;
         }

         case 22: {
            InputField field = (InputField) value;
            field.getClass();
            next.invoke(new BarcodeChanged(field.state.text));
            return unit;
         }

         case 23: {
            InputField field = (InputField) value;
            field.getClass();
            next.invoke(new PalletChanged(field));
            return unit;
         }

         case 24: {
            InputField field = (InputField) value;
            field.getClass();
            next.invoke(new LocationChanged(field));
            return unit;
         }

         case 25: {
            InputField field = (InputField) value;
            field.getClass();
            next.invoke(new StatusChanged(field));
            return unit;
         }

         case 26: {
            InputField field = (InputField) value;
            field.getClass();
            next.invoke(new PalletChanged(field));
            return unit;
         }

         case 27: {
            boolean checked = (Boolean) value;
            next.invoke(new ForwardToDashboardEvent(checked));
            return unit;
         }

         case 28: {
            boolean checked = (Boolean) value;
            next.invoke(new OnOpenDetail(checked));
            return unit;
         }

         default: {
            boolean checked = (Boolean) value;
            next.invoke(new AddExtraCycleChange(checked));
            return unit;
         }
      }
   }
}
