/*
 * Two-way dispatch in one SuspendFunction2 class. Variant 0 wraps a CheckingDockRow and variant 1
 * a PalletConfirmRow, each with two booleans, three ComposableFunction values and a changed int.
 * invoke casts its arguments to a ComposeScope and an Integer, ORs 1 into changed, passes the
 * result through ChangedFlags.update, and hands everything to ComposableLambdaFactory.showRow or
 * ContinuationUtils.showRow. It returns UnitResult.INSTANCE.
 */
package unnamed;

import com.zalvovel.data.loading.models.CheckingDockRow;
import com.zalvovel.data.pallet.model.PalletConfirmRow;

public final class RowComposableLambda implements SuspendFunction2 {
    public final int variant;
    /**
     * Typed as DataStoreHolder so one field can hold either row class. invoke casts it back
     * according to variant.
     */
    public final DataStoreHolder row;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final ComposableFunction kind;
    public final ComposableFunction second;
    public final ComposableFunction third;
    public final int changed;

    public RowComposableLambda(CheckingDockRow row, boolean isEnabled, boolean isVisible, ComposableFunction kind, ComposableFunction second, ComposableFunction third, int changed) {
        this.variant = 0;
        this.row = row;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        UnitResult unit = UnitResult.INSTANCE;
        int changed = this.changed;
        DataStoreHolder dataStoreHolder = this.row;
        // Any variant other than 0 is treated as a PalletConfirmRow.
        switch (variant) {
            case 0:
                CheckingDockRow checkingDockRow = (CheckingDockRow) dataStoreHolder;
                ComposeScope scope = (ComposeScope) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = ChangedFlags.update(changed | 1);
                boolean enabled = this.isEnabled;
                boolean visible = this.isVisible;
                ComposableFunction composableFunction = this.second;
                ComposableFunction composableFunction2 = this.third;
                ComposableLambdaFactory.showRow(checkingDockRow, enabled, visible, this.kind, composableFunction, composableFunction2, scope, updatedFlags);
                break;
            default:
                PalletConfirmRow palletConfirmRow = (PalletConfirmRow) dataStoreHolder;
                ComposeScope scope2 = (ComposeScope) obj;
                ((Integer) obj2).getClass();
                int updatedFlags2 = ChangedFlags.update(changed | 1);
                // The argument order differs from variant 0: kind comes right after the row,
                // before the two booleans.
                ContinuationUtils.showRow(palletConfirmRow, this.kind, this.isEnabled, this.isVisible, this.second, this.third, scope2, updatedFlags2);
                break;
        }
        return unit;
    }

    /**
     * This constructor also puts kind before the booleans, matching the ContinuationUtils.showRow
     * call rather than the first constructor.
     */
    public RowComposableLambda(PalletConfirmRow palletConfirmRow, ComposableFunction kind, boolean isEnabled, boolean isVisible, ComposableFunction second, ComposableFunction third, int changed) {
        this.variant = 1;
        this.row = palletConfirmRow;
        this.kind = kind;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }
}
