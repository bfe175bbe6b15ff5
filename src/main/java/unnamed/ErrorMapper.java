/*
 * Rebuilds a screen state after a failure. invoke takes the current state object, calls that
 * class's copy$default with the error's message in the message slot, and returns the copy. kind is
 * fixed at construction and picks two things: the class the input is cast to, and the exact
 * arguments passed, so one ErrorMapper serves one state type. A null message becomes the empty
 * string in every branch. Some branches also pass LoadState2.NONE. The trailing integer arguments
 * vary from branch to branch and are passed on as they stand.
 */
package unnamed;

public final class ErrorMapper implements ResultTransform {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case. Any other value, negative
     * ones included, falls to the default branch for ReceivingCountState2.
     */
    public final int kind;
    /**
     * Only its getMessage result is used. A null error throws NullPointerException when invoke
     * runs, not when the mapper is built.
     */
    public final Throwable error;

    /**
     * The argument order is error then kind, the reverse of the field order.
     */
    public ErrorMapper(Throwable error, int kind) {
        this.kind = kind;
        this.error = error;
    }

    /**
     * The caller must pass an instance of the state class that matches kind. Any other type fails
     * with ClassCastException at the cast, before the message is read. The returned object is the
     * copy, so the caller must use it in place of the input.
     */
    @Override
    public final Object invoke(Object obj) {
        // Each branch follows the same three steps: cast, read the message, copy. Only the target
        // class, the position of the message, the optional LoadState2.NONE and the masks differ.
        switch (this.kind) {
            // PasswordChangeState branch. Every explicit argument is null or false except the
            // message, which is the eighth argument after the state, and the mask is 63.
            case 0:
                PasswordChangeState passwordChangeState = (PasswordChangeState) obj;
                String message = this.error.getMessage();
                // This branch uses an if where later branches use a ternary, with the same effect.
                // For example, an error built as new RuntimeException() has a null message, so the
                // copy receives "".
                if (message == null) {
                    message = "";
                }
                return PasswordChangeState.copy$default(passwordChangeState, null, null, null, false, false, false, false, message, 63);
            // Cases 1 to 8 all work on CheckingState and pass the message as the tenth argument
            // after the state. They differ only in the two trailing masks and, in case 4, a
            // LoadState2.NONE in the fifth slot.
            case 1:
                CheckingState checkingState = (CheckingState) obj;
                String message2 = this.error.getMessage();
                // Case 1's first mask, 2147482623, equals Integer.MAX_VALUE minus 1024. It is the
                // only positive first mask among the CheckingState cases; the others are negative.
                return CheckingState.copy$default(checkingState, null, null, null, null, null, null, null, false, false, message2 == null ? "" : message2, 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, 2147482623, 8191);
            case 2:
                CheckingState checkingState2 = (CheckingState) obj;
                String message3 = this.error.getMessage();
                return CheckingState.copy$default(checkingState2, null, null, null, null, null, null, null, false, false, message3 == null ? "" : message3, 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -33555457, 8191);
            case 3:
                CheckingState checkingState3 = (CheckingState) obj;
                String message4 = this.error.getMessage();
                return CheckingState.copy$default(checkingState3, null, null, null, null, null, null, null, false, false, message4 == null ? "" : message4, 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -1409, 8191);
            // Case 4 is the only CheckingState case that also passes LoadState2.NONE, placed fifth
            // after the state, with first mask -1057.
            case 4:
                CheckingState checkingState4 = (CheckingState) obj;
                String message5 = this.error.getMessage();
                return CheckingState.copy$default(checkingState4, null, null, null, null, LoadState2.NONE, null, null, false, false, message5 == null ? "" : message5, 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -1057, 8191);
            // Cases 5, 6 and 7 pass identical arguments, so they make the same copy$default call
            // for the same input and error.
            case 5:
                CheckingState checkingState5 = (CheckingState) obj;
                String message6 = this.error.getMessage();
                return CheckingState.copy$default(checkingState5, null, null, null, null, null, null, null, false, false, message6 == null ? "" : message6, 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -1025, 8191);
            case 6:
                CheckingState checkingState6 = (CheckingState) obj;
                String message7 = this.error.getMessage();
                return CheckingState.copy$default(checkingState6, null, null, null, null, null, null, null, false, false, message7 == null ? "" : message7, 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -1025, 8191);
            case 7:
                CheckingState checkingState7 = (CheckingState) obj;
                String message8 = this.error.getMessage();
                return CheckingState.copy$default(checkingState7, null, null, null, null, null, null, null, false, false, message8 == null ? "" : message8, 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -1025, 8191);
            // Case 8 matches cases 5 to 7 except for its second mask: 8127 instead of 8191, a
            // difference of 64.
            case 8:
                CheckingState checkingState8 = (CheckingState) obj;
                String message9 = this.error.getMessage();
                return CheckingState.copy$default(checkingState8, null, null, null, null, null, null, null, false, false, message9 == null ? "" : message9, 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -1025, 8127);
            // Cases 9 and 10 copy a CheckingListState with the message as the sixth argument. Case
            // 10 also passes LoadState2.NONE fourth and uses mask 131031 instead of 114655.
            case 9:
                CheckingListState checkingListState = (CheckingListState) obj;
                String message10 = this.error.getMessage();
                return CheckingListState.copy$default(checkingListState, null, null, null, null, false, message10 == null ? "" : message10, 0, null, null, null, 0, null, null, false, null, false, 114655);
            case 10:
                CheckingListState checkingListState2 = (CheckingListState) obj;
                String message11 = this.error.getMessage();
                return CheckingListState.copy$default(checkingListState2, null, null, null, LoadState2.NONE, false, message11 == null ? "" : message11, 0, null, null, null, 0, null, null, false, null, false, 131031);
            // Case 11 copies a PalletGroupUiState with LoadState2.NONE third and the message
            // fourth, using mask 2035.
            case 11:
                PalletGroupUiState palletGroupUiState = (PalletGroupUiState) obj;
                String message12 = this.error.getMessage();
                return PalletGroupUiState.copy$default(palletGroupUiState, null, 0, LoadState2.NONE, message12 == null ? "" : message12, null, null, null, false, null, 0, 2035);
            // Cases 12 and 13 make the same CheckingListUiState copy: LoadState2.NONE fourth, the
            // message fifth, mask 1048527.
            case 12:
                CheckingListUiState checkingListUiState = (CheckingListUiState) obj;
                String message13 = this.error.getMessage();
                return CheckingListUiState.copy$default(checkingListUiState, null, null, null, LoadState2.NONE, message13 == null ? "" : message13, false, false, null, null, 0, 0, false, false, 0, null, null, 0, 0, 1048527);
            case 13:
                CheckingListUiState checkingListUiState2 = (CheckingListUiState) obj;
                String message14 = this.error.getMessage();
                return CheckingListUiState.copy$default(checkingListUiState2, null, null, null, LoadState2.NONE, message14 == null ? "" : message14, false, false, null, null, 0, 0, false, false, 0, null, null, 0, 0, 1048527);
            // Cases 14 and 15 do the same for ListUiStateHolder, with the same argument positions
            // and the same mask 1048527.
            case 14:
                ListUiStateHolder listUiStateHolder = (ListUiStateHolder) obj;
                String message15 = this.error.getMessage();
                return ListUiStateHolder.copy$default(listUiStateHolder, null, null, null, LoadState2.NONE, message15 == null ? "" : message15, false, false, null, null, null, 0, 0, false, false, 0, null, null, 0, 0, 1048527);
            case 15:
                ListUiStateHolder listUiStateHolder2 = (ListUiStateHolder) obj;
                String message16 = this.error.getMessage();
                return ListUiStateHolder.copy$default(listUiStateHolder2, null, null, null, LoadState2.NONE, message16 == null ? "" : message16, false, false, null, null, null, 0, 0, false, false, 0, null, null, 0, 0, 1048527);
            // Case 16 copies a ReceivingState with LoadState2.NONE third and the message seventh,
            // using mask 7931.
            case 16:
                ReceivingState receivingState = (ReceivingState) obj;
                String message17 = this.error.getMessage();
                return ReceivingState.copy$default(receivingState, null, null, LoadState2.NONE, null, 0, null, message17 == null ? "" : message17, false, false, null, 0, 7931);
            // Cases 17 to 19 copy a ReceivingDetailState with the message twelfth and second mask
            // 15. Only case 19 passes LoadState2.NONE, in the fifth slot. Their first masks are
            // -33619969, -65633 and -65553.
            case 17:
                ReceivingDetailState receivingDetailState = (ReceivingDetailState) obj;
                String message18 = this.error.getMessage();
                return ReceivingDetailState.copy$default(receivingDetailState, null, null, null, null, null, false, null, null, null, 0, false, message18 == null ? "" : message18, false, 0.0d, 0.0d, 0, null, false, null, null, false, null, null, null, null, null, null, false, false, 0, -33619969, 15);
            case 18:
                ReceivingDetailState receivingDetailState2 = (ReceivingDetailState) obj;
                String message19 = this.error.getMessage();
                return ReceivingDetailState.copy$default(receivingDetailState2, null, null, null, null, null, false, null, null, null, 0, false, message19 == null ? "" : message19, false, 0.0d, 0.0d, 0, null, false, null, null, false, null, null, null, null, null, null, false, false, 0, -65633, 15);
            case 19:
                ReceivingDetailState receivingDetailState3 = (ReceivingDetailState) obj;
                String message20 = this.error.getMessage();
                return ReceivingDetailState.copy$default(receivingDetailState3, null, null, null, null, LoadState2.NONE, false, null, null, null, 0, false, message20 == null ? "" : message20, false, 0.0d, 0.0d, 0, null, false, null, null, false, null, null, null, null, null, null, false, false, 0, -65553, 15);
            // Cases 20 to 24 copy a ReceivingCountState with the message sixteenth. Only case 22
            // passes LoadState2.NONE, in third place. Each of the five uses a different single
            // mask.
            case 20:
                ReceivingCountState receivingCountState = (ReceivingCountState) obj;
                String message21 = this.error.getMessage();
                return ReceivingCountState.copy$default(receivingCountState, null, null, null, null, null, null, null, null, false, null, null, false, null, 0, null, message21 == null ? "" : message21, null, 0, false, false, false, false, false, null, null, false, false, -1114113);
            case 21:
                ReceivingCountState receivingCountState2 = (ReceivingCountState) obj;
                String message22 = this.error.getMessage();
                return ReceivingCountState.copy$default(receivingCountState2, null, null, null, null, null, null, null, null, false, null, null, false, null, 0, null, message22 == null ? "" : message22, null, 0, false, false, false, false, false, null, null, false, false, -2162689);
            case 22:
                ReceivingCountState receivingCountState3 = (ReceivingCountState) obj;
                String message23 = this.error.getMessage();
                return ReceivingCountState.copy$default(receivingCountState3, null, null, LoadState2.NONE, null, null, null, null, null, false, null, null, false, null, 0, null, message23 == null ? "" : message23, null, 0, false, false, false, false, false, null, null, false, false, -65541);
            case 23:
                ReceivingCountState receivingCountState4 = (ReceivingCountState) obj;
                String message24 = this.error.getMessage();
                return ReceivingCountState.copy$default(receivingCountState4, null, null, null, null, null, null, null, null, false, null, null, false, null, 0, null, message24 == null ? "" : message24, null, 0, false, false, false, false, false, null, null, false, false, -589825);
            case 24:
                ReceivingCountState receivingCountState5 = (ReceivingCountState) obj;
                String message25 = this.error.getMessage();
                return ReceivingCountState.copy$default(receivingCountState5, null, null, null, null, null, null, null, null, false, null, null, false, null, 0, null, message25 == null ? "" : message25, null, 0, false, false, false, false, false, null, null, false, false, -69633);
            // Cases 25 to 28 and the default branch copy a ReceivingCountState2 with the message
            // thirteenth and second mask 1. Only case 27 passes LoadState2.NONE, in second place.
            case 25:
                ReceivingCountState2 receivingCountState2_1 = (ReceivingCountState2) obj;
                String message26 = this.error.getMessage();
                return ReceivingCountState2.copy$default(receivingCountState2_1, null, null, null, null, null, null, null, false, false, null, 0, null, message26 == null ? "" : message26, null, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, null, false, null, false, -69633, 1);
            case 26:
                ReceivingCountState2 receivingCountState2_2 = (ReceivingCountState2) obj;
                String message27 = this.error.getMessage();
                return ReceivingCountState2.copy$default(receivingCountState2_2, null, null, null, null, null, null, null, false, false, null, 0, null, message27 == null ? "" : message27, null, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, null, false, null, false, -135169, 1);
            case 27:
                ReceivingCountState2 receivingCountState2_3 = (ReceivingCountState2) obj;
                String message28 = this.error.getMessage();
                return ReceivingCountState2.copy$default(receivingCountState2_3, null, LoadState2.NONE, null, null, null, null, null, false, false, null, 0, null, message28 == null ? "" : message28, null, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, null, false, null, false, -4099, 1);
            case 28:
                ReceivingCountState2 receivingCountState2_4 = (ReceivingCountState2) obj;
                String message29 = this.error.getMessage();
                return ReceivingCountState2.copy$default(receivingCountState2_4, null, null, null, null, null, null, null, false, false, null, 0, null, message29 == null ? "" : message29, null, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, null, false, null, false, -4097, 1);
            // Any kind outside 0 to 28, for example 29 or -1, lands here. An unexpected kind
            // therefore shows up as a ClassCastException unless the input happens to be a
            // ReceivingCountState2.
            default:
                ReceivingCountState2 receivingCountState2_5 = (ReceivingCountState2) obj;
                String message30 = this.error.getMessage();
                return ReceivingCountState2.copy$default(receivingCountState2_5, null, null, null, null, null, null, null, false, false, null, 0, null, message30 == null ? "" : message30, null, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, null, false, null, false, -36865, 1);
        }
    }
}
