/*
 * Derives a new ProductInputUiState from an old one for a ProductInputEvent, with mode picking the
 * event type. Mode 0 reads the state from an AiStateEvent and passes it to copy along with a fresh
 * InputField. Any other mode reads enabled from a ToggleEvent and passes it along with several
 * fresh InputFields and an empty string. Both branches return the result of
 * ProductInputUiState.copy; the input object is not assigned to.
 */
package unnamed;

public final class StateUpdater2 implements ResultTransform {

    public final int mode;
    public final ProductInputEvent source;

    public StateUpdater2(ProductInputEvent updater, int i) {
        this.mode = i;
        this.source = updater;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        // source must be an AiStateEvent in mode 0 and a ToggleEvent in any other mode. The casts
        // below throw ClassCastException on a mismatch.
        ProductInputEvent productInputModalUiState = this.source;
        switch (i) {
            case 0:
                ProductInputUiState it = (ProductInputUiState) obj;
                // Null check: a null state throws before copy runs.
                it.getClass();
                InputField inputField = new InputField(7, 0L, null);
                return ProductInputUiState.copy(it, null, null, null, ((AiStateEvent) productInputModalUiState).state, false, null, 0, null, false, null, null, false, false, false, false, false, false, 0, null, null, null, null, null, inputField, null, null, null, false, null, 2113798127);
            default:
                ProductInputUiState it2 = (ProductInputUiState) obj;
                it2.getClass();
                boolean enabled = ((ToggleEvent) productInputModalUiState).enabled;
                // Each argument gets its own new InputField(7, 0L, null) instead of one shared
                // instance.
                InputField select = new InputField(7, 0L, null);
                InputField selectShelve = new InputField(7, 0L, null);
                InputField update = new InputField(7, 0L, null);
                InputField stepperState = new InputField(7, 0L, null);
                InputField quantity = new InputField(7, 0L, null);
                return ProductInputUiState.copy(it2, null, null, null, null, false, null, 0, null, false, null, null, false, enabled, false, false, false, false, 0, select, quantity, null, null, update, stepperState, selectShelve, new InputField(7, 0L, null), "", false, null, 1615839231);
        }
    }
}
