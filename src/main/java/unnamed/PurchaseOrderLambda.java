/*
 * Deferred callback: when invoked, it wraps its stored purchase order row in a RowSelectedEvent,
 * passes that to the callback and returns the unit result.
 */
package unnamed;

import com.zalvovel.data.picking.models.PurchaseOrderListBDRow;

public final class PurchaseOrderLambda implements ComposableFunction {

	public final int index;
	public final SuspendFunction1 callback;
	public final PurchaseOrderListBDRow row;

	public PurchaseOrderLambda(SuspendFunction1 callback, PurchaseOrderListBDRow row, int index) {
		this.index = index;
		this.callback = callback;
		this.row = row;
	}

	@Override
	public final Object invoke() {
		int currentIndex = this.index;
		UnitResult unit = UnitResult.INSTANCE;
		PurchaseOrderListBDRow currentRow = this.row;
		SuspendFunction1 currentCallback = this.callback;
		// Every index, 0 or any other, takes the same action with the same row.
		switch (currentIndex) {
			case 0:
				currentCallback.invoke(new RowSelectedEvent(currentRow));
				return unit;
			default:
				currentCallback.invoke(new RowSelectedEvent(currentRow));
				return unit;
		}
	}
}
