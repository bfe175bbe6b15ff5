/*
 * Returns a copy of an ActionUiState that takes one value from an ActionSource, chosen by variant.
 * The variant decides both which subclass source is cast to and which copy argument receives its
 * field. A source of any other type makes the cast throw ClassCastException.
 */
package unnamed;

public final class PickingRowStateUpdater implements zk1 {

    public final int variant;
    public final ActionSource source;

    /**
     * Nothing here checks that source matches variant; a mismatch shows up only when invoke runs.
     */
    public PickingRowStateUpdater(ActionSource source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public Object invoke(Object p1) {
        switch (variant) {
            case 0: {
                ActionUiState p = (ActionUiState) p1;
                FlagAction src = (FlagAction) source;
                return ActionUiState.copy(p, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, src.enabled, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1073741825, 65535);
            }
            case 1: {
                ActionUiState p = (ActionUiState) p1;
                RowSelectAction src = (RowSelectAction) source;
                // Selecting a row also passes a new InputField(7, 0L, null), as the row-open case
                // does; the flag and value cases pass null in that position.
                return ActionUiState.copy(p, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, new InputField(7, 0L, null), false, false, false, false, 0, null, null, null, null, false, src.row, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, 2146435071, 65535);
            }
            case 2: {
                ActionUiState p = (ActionUiState) p1;
                RowOpenAction src = (RowOpenAction) source;
                return ActionUiState.copy(p, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, new InputField(7, 0L, null), false, false, false, false, 0, null, null, null, null, false, null, false, false, src.row, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1048577, 65531);
            }
            // Any variant other than 0, 1 or 2 treats source as a ValueAction and passes its
            // value.
            default: {
                ActionUiState p = (ActionUiState) p1;
                ValueAction src = (ValueAction) source;
                return ActionUiState.copy(p, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, src.value, false, 0.0, 0, null, false, null, -1, 65023);
            }
        }
    }
}
