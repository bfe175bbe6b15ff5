/*
 * Turns a captured Throwable into a state update. invoke takes the current state, copies it with
 * the error's message placed in the message argument, and returns the copy; kind chooses which
 * state type is expected and which copy call runs. Every branch substitutes an empty string for a
 * null message, so copy never receives a null message from here. The input must match the type for
 * the kind, or the cast throws ClassCastException. The error must be non-null, because every
 * branch calls getMessage on it.
 */
package unnamed;

public final class ErrorStateCopier implements SuspendFunction1 {
    /**
     * Selects the branch in invoke: 0 through 28 have explicit cases, and every other value,
     * including negatives, goes to the ShippingOrderState default.
     */
    public final int kind;
    public final Throwable error;

    /**
     * Takes the error first and the kind second, the reverse of the field order.
     */
    public ErrorStateCopier(Throwable error, int kind) {
        this.kind = kind;
        this.error = error;
    }

    /**
     * Returns the copy as Object; the input state is handed to copy as its first argument.
     */
    @Override
    public final Object invoke(Object input) {
        // Cases differ only in the state type, in whether LoadState.NONE is passed in a load slot,
        // and in the trailing int arguments; every other argument is null, 0, 0.0 or false.
        int kind = this.kind;
        Throwable error = this.error;
        switch (kind) {
            // Case 0 copies a PutawayState with LoadState.NONE and the message; for example, an
            // exception created without a message yields a copy built with the empty string.
            case 0: {
                PutawayState state = (PutawayState) input;
                String message = error.getMessage();
                // getMessage can return null, and the branch replaces that with an empty string
                // before copying.
                if (message == null) message = "";
                // Apart from the message and LoadState.NONE, the arguments are placeholders, and
                // the trailing int is passed through to copy unchanged; how it is used is decided
                // inside copy.
                return PutawayState.copy(state, null, null, null, null, LoadState.NONE, message,
                        null, null, 0, 0, false, false, 0, null, null, false, false, 0, 0, 4194207);
            }
            // Cases 1 and 2 are identical: both copy a CheckingState2 with LoadState.NONE, the
            // message and the same trailing int, so either kind gives the same result.
            case 1: {
                CheckingState2 state = (CheckingState2) input;
                String message = error.getMessage();
                if (message == null) message = "";
                return CheckingState2.copy(state, null, null, null, LoadState.NONE, message, false,
                        false, null, null, 0, 0, false, false, 0, null, null, 0, 0, 1048527);
            }
            case 2: {
                CheckingState2 state = (CheckingState2) input;
                String message = error.getMessage();
                if (message == null) message = "";
                return CheckingState2.copy(state, null, null, null, LoadState.NONE, message, false,
                        false, null, null, 0, 0, false, false, 0, null, null, 0, 0, 1048527);
            }
            // Cases 3, 5 and 6 copy a ReplenishmentContext with only the message set and differ
            // solely in the trailing int passed to copy.
            case 3: {
                ReplenishmentContext state = (ReplenishmentContext) input;
                String message = error.getMessage();
                // Here the null check is written inside the argument instead of reassigning
                // message; the value passed is the same as in the other cases.
                return ReplenishmentContext.copy(state, null, null, null, null, null, null,
                        message == null ? "" : message, null, null, 0, null, false, null, null,
                        false, 0, false, null, 0.0, 0.0, false, null, null, null, false, 67108799);
            }
            // Case 4 is the only ReplenishmentContext branch that also passes LoadState.NONE, in
            // the third argument.
            case 4: {
                ReplenishmentContext state = (ReplenishmentContext) input;
                String message = error.getMessage();
                if (message == null) message = "";
                return ReplenishmentContext.copy(state, null, null, LoadState.NONE, null, null, null,
                        message, null, null, 0, null, false, null, null, false, 0, false, null, 0.0,
                        0.0, false, null, null, null, false, 67108795);
            }
            case 5: {
                ReplenishmentContext state = (ReplenishmentContext) input;
                String message = error.getMessage();
                return ReplenishmentContext.copy(state, null, null, null, null, null, null,
                        message == null ? "" : message, null, null, 0, null, false, null, null,
                        false, 0, false, null, 0.0, 0.0, false, null, null, null, false, 65011647);
            }
            case 6: {
                ReplenishmentContext state = (ReplenishmentContext) input;
                String message = error.getMessage();
                return ReplenishmentContext.copy(state, null, null, null, null, null, null,
                        message == null ? "" : message, null, null, 0, null, false, null, null,
                        false, 0, false, null, 0.0, 0.0, false, null, null, null, false, 67076031);
            }
            // Cases 7 to 13 copy a ProductStatusState with the message as the twelfth argument and
            // two trailing ints; only case 10 also passes LoadState.NONE, in the sixth argument.
            case 7: {
                ProductStatusState state = (ProductStatusState) input;
                String message = error.getMessage();
                return ProductStatusState.copy(state, null, 0, 0, null, null, null, false, false,
                        false, false, null, message == null ? "" : message, null, null, null, false,
                        null, null, null, null, false, null, null, false, null, null, false, false,
                        false, false, null, false, -4225, 1);
            }
            case 8: {
                ProductStatusState state = (ProductStatusState) input;
                String message = error.getMessage();
                return ProductStatusState.copy(state, null, 0, 0, null, null, null, false, false,
                        false, false, null, message == null ? "" : message, null, null, null, false,
                        null, null, null, null, false, null, null, false, null, null, false, false,
                        false, false, null, false, -6401, 1);
            }
            case 9: {
                ProductStatusState state = (ProductStatusState) input;
                String message = error.getMessage();
                return ProductStatusState.copy(state, null, 0, 0, null, null, null, false, false,
                        false, false, null, message == null ? "" : message, null, null, null, false,
                        null, null, null, null, false, null, null, false, null, null, false, false,
                        false, false, null, false, -1073745921, 1);
            }
            case 10: {
                ProductStatusState state = (ProductStatusState) input;
                String message = error.getMessage();
                return ProductStatusState.copy(state, null, 0, 0, null, null, LoadState.NONE, false,
                        false, false, false, null, message == null ? "" : message, null, null, null,
                        false, null, null, null, null, false, null, null, false, null, null, false,
                        false, false, false, null, false, -4161, 1);
            }
            case 11: {
                ProductStatusState state = (ProductStatusState) input;
                String message = error.getMessage();
                return ProductStatusState.copy(state, null, 0, 0, null, null, null, false, false,
                        false, false, null, message == null ? "" : message, null, null, null, false,
                        null, null, null, null, false, null, null, false, null, null, false, false,
                        false, false, null, false, -134221825, 1);
            }
            // Cases 12 and 13 pass identical arguments except the final int, which is 1 here and 0
            // in case 13.
            case 12: {
                ProductStatusState state = (ProductStatusState) input;
                String message = error.getMessage();
                return ProductStatusState.copy(state, null, 0, 0, null, null, null, false, false,
                        false, false, null, message == null ? "" : message, null, null, null, false,
                        null, null, null, null, false, null, null, false, null, null, false, false,
                        false, false, null, false, -4097, 1);
            }
            case 13: {
                ProductStatusState state = (ProductStatusState) input;
                String message = error.getMessage();
                return ProductStatusState.copy(state, null, 0, 0, null, null, null, false, false,
                        false, false, null, message == null ? "" : message, null, null, null, false,
                        null, null, null, null, false, null, null, false, null, null, false, false,
                        false, false, null, false, -4097, 0);
            }
            // Case 14 copies a RollCageList with only the message set, in the seventh argument.
            case 14: {
                RollCageList state = (RollCageList) input;
                String message = error.getMessage();
                return RollCageList.copy(state, null, null, null, false, false, null,
                        message == null ? "" : message, null, 167);
            }
            // Cases 15 to 20 copy a ReturnListState with the message as the third argument; 18 and
            // 20 are identical, and only 19 also passes LoadState.NONE, in the second argument.
            case 15: {
                ReturnListState state = (ReturnListState) input;
                String message = error.getMessage();
                return ReturnListState.copy(state, null, null, message == null ? "" : message, 0,
                        null, false, null, null, false, false, false, 0, null, null, false, null,
                        null, null, null, null, false, null, false, false, null, false, 134217211);
            }
            case 16: {
                ReturnListState state = (ReturnListState) input;
                String message = error.getMessage();
                return ReturnListState.copy(state, null, null, message == null ? "" : message, 0,
                        null, false, null, null, false, false, false, 0, null, null, false, null,
                        null, null, null, null, false, null, false, false, null, false, 134216443);
            }
            case 17: {
                ReturnListState state = (ReturnListState) input;
                String message = error.getMessage();
                return ReturnListState.copy(state, null, null, message == null ? "" : message, 0,
                        null, false, null, null, false, false, false, 0, null, null, false, null,
                        null, null, null, null, false, null, false, false, null, false, 67108859);
            }
            case 18: {
                ReturnListState state = (ReturnListState) input;
                String message = error.getMessage();
                return ReturnListState.copy(state, null, null, message == null ? "" : message, 0,
                        null, false, null, null, false, false, false, 0, null, null, false, null,
                        null, null, null, null, false, null, false, false, null, false, 134217723);
            }
            case 19: {
                ReturnListState state = (ReturnListState) input;
                String message = error.getMessage();
                return ReturnListState.copy(state, null, LoadState.NONE, message == null ? "" : message,
                        0, null, false, null, null, false, false, false, 0, null, null, false, null,
                        null, null, null, null, false, null, false, false, null, false, 134217721);
            }
            case 20: {
                ReturnListState state = (ReturnListState) input;
                String message = error.getMessage();
                return ReturnListState.copy(state, null, null, message == null ? "" : message, 0,
                        null, false, null, null, false, false, false, 0, null, null, false, null,
                        null, null, null, null, false, null, false, false, null, false, 134217723);
            }
            // Cases 21 to 23 copy a ShippingDetailState with the message in the sixth argument;
            // only 22 also passes LoadState.NONE, in the fifth.
            case 21: {
                ShippingDetailState state = (ShippingDetailState) input;
                String message = error.getMessage();
                return ShippingDetailState.copy(state, null, null, null, false, null,
                        message == null ? "" : message, null, null, false, 0, null, false, null, 32351);
            }
            case 22: {
                ShippingDetailState state = (ShippingDetailState) input;
                String message = error.getMessage();
                return ShippingDetailState.copy(state, null, null, null, false, LoadState.NONE,
                        message == null ? "" : message, null, null, false, 0, null, false, null, 32719);
            }
            case 23: {
                ShippingDetailState state = (ShippingDetailState) input;
                String message = error.getMessage();
                return ShippingDetailState.copy(state, null, null, null, false, null,
                        message == null ? "" : message, null, null, false, 0, null, false, null, 32727);
            }
            // Case 24 copies a ShippingUiState2 with LoadState.NONE in the fourth argument and the
            // message in the sixth.
            case 24: {
                ShippingUiState2 state = (ShippingUiState2) input;
                String message = error.getMessage();
                return ShippingUiState2.copy(state, null, null, 0, LoadState.NONE, null,
                        message == null ? "" : message, false, null, 215);
            }
            // Cases 25 to 28 copy a PalletDetailsHolder with the message in the twelfth argument
            // and differ in the trailing int; only 28 also passes LoadState.NONE, in the eighth
            // argument.
            case 25: {
                PalletDetailsHolder state = (PalletDetailsHolder) input;
                String message = error.getMessage();
                return PalletDetailsHolder.copy(state, null, null, null, false, null, null, null,
                        null, 0, 0, false, message == null ? "" : message, null, null, false, false,
                        null, 516087);
            }
            case 26: {
                PalletDetailsHolder state = (PalletDetailsHolder) input;
                String message = error.getMessage();
                return PalletDetailsHolder.copy(state, null, null, null, false, null, null, null,
                        null, 0, 0, false, message == null ? "" : message, null, null, false, false,
                        null, 450559);
            }
            case 27: {
                PalletDetailsHolder state = (PalletDetailsHolder) input;
                String message = error.getMessage();
                return PalletDetailsHolder.copy(state, null, null, null, false, null, null, null,
                        null, 0, 0, false, message == null ? "" : message, null, null, false, false,
                        null, 511999);
            }
            case 28: {
                PalletDetailsHolder state = (PalletDetailsHolder) input;
                String message = error.getMessage();
                return PalletDetailsHolder.copy(state, null, null, null, false, null, null, null,
                        LoadState.NONE, 0, 0, false, message == null ? "" : message, null, null, false,
                        false, null, 515583);
            }
            // Every kind not matched above, not only 29, lands here and copies a
            // ShippingOrderState with the message in the fifth argument; a state of any other type
            // makes the cast throw.
            default: {
                ShippingOrderState state = (ShippingOrderState) input;
                String message = error.getMessage();
                // For example, kind 99 with an error whose message is "timeout" returns a
                // ShippingOrderState copy built with "timeout" as the fifth argument.
                return ShippingOrderState.copy(state, null, null, null, 0, message == null ? "" : message,
                        null, false, null, 0, null, null, false, false, false, 32639);
            }
        }
    }
}
