/*
 * Click handler for one putaway row: invoking it sends RowPrimaryAction to the callback for index
 * 0 and RowSecondaryAction for any other index, then returns Unit.
 */
package unnamed;

import com.zalvovel.data.manual_putaway.models.ManualPutawayRow;

public final class RowSelectAction implements Action2 {
    // Selects which event is sent for the row.
    public final int index;
    public final ResultTransform callback;
    public final ManualPutawayRow row;

    public RowSelectAction(ResultTransform onSelectRow, ManualPutawayRow row, int i) {
        this.index = i;
        this.callback = onSelectRow;
        this.row = row;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        ManualPutawayRow row = this.row;
        ResultTransform onSelectRow = this.callback;
        switch (i) {
            case 0:
                onSelectRow.invoke(new RowPrimaryAction(row));
                break;
            default:
                onSelectRow.invoke(new RowSecondaryAction(row));
                break;
        }
        return unit;
    }
}
