/*
 * Defers passing an action built from a ListItemUiState to a ResultTransform until call runs. The
 * transform's return value is ignored, and call always returns Unit.INSTANCE. kind is fixed at
 * construction and selects the action.
 */
package unnamed;

public final class ResultDispatcher implements Action2 {
    public final int kind;
    public final ResultTransform callback;
    public final ListItemUiState state;

    public ResultDispatcher(ResultTransform callback, ListItemUiState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ListItemUiState listItemUiState = this.state;
        ResultTransform resultTransform = this.callback;
        // kind 0 dispatches the primary action, any other kind the secondary one
        switch (i) {
            // The value is read from state when call runs, not when the dispatcher is built, so
            // later changes to that object's fields are seen.
            case 0:
                resultTransform.invoke(new PrimaryAction(listItemUiState.primaryValue));
                return unit;
            default:
                resultTransform.invoke(new SecondaryAction(listItemUiState.secondaryValue));
                return unit;
        }
    }
}
