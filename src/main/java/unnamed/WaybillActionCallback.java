/*
 * No-argument action that wraps its waybill row in an event, passes it to the held ResultTransform
 * and returns Unit. kind picks the event type: 0 gives WaybillRowEvent, 1 gives WaybillRowEvent2,
 * and any other value gives WaybillRowEvent3.
 */
package unnamed;

import com.zalvovel.data.rs.models.WaybillInfoByPODInvoiceRow;

public final class WaybillActionCallback implements Action2 {
    public final int kind;
    public final ResultTransform navigator;
    public final WaybillInfoByPODInvoiceRow row;

    public WaybillActionCallback(ResultTransform navigator, WaybillInfoByPODInvoiceRow row, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.row = row;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        WaybillInfoByPODInvoiceRow row = this.row;
        ResultTransform navigator = this.navigator;
        switch (kind) {
            case 0:
                navigator.invoke(new WaybillRowEvent(row));
                return unit;
            case 1:
                navigator.invoke(new WaybillRowEvent2(row));
                return unit;
            // Also reached for negative kinds, not only 2.
            default:
                navigator.invoke(new WaybillRowEvent3(row));
                return unit;
        }
    }
}
