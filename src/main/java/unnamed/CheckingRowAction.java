/*
 * Wraps a checking row and a QC pallet row as a deferred action: run passes both to
 * AppContext.buildContext and returns whatever it builds.
 */
package unnamed;

import com.zalvovel.data.checking.models.CheckingListGroupedRow;
import com.zalvovel.data.checking.models.CheckingQCPalletListGroupedRow;

public final class CheckingRowAction implements Action2 {

    public final int $id;

    public final CheckingQCPalletListGroupedRow $context;

    public final CheckingListGroupedRow $this_apply;

    public CheckingRowAction(CheckingListGroupedRow checkingListGroupedRow, CheckingQCPalletListGroupedRow checkingQCPalletListGroupedRow, int kind) {
        this.$this_apply = checkingListGroupedRow;
        this.$context = checkingQCPalletListGroupedRow;
        this.$id = kind;
    }

    @Override
    public final Object run() {
        // Case 0 and every other kind make the same buildContext call with the stored pair, so the
        // kind value does not change the result.
        switch (this.$id) {
            case 0:
                return AppContext.buildContext(this.$this_apply, (CheckingQCPalletListGroupedRow) this.$context);
            default:
                return AppContext.buildContext(this.$this_apply, (CheckingQCPalletListGroupedRow) this.$context);
        }
    }
}
