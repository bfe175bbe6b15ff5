/*
 * Action that reports one OnHandProductRow to a callback as a StatusEvent whose StatusType is
 * picked by kind.
 */
package unnamed;

import com.zalvovel.data.transfer.models.OnHandProductRow;

public final class StatusAction implements Action2 {
    // Selects which status type is sent with the row.
    public final int kind;
    public final ResultTransform callback;
    public final OnHandProductRow row;

    /**
     * Parameters come in the order callback, row, kind, which differs from the field order.
     */
    public StatusAction(ResultTransform callback, OnHandProductRow row, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.row = row;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.a;
        ResultTransform callback = this.callback;
        OnHandProductRow row = this.row;
        // Kinds 0 to 3 give Put, Pick, Pack and Check; every other value, negatives included,
        // gives Ship, so an unknown kind never fails.
        switch (kind) {
            case 0:
                // The callback's return value is dropped, and invoke always answers Unit.a.
                callback.invoke(new StatusEvent(row, StatusType.Put));
                return unit;
            case 1:
                callback.invoke(new StatusEvent(row, StatusType.Pick));
                return unit;
            case 2:
                callback.invoke(new StatusEvent(row, StatusType.Pack));
                return unit;
            case 3:
                callback.invoke(new StatusEvent(row, StatusType.Check));
                return unit;
            default:
                callback.invoke(new StatusEvent(row, StatusType.Ship));
                return unit;
        }
    }
}
