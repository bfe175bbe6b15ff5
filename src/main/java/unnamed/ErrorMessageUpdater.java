/*
 * Turns a failure into an updated screen state. The constructor fixes a throwable and a case
 * number. Each invoke call casts its argument to the state type for that case, reads the
 * throwable's message, and returns the result of that type's static copy$default. It passes the
 * message, per-case fixed values for the other slots and a per-case int mask. The input object is
 * only handed to copy$default, and whatever that returns becomes the new state. The argument must
 * have the type the case expects, or the cast throws ClassCastException.
 */
package unnamed;

/**
 * Copies a screen state with the throwable's message set as its error text; {@code variant} picks
 * which state type and which fields are reset.
 */
public final class ErrorMessageUpdater implements ResultTransform {

    /**
     * Chooses the switch branch in invoke: 0 to 28 select a listed case, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int variant;

    /**
     * Only its getMessage result is used; the throwable is never rethrown or inspected further.
     */
    public final Throwable error;

    /**
     * Both fields are final, so one instance applies the same transform on every invoke call and
     * can be reused.
     */
    public ErrorMessageUpdater(Throwable th, int i) {
        this.variant = i;
        this.error = th;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch has one shape: cast, read the message, substitute an empty string when it
        // is null, and delegate to copy$default with a case-specific mask, so the error text
        // handed over is never null.
        switch (this.variant) {
            case 0:
                // The cast is unchecked at compile time; a state of another type throws
                // ClassCastException before the message is read.
                ReceivingCountState2 receivingCountState2 = (ReceivingCountState2) obj;
                String message = this.error.getMessage();
                // getMessage may return null, for example for a throwable built with no message;
                // the empty string keeps the error text non-null.
                if (message == null) {
                    message = "";
                }
                // Apart from the message, every argument is null, false or 0; the two trailing
                // ints are fixed constants for this case.
                return ReceivingCountState2.copy$default(receivingCountState2, null, null, null, null, null, null, null, false, false, null, 0, null, message, null, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, null, false, null, false, -1073745921, 1);
            // Cases 1 to 4 all rebuild a ReceivingScreenState with the message as the fifteenth
            // argument; they differ in the mask, and case 2 also passes LoadState2.NONE.
            case 1:
                ReceivingScreenState receivingScreenState = (ReceivingScreenState) obj;
                String message2 = this.error.getMessage();
                return ReceivingScreenState.copy$default(receivingScreenState, null, null, null, null, 0, null, false, false, false, null, false, false, 0, null, message2 != null ? message2 : "", null, 391679);
            case 2:
                ReceivingScreenState receivingScreenState2 = (ReceivingScreenState) obj;
                String message3 = this.error.getMessage();
                // Unlike cases 1, 3 and 4, this passes LoadState2.NONE as the fourth argument,
                // with its own mask.
                return ReceivingScreenState.copy$default(receivingScreenState2, null, null, null, LoadState2.NONE, 0, null, false, false, false, null, false, false, 0, null, message3 != null ? message3 : "", null, 393207);
            case 3:
                ReceivingScreenState receivingScreenState3 = (ReceivingScreenState) obj;
                String message4 = this.error.getMessage();
                return ReceivingScreenState.copy$default(receivingScreenState3, null, null, null, null, 0, null, false, false, false, null, false, false, 0, null, message4 != null ? message4 : "", null, 380927);
            case 4:
                ReceivingScreenState receivingScreenState4 = (ReceivingScreenState) obj;
                String message5 = this.error.getMessage();
                return ReceivingScreenState.copy$default(receivingScreenState4, null, null, null, null, 0, null, false, false, false, null, false, false, 0, null, message5 != null ? message5 : "", null, 391167);
            // Cases 5 to 8 rebuild a ReceivingState with the message as the sixth argument, and
            // each uses a different mask.
            case 5:
                ReceivingState receivingState = (ReceivingState) obj;
                String message6 = this.error.getMessage();
                return ReceivingState.copy$default(receivingState, null, null, null, false, null, message6 != null ? message6 : "", null, null, false, false, false, 0, null, false, 14815);
            case 6:
                ReceivingState receivingState2 = (ReceivingState) obj;
                String message7 = this.error.getMessage();
                return ReceivingState.copy$default(receivingState2, null, null, null, false, null, message7 != null ? message7 : "", null, null, false, false, false, 0, null, false, 15967);
            case 7:
                ReceivingState receivingState3 = (ReceivingState) obj;
                String message8 = this.error.getMessage();
                // Only case in this group to pass LoadState2.NONE, in the slot just before the
                // message.
                return ReceivingState.copy$default(receivingState3, null, null, null, false, LoadState2.NONE, message8 != null ? message8 : "", null, null, false, false, false, 0, null, false, 16335);
            // Cases 9 and 10 pass identical arguments and the same mask 4190191, so for the same
            // state and throwable they return equal results.
            case 8:
                ReceivingState receivingState4 = (ReceivingState) obj;
                String message9 = this.error.getMessage();
                return ReceivingState.copy$default(receivingState4, null, null, null, false, null, message9 != null ? message9 : "", null, null, false, false, false, 0, null, false, 16343);
            case 9:
                ParcelState parcelState = (ParcelState) obj;
                String message10 = this.error.getMessage();
                return ParcelState.copy$default(parcelState, null, null, null, null, LoadState2.NONE, false, null, 0, 0, message10 != null ? message10 : "", false, 0, null, null, false, false, 0, 0, 4190191);
            case 10:
                ParcelState parcelState2 = (ParcelState) obj;
                String message11 = this.error.getMessage();
                return ParcelState.copy$default(parcelState2, null, null, null, null, LoadState2.NONE, false, null, 0, 0, message11 != null ? message11 : "", false, 0, null, null, false, false, 0, 0, 4190191);
            // Cases 11 to 14 rebuild a ReceivingDetailState with the message sixth; cases 11 and
            // 14 share mask 2147475391 and so behave alike, while 12 and 13 use their own masks.
            case 11:
                ReceivingDetailState receivingDetailState = (ReceivingDetailState) obj;
                String message12 = this.error.getMessage();
                return ReceivingDetailState.copy$default(receivingDetailState, null, null, null, null, false, message12 != null ? message12 : "", 0, null, false, null, null, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, null, null, false, null, 2147475391);
            case 12:
                ReceivingDetailState receivingDetailState2 = (ReceivingDetailState) obj;
                String message13 = this.error.getMessage();
                return ReceivingDetailState.copy$default(receivingDetailState2, null, null, null, null, false, message13 != null ? message13 : "", 0, null, false, null, null, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, null, null, false, null, 2147221439);
            case 13:
                ReceivingDetailState receivingDetailState3 = (ReceivingDetailState) obj;
                String message14 = this.error.getMessage();
                return ReceivingDetailState.copy$default(receivingDetailState3, null, null, null, null, false, message14 != null ? message14 : "", 0, null, false, null, null, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, null, null, false, null, 2147483583);
            case 14:
                ReceivingDetailState receivingDetailState4 = (ReceivingDetailState) obj;
                String message15 = this.error.getMessage();
                return ReceivingDetailState.copy$default(receivingDetailState4, null, null, null, null, false, message15 != null ? message15 : "", 0, null, false, null, null, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, null, null, false, null, 2147475391);
            // Rebuilds a CycleCountState2, passing LoadState2.NONE as the fourth argument, just
            // before the message.
            case 15:
                CycleCountState2 cycleCountState2 = (CycleCountState2) obj;
                String message16 = this.error.getMessage();
                return CycleCountState2.copy$default(cycleCountState2, null, 0, null, LoadState2.NONE, message16 != null ? message16 : "", null, 0, false, false, null, 4047);
            // Rebuilds a ReceivingCountState, passing LoadState2.NONE as the fifth argument and
            // the message as the ninth.
            case 16:
                ReceivingCountState receivingCountState = (ReceivingCountState) obj;
                String message17 = this.error.getMessage();
                return ReceivingCountState.copy$default(receivingCountState, null, null, null, null, LoadState2.NONE, null, null, false, message17 != null ? message17 : "", null, 15295);
            // Cases 17 to 21 rebuild a ChartStyle with the message tenth; they differ only by
            // mask, and the trailing 3 is the same across all five.
            case 17:
                ChartStyle chartStyle = (ChartStyle) obj;
                String message18 = this.error.getMessage();
                return ChartStyle.copy$default(chartStyle, null, 0, null, null, null, false, false, 0, null, message18 != null ? message18 : "", null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, -132097, 3);
            case 18:
                ChartStyle chartStyle2 = (ChartStyle) obj;
                String message19 = this.error.getMessage();
                return ChartStyle.copy$default(chartStyle2, null, 0, null, null, null, false, false, 0, null, message19 != null ? message19 : "", null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, -1049601, 3);
            case 19:
                ChartStyle chartStyle3 = (ChartStyle) obj;
                String message20 = this.error.getMessage();
                return ChartStyle.copy$default(chartStyle3, null, 0, null, null, null, false, false, 0, null, message20 != null ? message20 : "", null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, -1217, 3);
            case 20:
                ChartStyle chartStyle4 = (ChartStyle) obj;
                String message21 = this.error.getMessage();
                // Case 20 alone in this group passes LoadState2.NONE, as the third argument.
                return ChartStyle.copy$default(chartStyle4, null, 0, LoadState2.NONE, null, null, false, false, 0, null, message21 != null ? message21 : "", null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, -1029, 3);
            case 21:
                ChartStyle chartStyle5 = (ChartStyle) obj;
                String message22 = this.error.getMessage();
                return ChartStyle.copy$default(chartStyle5, null, 0, null, null, null, false, false, 0, null, message22 != null ? message22 : "", null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, -201327617, 3);
            // Cases 22 to 26 rebuild a ChartConfig and use the same masks, in the same order, as
            // cases 17 to 21, with one more false argument before the mask.
            case 22:
                ChartConfig chartConfig = (ChartConfig) obj;
                String message23 = this.error.getMessage();
                return ChartConfig.copy$default(chartConfig, null, 0, null, null, null, false, false, 0, null, message23 != null ? message23 : "", null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, false, -132097, 3);
            case 23:
                ChartConfig chartConfig2 = (ChartConfig) obj;
                String message24 = this.error.getMessage();
                return ChartConfig.copy$default(chartConfig2, null, 0, null, null, null, false, false, 0, null, message24 != null ? message24 : "", null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, false, -1049601, 3);
            case 24:
                ChartConfig chartConfig3 = (ChartConfig) obj;
                String message25 = this.error.getMessage();
                return ChartConfig.copy$default(chartConfig3, null, 0, null, null, null, false, false, 0, null, message25 != null ? message25 : "", null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, false, -1217, 3);
            case 25:
                ChartConfig chartConfig4 = (ChartConfig) obj;
                String message26 = this.error.getMessage();
                return ChartConfig.copy$default(chartConfig4, null, 0, LoadState2.NONE, null, null, false, false, 0, null, message26 != null ? message26 : "", null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, false, -1029, 3);
            case 26:
                ChartConfig chartConfig5 = (ChartConfig) obj;
                String message27 = this.error.getMessage();
                return ChartConfig.copy$default(chartConfig5, null, 0, null, null, null, false, false, 0, null, message27 != null ? message27 : "", null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, false, -201327617, 3);
            // Cases 27 and 28 pass identical arguments and mask 16123 to ReceivingListState, so
            // they yield equal results for equal input.
            case 27:
                ReceivingListState receivingListState = (ReceivingListState) obj;
                String message28 = this.error.getMessage();
                return ReceivingListState.copy$default(receivingListState, null, 0, LoadState2.NONE, null, null, 0, message28 != null ? message28 : "", null, false, 0, 0, 16123);
            case 28:
                ReceivingListState receivingListState2 = (ReceivingListState) obj;
                String message29 = this.error.getMessage();
                return ReceivingListState.copy$default(receivingListState2, null, 0, LoadState2.NONE, null, null, 0, message29 != null ? message29 : "", null, false, 0, 0, 16123);
            // Reached for any variant outside 0 to 28; the argument must then be a
            // LoadingListGroupedState, and LoadState2.NONE is passed alongside the message.
            default:
                LoadingListGroupedState loadingListGroupedState = (LoadingListGroupedState) obj;
                String message30 = this.error.getMessage();
                return LoadingListGroupedState.copy$default(loadingListGroupedState, null, null, LoadState2.NONE, message30 != null ? message30 : "", null, 0, false, false, 0, null, 4071);
        }
    }
}
