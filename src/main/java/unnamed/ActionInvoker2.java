/*
 * Turns a fixed integer index into one UI event and hands it to a callback, so one class can stand
 * in for many separate no-argument actions. The index chosen at construction picks a branch of the
 * switch in execute, and invoke simply forwards to execute. Every branch calls the callback
 * exactly once and then returns the shared Unit instance.
 */
package unnamed;

public final class ActionInvoker2 implements Action2 {
   /**
    * Chooses the switch branch in execute. Indexes 0 to 28 have their own cases, and any other
    * value, negative ones included, falls to the default branch.
    */
   public final int index;
   /**
    * Gets exactly one event per execute call and nothing else.
    */
   public final ResultTransform callback;

   public ActionInvoker2(ResultTransform callback, int index) {
      this.index = index;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      // Forwards to execute, so both entry points have the same effect and return the same result.
      return execute();
   }

   public final Object execute() {
      int index = this.index;
      // These three singletons are read once up front because more than one case sends them.
      DismissDialogEvent dismissDialog = DismissDialogEvent.INSTANCE;
      CloseScreenEvent closeScreen = CloseScreenEvent.INSTANCE;
      Unit unit = Unit.INSTANCE;
      ResultTransform callback = this.callback;
      switch(index) {
         // Cases 0 and 1 send the same dismiss event, as do 3 and 4 and also 20 and 21, so
         // different indexes can share one behaviour.
         case 0:
            callback.invoke(dismissDialog);
            return unit;
         case 1:
            callback.invoke(dismissDialog);
            return unit;
         case 2:
            callback.invoke(ClearFilterEvent.INSTANCE);
            return unit;
         case 3:
            callback.invoke(new ShowDatePickerEvent(true));
            return unit;
         case 4:
            callback.invoke(new ShowDatePickerEvent(true));
            return unit;
         case 5:
            callback.invoke(new SelectedDateChange(""));
            return unit;
         case 6:
            // Cases 6 and 7 send the same event type with opposite flags. Cases 17 and 12 do the
            // same for the confirm dialog, and cases 26 and 19 for the scanner.
            callback.invoke(new ShowFilterEvent(false));
            return unit;
         case 7:
            callback.invoke(new ShowFilterEvent(true));
            return unit;
         case 8:
            callback.invoke(RefreshEvent.INSTANCE);
            return unit;
         case 9:
            callback.invoke(LoadMoreEvent.INSTANCE);
            return unit;
         case 10:
            callback.invoke(SearchEvent.INSTANCE);
            return unit;
         case 11:
            callback.invoke(BackClickEvent.INSTANCE);
            return unit;
         case 12:
            callback.invoke(new ShowConfirmDialogEvent(true));
            return unit;
         case 13:
            callback.invoke(ConfirmEvent.INSTANCE);
            return unit;
         case 14:
            callback.invoke(AddItemEvent.INSTANCE);
            return unit;
         case 15:
            callback.invoke(RemoveItemEvent.INSTANCE);
            return unit;
         case 16:
            callback.invoke(CancelEvent.INSTANCE);
            return unit;
         case 17:
            callback.invoke(new ShowConfirmDialogEvent(false));
            return unit;
         case 18:
            callback.invoke(SubmitEvent.INSTANCE);
            return unit;
         case 19:
            callback.invoke(new ShowScannerEvent(true));
            return unit;
         case 20:
            callback.invoke(closeScreen);
            return unit;
         case 21:
            callback.invoke(closeScreen);
            return unit;
         case 22:
            callback.invoke(ResetEvent.INSTANCE);
            return unit;
         case 23:
            callback.invoke(SaveEvent.INSTANCE);
            return unit;
         case 24:
            callback.invoke(SelectAllEvent.INSTANCE);
            return unit;
         case 25:
            callback.invoke(RetryEvent.INSTANCE);
            return unit;
         case 26:
            callback.invoke(new ShowScannerEvent(false));
            return unit;
         case 27:
            callback.invoke(PrintEvent.INSTANCE);
            return unit;
         case 28:
            callback.invoke(new SelectEntryEvent(null));
            return unit;
         // Reached by every index outside 0 to 28, so an out-of-range index still sends an event
         // instead of failing.
         default:
            callback.invoke(new ToggleVisibilityEvent(true));
            return unit;
      }
   }
}
