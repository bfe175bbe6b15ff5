/*
 * A state transform that copies a CheckingState through copy$default and attaches the stored row;
 * id chooses which other fields are replaced.
 */
package unnamed;

import com.zalvovel.data.checking.models.CheckingListRow;
import com.zalvovel.data.common.utils.ExtensionsKt;

public final class ItemRowUpdater implements ResultTransform {
    public final CheckingListRow row;
    public final int id;

    public ItemRowUpdater(CheckingListRow row, int id) {
        this.id = id;
        this.row = row;
    }

    @Override
    public final Object invoke(Object state) {
        String str;
        int id = this.id;
        CheckingListRow checkingListRow = this.row;
        // Case 0 also sets two InputField values: the first holds the row's quantity text from
        // removeZeroDecimal, or an empty string when the row or that text is null, and the second
        // holds null text.
        switch (id) {
            case 0:
                CheckingState checkingState = (CheckingState) state;
                if (checkingListRow == null || (str = ExtensionsKt.removeZeroDecimal(checkingListRow.getQuantity())) == null) {
                    str = "";
                }
                return CheckingState.copy$default(checkingState, null, null, new InputField(6, 0L, str), new InputField(7, 0L, null), null, checkingListRow, null, false, false, null, 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -6291545, 8191);
            // Any other id replaces only the row argument; the first of the two trailing ints
            // differs between the cases and tells copy$default which arguments to use.
            default:
                CheckingState checkingState2 = (CheckingState) state;
                return CheckingState.copy$default(checkingState2, null, null, null, null, null, checkingListRow, null, false, false, null, 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -65, 8191);
        }
    }
}
