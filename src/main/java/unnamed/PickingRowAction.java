/*
 * Deferred click handler that, when invoked with no arguments, wraps its stored picking row in one
 * of six event types chosen by kind and passes it to the callback.
 */
package unnamed;

import com.zalvovel.data.picking.models.PickingListRow;

public final class PickingRowAction implements Action2 {

  public final int kind;

  public final ResultTransform callback;

  public final PickingListRow row;

  public PickingRowAction(ResultTransform resultTransform, PickingListRow pickingListRow, int i) {
    this.kind = i;
    this.callback = resultTransform;
    this.row = pickingListRow;
  }

  @Override
  public final Object invoke() {
    int id = this.kind;
    Unit unit = Unit.INSTANCE;
    PickingListRow row = this.row;
    ResultTransform onClick = this.callback;
    // Each call creates a fresh event object, and the callback's return value is ignored; Unit is
    // always returned.
    switch (id) {
      case 0:
        onClick.invoke(new PickingEvent0(row));
        return unit;
      case 1:
        onClick.invoke(new PickingEvent1(row));
        return unit;
      case 2:
        onClick.invoke(new PickingEvent2(row));
        return unit;
      case 3:
        onClick.invoke(new PickingEvent3(row));
        return unit;
      case 4:
        onClick.invoke(new PickingEvent4(row));
        return unit;
      // Any kind outside 0–4, negatives included, sends PickingEvent5.
      default:
        onClick.invoke(new PickingEvent5(row));
        return unit;
    }
  }
}
