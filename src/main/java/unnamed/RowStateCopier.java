/*
 * A one-argument transform that copies a UI state object with row data from the captured list, the
 * state type being picked by kind. Kinds 0, 1 and 2 use only the list's first element, null when
 * the list is empty; kind 3 and the default pass the whole list. Every branch goes through the
 * target class's copy method, passing null, false or 0 for the other arguments together with the
 * trailing integers shown.
 */
package unnamed;

import com.zalvovel.data.cycle_count.models.CycleDetailRow;
import com.zalvovel.data.picking.models.PickingListRow;

import java.util.List;

public final class RowStateCopier implements ResultTransform {
    public final int kind;
    public final List rows;

    public RowStateCopier(List list, int i) {
        this.kind = i;
        this.rows = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        List list = this.rows;

        ActionUiState state_;
        PickingListRow pickingListRow;
        String id;
        Object objCopy;
        switch(kind) {
            case 0: {
                // Kind 0: the copy receives the first cycle-count row, or null for an empty list.
                return CycleDetailState.copy(((CycleDetailState)obj), null, null, null, (CycleDetailRow)ListUtils.firstOrNull(list), false, null, 0, null, false, null, null, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, null, null, false, null, 2147352559);
            }
            case 1: {
                // Kinds 1 and 2 build the same copy: the first picking row plus a new
                // TextFieldState holding its warehouse location code. The text falls back to ""
                // when the list is empty or the code is null; a row with code "B-04" gives "B-04".
                id = "";
                state_ = (ActionUiState)obj;
                pickingListRow = (PickingListRow)ListUtils.firstOrNull(list);
                PickingListRow row = (PickingListRow)ListUtils.firstOrNull(list);
                if(row != null) {
                    String tmp = row.getWarehouseLocationCode();
                    if(tmp != null) {
                        id = tmp;
                    }
                }

                objCopy = ActionUiState.copy(state_, null, null, null, new TextFieldState(6, 0L, id), null, null, pickingListRow, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -289, 65535);
                break;
            }
            case 2: {
                state_ = (ActionUiState)obj;
                pickingListRow = (PickingListRow)ListUtils.firstOrNull(list);
                id = "";
                PickingListRow row1 = (PickingListRow)ListUtils.firstOrNull(list);
                if(row1 != null) {
                    String tmp1 = row1.getWarehouseLocationCode();
                    if(tmp1 != null) {
                        id = tmp1;
                    }
                }

                objCopy = ActionUiState.copy(state_, null, null, null, new TextFieldState(6, 0L, id), null, null, pickingListRow, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -289, 65535);
                break;
            }
            case 3: {
                // Kind 3 passes the whole list, null included, to MessageState.copy.
                return MessageState.copy(((MessageState)obj), list, null, null, false, false, null, null, null, 254);
            }
            default: {
                // Any other kind replaces the shipping screen's list, turning a null list into
                // EmptyList.INSTANCE.
                objCopy = ShippingScreenState.copy(((ShippingScreenState)obj), null, null, null, null, null, null, null, null, false, null, false, null, null, null, null, null, null, (list == null ? EmptyList.INSTANCE : list), null, null, 0, null, null, null, null, null, null, false, null, null, false, null, null, null, null, false, false, false, false, false, false, false, false, false, null, null, false, null, null, null, null, false, 0, false, false, false, null, null, null, null, false, null, null, -131073, -1, 31);
            }
        }

        return objCopy;
    }
}
