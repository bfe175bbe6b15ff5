/*
 * Maps an integer kind, fixed at construction, to one UI event and passes that event to a stored
 * callback each time invoke runs. The switch builds a new event object for the kinds that carry a
 * value and passes a shared singleton for the rest. Every branch returns Unit, so the launcher
 * works as a no-argument action whose result is ignored.
 */
package unnamed;

public final class ActionLauncher implements Action2 {
   /**
    * Selects the event: values 0 to 28 have their own branch, and any other value, negatives
    * included, takes the default branch.
    */
   public final int kind;
   public final ResultTransform callback;

   public ActionLauncher(ResultTransform callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   /**
    * Each call sends exactly one event to the callback. For example, kind 12 sends a ShowMenuEvent
    * with true and kind 8 sends the same event with false. Kinds 4 and 16 both send a
    * SelectItemEvent with null, and kinds 9 and 23 both send the shared DefaultEvent.
    */
   @Override
   public final Object invoke() {
      int currentKind = this.kind;
      DefaultEvent defaultEvent = DefaultEvent.INSTANCE;
      Unit unit = Unit.INSTANCE;
      ResultTransform currentCallback = this.callback;
      switch (currentKind) {
         case 0:
            currentCallback.invoke(BackEvent.INSTANCE);
            return unit;
         case 1:
            currentCallback.invoke(ConfirmEvent.INSTANCE);
            return unit;
         case 2:
            currentCallback.invoke(RefreshEvent.INSTANCE);
            return unit;
         case 3:
            currentCallback.invoke(new ShowDialogEvent(false));
            return unit;
         case 4:
            currentCallback.invoke(new SelectItemEvent(null));
            return unit;
         case 5:
            currentCallback.invoke(new OpenDetailsEvent(null));
            return unit;
         case 6:
            currentCallback.invoke(new ShowFilterEvent(false));
            return unit;
         case 7:
            currentCallback.invoke(new EditItemEvent(null));
            return unit;
         case 8:
            currentCallback.invoke(new ShowMenuEvent(false));
            return unit;
         case 9:
            currentCallback.invoke(defaultEvent);
            return unit;
         case 10:
            currentCallback.invoke(new ShareEvent(null));
            return unit;
         case 11:
            currentCallback.invoke(ClearEvent.INSTANCE);
            return unit;
         case 12:
            currentCallback.invoke(new ShowMenuEvent(true));
            return unit;
         case 13:
            currentCallback.invoke(new ShowDialogEvent(true));
            return unit;
         case 14:
            currentCallback.invoke(RetryEvent.INSTANCE);
            return unit;
         case 15:
            currentCallback.invoke(new DeleteItemEvent(null));
            return unit;
         case 16:
            currentCallback.invoke(new SelectItemEvent(null));
            return unit;
         case 17:
            currentCallback.invoke(new MoveItemEvent(null));
            return unit;
         case 18:
            currentCallback.invoke(new CopyItemEvent(null));
            return unit;
         case 19:
            currentCallback.invoke(new ShowSortEvent(true));
            return unit;
         case 20:
            currentCallback.invoke(new UpdateListEvent(EmptyList.INSTANCE));
            return unit;
         case 21:
            currentCallback.invoke(new ShowFilterEvent(true));
            return unit;
         case 22:
            currentCallback.invoke(new ShowSortEvent(false));
            return unit;
         case 23:
            currentCallback.invoke(defaultEvent);
            return unit;
         case 24:
            currentCallback.invoke(SaveEvent.INSTANCE);
            return unit;
         case 25:
            currentCallback.invoke(new BooleanAction(false));
            return unit;
         case 26:
            currentCallback.invoke(new ToggleAction(false));
            return unit;
         case 27:
            currentCallback.invoke(NextAction.INSTANCE);
            return unit;
         case 28:
            currentCallback.invoke(PreviousAction.INSTANCE);
            return unit;
         // Kind 29 and above, and every negative kind, land here and send a ToggleAction with
         // true, the counterpart of kind 26.
         default:
            currentCallback.invoke(new ToggleAction(true));
            return unit;
      }
   }
}
