/*
 * Turns a stored Throwable into an updated screen state. invoke receives the current state object,
 * casts it to the state class that mode selects, and returns the result of that class's static
 * copy method with the throwable's message in the error-text argument. mode and error are set once
 * in the constructor and read on every call, so one instance always applies the same kind of
 * update. Each branch fills the other copy arguments with null, false, zero or LoadState.NONE and
 * ends with int arguments that the copy method interprets; branches for the same state type differ
 * only in those values.
 */
package unnamed;

public final class ErrorConsumer implements ResultTransform {
   /**
    * Branch selector for invoke: 0 to 28 each have their own case, and any other value, negative
    * ones included, falls to the default TaskState branch.
    */
   public final int mode;
   /**
    * Source of the message text; invoke calls getMessage on it with no null check, so a null
    * throwable makes every branch throw NullPointerException.
    */
   public final Throwable error;

   public ErrorConsumer(Throwable t, int n) {
      this.mode = n;
      this.error = t;
   }

   // mode selects which screen state receives the error message.
   @Override
   public final Object invoke(Object o) {
      Throwable e = this.error;
      switch (this.mode) {
         case 0:
            {
               // The cast is the only link between mode and state type: a SettingsState passed
               // with mode 0, for example, fails here with ClassCastException before any copy is
               // made.
               EntryFormState s = (EntryFormState) o;
               String it = e.getMessage();
               // A null message becomes the empty string, so the error text is blank instead of
               // null; every case except 1 and 3 maps null this way.
               return EntryFormState.copy(s, null, null, false, false, false, null, it == null ? "" : it, null, null, null, false, null, null, 65463);
            }
         case 1:
            {
               SettingsState s = (SettingsState) o;
               // String.valueOf turns a null message into the four-character text "null", so cases
               // 1 and 3 differ from case 2 in this handling as well as in the trailing int.
               return SettingsState.copy(s, null, null, null, null, null, false, false, false, false, false, false,
                  null, null, null, false, false, false, String.valueOf(e.getMessage()), false, null, null, false,
                  false, false, false, null, null, false, false, null, false, null, false, false, -1572865, 31);
            }
         case 2:
            {
               SettingsState s = (SettingsState) o;
               String it = e.getMessage();
               return SettingsState.copy(s, null, null, null, null, null, false, false, false, false, false, false,
                  null, null, null, false, false, false, it == null ? "" : it, false, null, null, false,
                  false, false, false, null, null, false, false, null, false, null, false, false, -524289, 31);
            }
         case 3:
            {
               SettingsState s = (SettingsState) o;
               return SettingsState.copy(s, null, null, null, null, null, false, false, false, false, false, false,
                  null, null, null, false, false, false, String.valueOf(e.getMessage()), false, null, null, false,
                  false, false, false, null, null, false, false, null, false, null, false, false, -34078721, 31);
            }
         case 4:
            {
               ItemListState s = (ItemListState) o;
               String it = e.getMessage();
               // Cases 4, 6 and 7 pass the same arguments except the trailing int, so any
               // difference in their results comes from that int and the copy method.
               return ItemListState.copy(s, null, null, false, null, null, null, 0, it == null ? "" : it, null, null, 0, null,
                  false, false, false, null, false, null, 3079935);
            }
         case 5:
            {
               ItemListState s = (ItemListState) o;
               String it = e.getMessage();
               String text = it == null ? "" : it;
               // Unlike cases 4, 6 and 7, this case passes LoadState.NONE instead of null for the
               // load-state argument, with its own trailing int.
               return ItemListState.copy(s, null, LoadState.NONE, false, null, null, null, 0, text, null, null, 0, null,
                  false, false, false, null, false, null, 4194045);
            }
         case 6:
            {
               ItemListState s = (ItemListState) o;
               String it = e.getMessage();
               return ItemListState.copy(s, null, null, false, null, null, null, 0, it == null ? "" : it, null, null, 0, null,
                  false, false, false, null, false, null, 4161279);
            }
         case 7:
            {
               ItemListState s = (ItemListState) o;
               String it = e.getMessage();
               return ItemListState.copy(s, null, null, false, null, null, null, 0, it == null ? "" : it, null, null, 0, null,
                  false, false, false, null, false, null, 3800831);
            }
         case 8:
            {
               ItemDetailState s = (ItemDetailState) o;
               String it = e.getMessage();
               String text = it == null ? "" : it;
               return ItemDetailState.copy(s, null, LoadState.NONE, text, null, null, false, null, 0, false, 0, null, 4089);
            }
         case 9:
            {
               QuantityState s = (QuantityState) o;
               String it = e.getMessage();
               String text = it == null ? "" : it;
               return QuantityState.copy(s, null, null, LoadState.NONE, 0, null, null, false, 0, text, null, null, 0.0, 7675);
            }
         case 10:
            {
               MeasureState s = (MeasureState) o;
               String it = e.getMessage();
               String text = it == null ? "" : it;
               return MeasureState.copy(s, null, LoadState.NONE, 0, null, 0.0, 0.0, 0.0, null, 0, null, text,
                  null, false, 14333);
            }
         case 11:
            {
               LookupState s = (LookupState) o;
               String it = e.getMessage();
               // Case 14 passes exactly the same arguments, and case 13 differs only in its
               // trailing int, so all three set the same error text.
               return LookupState.copy(s, null, it == null ? "" : it, null, null, false, false, false, null, null, null, false,
                  null, null, null, null, null, null, null, null, 524253);
            }
         case 12:
            {
               LookupState s = (LookupState) o;
               String it = e.getMessage();
               String text = it == null ? "" : it;
               // Case 12 is the only LookupState branch that passes LoadState.NONE, placed in the
               // first argument after the state.
               return LookupState.copy(s, LoadState.NONE, text, null, null, false, false, false, null, null, null, false,
                  null, null, null, null, null, null, null, null, 524284);
            }
         case 13:
            {
               LookupState s = (LookupState) o;
               String it = e.getMessage();
               return LookupState.copy(s, null, it == null ? "" : it, null, null, false, false, false, null, null, null, false,
                  null, null, null, null, null, null, null, null, 524285);
            }
         case 14:
            {
               LookupState s = (LookupState) o;
               String it = e.getMessage();
               return LookupState.copy(s, null, it == null ? "" : it, null, null, false, false, false, null, null, null, false,
                  null, null, null, null, null, null, null, null, 524253);
            }
         case 15:
            {
               PagedListState s = (PagedListState) o;
               String it = e.getMessage();
               String text = it == null ? "" : it;
               return PagedListState.copy(s, null, 0, 0, null, LoadState.NONE, null, null, text, false, 0, false, null, null, 32479);
            }
         case 16:
            {
               PagedListState s = (PagedListState) o;
               String it = e.getMessage();
               String text = it == null ? "" : it;
               // Identical to case 15, so modes 15 and 16 give equal results for the same input.
               return PagedListState.copy(s, null, 0, 0, null, LoadState.NONE, null, null, text, false, 0, false, null, null, 32479);
            }
         case 17:
            {
               PodInvoiceDetailState s = (PodInvoiceDetailState) o;
               String it = e.getMessage();
               String text = it == null ? "" : it;
               // Case 17 is the only PodInvoiceDetailState branch that passes LoadState.NONE;
               // cases 19 and 20 pass identical arguments.
               return PodInvoiceDetailState.copy(s, null, 0, null, LoadState.NONE, null, text, null, null, false, null, null,
                  null, false, 0, false, null, null, null, false, false, null, null, 16777135);
            }
         case 18:
            {
               PodInvoiceDetailState s = (PodInvoiceDetailState) o;
               String it = e.getMessage();
               return PodInvoiceDetailState.copy(s, null, 0, null, null, null, it == null ? "" : it, null, null, false, null,
                  null, null, false, 0, false, null, null, null, false, false, null, null, 16777151);
            }
         case 19:
            {
               PodInvoiceDetailState s = (PodInvoiceDetailState) o;
               String it = e.getMessage();
               return PodInvoiceDetailState.copy(s, null, 0, null, null, null, it == null ? "" : it, null, null, false, null,
                  null, null, false, 0, false, null, null, null, false, false, null, null, 16776639);
            }
         case 20:
            {
               PodInvoiceDetailState s = (PodInvoiceDetailState) o;
               String it = e.getMessage();
               return PodInvoiceDetailState.copy(s, null, 0, null, null, null, it == null ? "" : it, null, null, false, null,
                  null, null, false, 0, false, null, null, null, false, false, null, null, 16776639);
            }
         case 21:
            {
               OrderState s = (OrderState) o;
               String it = e.getMessage();
               // Case 24 repeats these arguments exactly and case 25 changes only the trailing
               // int; cases 22 and 23 are likewise identical and also pass LoadState.NONE.
               return OrderState.copy(s, null, null, null, null, it == null ? "" : it, null, 0, 0, false, false, false, null, null, 0, false, null, null, null, null, null, false, false, false, null, 67096543);
            }
         case 22:
            {
               OrderState s = (OrderState) o;
               String it = e.getMessage();
               String text = it == null ? "" : it;
               return OrderState.copy(s, null, null, null, LoadState.NONE, text, null, 0, 0, false, false, false, null, null, 0, false, null, null, null, null, null, false, false, false, null, 67108815);
            }
         case 23:
            {
               OrderState s = (OrderState) o;
               String it = e.getMessage();
               String text = it == null ? "" : it;
               return OrderState.copy(s, null, null, null, LoadState.NONE, text, null, 0, 0, false, false, false, null, null, 0, false, null, null, null, null, null, false, false, false, null, 67108815);
            }
         case 24:
            {
               OrderState s = (OrderState) o;
               String it = e.getMessage();
               return OrderState.copy(s, null, null, null, null, it == null ? "" : it, null, 0, 0, false, false, false, null, null, 0, false, null, null, null, null, null, false, false, false, null, 67096543);
            }
         case 25:
            {
               OrderState s = (OrderState) o;
               String it = e.getMessage();
               return OrderState.copy(s, null, null, null, null, it == null ? "" : it, null, 0, 0, false, false, false, null, null, 0, false, null, null, null, null, null, false, false, false, null, 65007583);
            }
         case 26:
            {
               RecordListState s = (RecordListState) o;
               String it = e.getMessage();
               String text = it == null ? "" : it;
               // RecordListState and RecordDetailState both take LoadState.NONE first, but the
               // message goes in the fourth argument here and the third in case 27, so argument
               // positions must be kept exactly.
               return RecordListState.copy(s, LoadState.NONE, null, null, text, 0, null, null, false, 0, false, null, 4086);
            }
         case 27:
            {
               RecordDetailState s = (RecordDetailState) o;
               String it = e.getMessage();
               String text = it == null ? "" : it;
               return RecordDetailState.copy(s, LoadState.NONE, null, text, 0, null, null, false, 0, false, null, 2042);
            }
         case 28:
            {
               TaskState s = (TaskState) o;
               String it = e.getMessage();
               return TaskState.copy(s, null, 0, null, null, null, null, false, false, false, it == null ? "" : it, null, 0, false, false, null, null, null, false, null, false, null, false, null, null, false, false, false, false, 535821311);
            }
         default:
            {
               TaskState s = (TaskState) o;
               String it = e.getMessage();
               // Reached for every mode outside 0 to 28; it matches case 28 except for the
               // trailing int, so the argument must still be a TaskState.
               return TaskState.copy(s, null, 0, null, null, null, null, false, false, false, it == null ? "" : it, null, 0, false, false, null, null, null, false, null, false, null, false, null, null, false, false, false, false, 536869247);
            }
      }
   }
}
