/*
 * Writes an error's message into a copy of one of several screen UI states, for use as a
 * state-update function. The kind given at construction selects both the expected state class and
 * the copy call. invoke casts its argument to that class and returns a new state built from it.
 * The message goes in the error slot, and the other listed arguments are fixed nulls, false, zeros
 * and integer constants. The input state itself is passed to copy rather than changed here.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class ErrorAction implements ResultTransform {

 /**
  * Selects the switch branch in invoke; values 0–28 pick specific branches, and any other value,
  * negatives included, falls to the TaskListUiState default.
  */
 public final int kind;

 /**
  * Supplies the message text; only getMessage() is read from it.
  */
 public final BaseResult.Error error;

 /**
  * The argument order is error then kind, the reverse of the field order.
  */
 public ErrorAction(BaseResult.Error error, int i) {
     this.kind = i;
     this.error = error;
 }

 @Override
 public final Object invoke(Object obj) {
     // Precondition: obj must be an instance of the class cast in the chosen branch, otherwise the
     // cast throws ClassCastException before any copy is made.
     switch (this.kind) {
         case 0:
             // Bug report state: a null or blank message is replaced with a fixed fallback text.
             BugReportUiState report = (BugReportUiState) obj;
             String msg = error.getMessage();
             // Example: getMessage() returning "  " or null stores "Could not send the bug
             // report"; "Timeout" is stored as is.
             return BugReportUiState.copy(report, false, null, null, false, false, false, false, null,
                     StringsKt.isNullOrBlank(msg) ? "Could not send the bug report" : msg, null, 1471);
         case 1:
             FormUiState formState = (FormUiState) obj;
             // Form state: the raw message, possibly null, goes in as the eighth argument after
             // the state.
             return FormUiState.copy(formState, null, null, null, false, false, false, false, error.getMessage(), 127);
         // Kinds 2 through 5 run the same DetailUiState copy with identical arguments, so any of
         // them produces the same result for the same input.
         case 2:
             DetailUiState detail = (DetailUiState) obj;
             // The message is the tenth argument after the state; the two trailing ints, -1025 and
             // 8191, are passed unchanged on every detail branch.
             return DetailUiState.copy(detail, null, null, null, null, null, null, null, false, false, error.getMessage(), 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -1025, 8191);
         case 3:
             DetailUiState detail2 = (DetailUiState) obj;
             return DetailUiState.copy(detail2, null, null, null, null, null, null, null, false, false, error.getMessage(), 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -1025, 8191);
         case 4:
             DetailUiState detail3 = (DetailUiState) obj;
             return DetailUiState.copy(detail3, null, null, null, null, null, null, null, false, false, error.getMessage(), 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -1025, 8191);
         case 5:
             DetailUiState detail4 = (DetailUiState) obj;
             return DetailUiState.copy(detail4, null, null, null, null, null, null, null, false, false, error.getMessage(), 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -1025, 8191);
         // Kinds 6 and 7 share one CheckingListUiState copy, with the message as the sixth
         // argument and trailing constant 131039.
         case 6:
             CheckingListUiState clState = (CheckingListUiState) obj;
             return CheckingListUiState.copy(clState, null, null, null, null, false, error.getMessage(), 0, null, null, null, 0, null, null, false, null, false, 131039);
         case 7:
             CheckingListUiState clState2 = (CheckingListUiState) obj;
             return CheckingListUiState.copy(clState2, null, null, null, null, false, error.getMessage(), 0, null, null, null, 0, null, null, false, null, false, 131039);
         case 8:
             ListUiState listState = (ListUiState) obj;
             // Kind 8 alone targets ListUiState; the message is the fourth argument, between a
             // null and a run of nulls.
             return ListUiState.copy(listState, null, 0, null, error.getMessage(), null, null, null, false, null, 0, 2039);
         // Kinds 9 and 10 share this CheckingListUiStateData copy; the message sits fifth, after
         // four nulls.
         case 9:
             CheckingListUiStateData clStateData = (CheckingListUiStateData) obj;
             return CheckingListUiStateData.copy(clStateData, null, null, null, null, error.getMessage(), false, false, null, null, 0, 0, false, false, 0, null, null, 0, 0, 1048543);
         case 10:
             CheckingListUiStateData clStateData2 = (CheckingListUiStateData) obj;
             return CheckingListUiStateData.copy(clStateData2, null, null, null, null, error.getMessage(), false, false, null, null, 0, 0, false, false, 0, null, null, 0, 0, 1048543);
         // Kinds 11 and 12 mirror the previous pair for ListUiStateHolder, which takes one more
         // null before the numeric arguments.
         case 11:
             ListUiStateHolder holder = (ListUiStateHolder) obj;
             return ListUiStateHolder.copy(holder, null, null, null, null, error.getMessage(), false, false, null, null, null, 0, 0, false, false, 0, null, null, 0, 0, 1048543);
         case 12:
             ListUiStateHolder holder2 = (ListUiStateHolder) obj;
             return ListUiStateHolder.copy(holder2, null, null, null, null, error.getMessage(), false, false, null, null, null, 0, 0, false, false, 0, null, null, 0, 0, 1048543);
         // Kind 13 targets ReceivingUiState, with the message as the seventh argument and constant
         // 7935.
         case 13:
             ReceivingUiState recvState = (ReceivingUiState) obj;
             return ReceivingUiState.copy(recvState, null, null, null, null, 0, null, error.getMessage(), false, false, null, 0, 7935);
         // Kinds 14 through 16 build the same ReceivingPoConfigUiState copy; the message is the
         // twelfth argument and the last two ints are -65537 and 15.
         case 14:
             ReceivingPoConfigUiState poConfig = (ReceivingPoConfigUiState) obj;
             return ReceivingPoConfigUiState.copy(poConfig, null, null, null, null, null, false, null, null, null, 0, false, error.getMessage(), false, 0.0, 0.0, 0, null, false, null, null, false, null, null, null, null, null, null, false, false, 0, -65537, 15);
         case 15:
             ReceivingPoConfigUiState poConfig2 = (ReceivingPoConfigUiState) obj;
             return ReceivingPoConfigUiState.copy(poConfig2, null, null, null, null, null, false, null, null, null, 0, false, error.getMessage(), false, 0.0, 0.0, 0, null, false, null, null, false, null, null, null, null, null, null, false, false, 0, -65537, 15);
         case 16:
             ReceivingPoConfigUiState poConfig3 = (ReceivingPoConfigUiState) obj;
             return ReceivingPoConfigUiState.copy(poConfig3, null, null, null, null, null, false, null, null, null, 0, false, error.getMessage(), false, 0.0, 0.0, 0, null, false, null, null, false, null, null, null, null, null, null, false, false, 0, -65537, 15);
         // Kinds 17 through 21 share one CheckingUiState copy, with the message in the sixteenth
         // argument and a single trailing constant -65537.
         case 17:
             CheckingUiState state = (CheckingUiState) obj;
             return CheckingUiState.copy(state, null, null, null, null, null, null, null, null, false, null, null, false, null, 0, null, error.getMessage(), null, 0, false, false, false, false, false, null, null, false, false, -65537);
         case 18:
             CheckingUiState state2 = (CheckingUiState) obj;
             return CheckingUiState.copy(state2, null, null, null, null, null, null, null, null, false, null, null, false, null, 0, null, error.getMessage(), null, 0, false, false, false, false, false, null, null, false, false, -65537);
         case 19:
             CheckingUiState state3 = (CheckingUiState) obj;
             return CheckingUiState.copy(state3, null, null, null, null, null, null, null, null, false, null, null, false, null, 0, null, error.getMessage(), null, 0, false, false, false, false, false, null, null, false, false, -65537);
         case 20:
             CheckingUiState state4 = (CheckingUiState) obj;
             return CheckingUiState.copy(state4, null, null, null, null, null, null, null, null, false, null, null, false, null, 0, null, error.getMessage(), null, 0, false, false, false, false, false, null, null, false, false, -65537);
         case 21:
             CheckingUiState state5 = (CheckingUiState) obj;
             return CheckingUiState.copy(state5, null, null, null, null, null, null, null, null, false, null, null, false, null, 0, null, error.getMessage(), null, 0, false, false, false, false, false, null, null, false, false, -65537);
         // Kinds 22 through 26 share one ReceivingPoListState copy, with the message in the
         // thirteenth argument and trailing -4097 and 1.
         case 22:
             ReceivingPoListState poListState = (ReceivingPoListState) obj;
             return ReceivingPoListState.copy(poListState, null, null, null, null, null, null, null, false, false, null, 0, null, error.getMessage(), null, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, null, false, null, false, -4097, 1);
         case 23:
             ReceivingPoListState poListState2 = (ReceivingPoListState) obj;
             return ReceivingPoListState.copy(poListState2, null, null, null, null, null, null, null, false, false, null, 0, null, error.getMessage(), null, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, null, false, null, false, -4097, 1);
         case 24:
             ReceivingPoListState poListState3 = (ReceivingPoListState) obj;
             return ReceivingPoListState.copy(poListState3, null, null, null, null, null, null, null, false, false, null, 0, null, error.getMessage(), null, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, null, false, null, false, -4097, 1);
         case 25:
             ReceivingPoListState poListState4 = (ReceivingPoListState) obj;
             return ReceivingPoListState.copy(poListState4, null, null, null, null, null, null, null, false, false, null, 0, null, error.getMessage(), null, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, null, false, null, false, -4097, 1);
         case 26:
             ReceivingPoListState poListState5 = (ReceivingPoListState) obj;
             return ReceivingPoListState.copy(poListState5, null, null, null, null, null, null, null, false, false, null, 0, null, error.getMessage(), null, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, null, false, null, false, -4097, 1);
         // Kinds 27 and 28 match the default branch exactly: a TaskListUiState copy with the
         // message fifteenth and trailing 393215.
         case 27:
             TaskListUiState taskState = (TaskListUiState) obj;
             return TaskListUiState.copy(taskState, null, null, null, null, 0, null, false, false, false, null, false, false, 0, null, error.getMessage(), null, 393215);
         case 28:
             TaskListUiState taskState2 = (TaskListUiState) obj;
             return TaskListUiState.copy(taskState2, null, null, null, null, 0, null, false, false, false, null, false, false, 0, null, error.getMessage(), null, 393215);
         // Reached for kind 29 and up or below zero; an obj that is not a TaskListUiState throws
         // here rather than being returned unchanged.
         default:
             TaskListUiState taskState3 = (TaskListUiState) obj;
             return TaskListUiState.copy(taskState3, null, null, null, null, 0, null, false, false, false, null, false, false, 0, null, error.getMessage(), null, 393215);
     }
 }
}
