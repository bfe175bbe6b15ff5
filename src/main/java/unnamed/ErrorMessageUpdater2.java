/*
 * Builds a WaybillListState copy that carries a thrown error's message, for use as a
 * state-transforming function. The constructor fixes the error and a variant number. invoke casts
 * its argument to WaybillListState and passes it to WaybillListState.copy along with the message.
 * The variant only changes the trailing integer arguments and, for variant 0, also passes
 * LoadState2.NONE.
 */
package unnamed;

public final class ErrorMessageUpdater2 implements zk1 {
    /**
     * Selects the copy call in invoke: 0 to 4 each have their own case, and any other value falls
     * to the default.
     */
    public final int variant;
    /**
     * Only its message is read; the throwable itself is never passed into the state.
     */
    public final Throwable error;

    public ErrorMessageUpdater2(Throwable error, int variant) {
        this.variant = variant;
        this.error = error;
    }

    @Override
    public Object invoke(Object p1) {
        switch (variant) {
            case 0: {
                WaybillListState p = (WaybillListState) p1;
                String msg = this.error.getMessage();
                // A null message becomes the empty string, so copy always receives non-null text
                // here; every case repeats the same conversion.
                String param = msg == null ? "" : msg;
                // Only variant 0 passes LoadState2.NONE as the seventh argument; the other cases
                // pass null in that position.
                return WaybillListState.copy(p, null, null, 0, 0, null, null, LoadState2.NONE, null, null, param, null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -2305, 15);
            }
            case 1: {
                WaybillListState p = (WaybillListState) p1;
                String msg = this.error.getMessage();
                String param = msg == null ? "" : msg;
                return WaybillListState.copy(p, null, null, 0, 0, null, null, null, null, null, param, null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -43009, 15);
            }
            case 2: {
                WaybillListState p = (WaybillListState) p1;
                String msg = this.error.getMessage();
                String param = msg == null ? "" : msg;
                return WaybillListState.copy(p, null, null, 0, 0, null, null, null, null, null, param, null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -51201, 15);
            }
            case 3: {
                WaybillListState p = (WaybillListState) p1;
                String msg = this.error.getMessage();
                String param = msg == null ? "" : msg;
                return WaybillListState.copy(p, null, null, 0, 0, null, null, null, null, null, param, null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -2049, 3);
            }
            case 4: {
                WaybillListState p = (WaybillListState) p1;
                String msg = this.error.getMessage();
                String param = msg == null ? "" : msg;
                return WaybillListState.copy(p, null, null, 0, 0, null, null, null, null, null, param, null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -2049, 14);
            }
            // Also reached for negative variants and for any value above 4.
            default: {
                WaybillListState p = (WaybillListState) p1;
                String msg = this.error.getMessage();
                String param = msg == null ? "" : msg;
                return WaybillListState.copy(p, null, null, 0, 0, null, null, null, null, null, param, null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -134219777, 15);
            }
        }
    }
}
