/*
 * Produces a copy of a screen state object with only its sort option replaced by the one captured
 * at construction, so it can be passed wherever a ResultTransform is expected. The kind given to
 * the constructor picks which state class the input is cast to and copied: 0 for CheckingState, 1
 * for PickingState, 2 or 3 for ActionUiState, and any other value for ShippingScreenState. A given
 * instance copies the same state class on every call.
 */
package unnamed;

public final class CopyLambda implements ResultTransform {
    public final int kind;
    public final SortOption sortOption;

    public CopyLambda(SortOption sortOption, int i) {
        this.kind = i;
        this.sortOption = sortOption;
    }

    @Override
    public final Object invoke(Object from) {
        // The input must be of the class that matches kind, or the cast throws ClassCastException.
        // Each copy$default call follows the Kotlin convention in which the two or three trailing
        // bit masks choose which passed arguments are applied, and every other field keeps its
        // value from the source. As a result, sortOption is the only field that differs between
        // input and output.
        switch (this.kind) {
            case 0:
                return CheckingState.copy$default((CheckingState) from, null, null, null, null, null, null, null, false, false, null, 0, null, false, false, false, null, this.sortOption, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -262145, 8191);
            case 1:
                return PickingState.copy$default((PickingState) from, null, null, null, null, null, null, false, null, 0, null, false, null, this.sortOption, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -8193, 8191);
            case 2:
                return ActionUiState.copy$default((ActionUiState) from, null, null, null, null, null, null, null, false, null, 0, null, false, null, this.sortOption, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -65537, 65535);
            case 3:
                return ActionUiState.copy$default((ActionUiState) from, null, null, null, null, null, null, null, false, null, 0, null, false, null, this.sortOption, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -65537, 65535);
            default:
                return ShippingScreenState.copy$default((ShippingScreenState) from, null, null, null, null, null, null, null, null, false, null, false, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null, this.sortOption, false, null, null, false, null, null, null, null, false, false, false, false, false, false, false, false, false, null, null, false, null, null, null, null, false, 0, false, false, false, null, null, null, null, false, null, null, -134217729, -1, 31);
        }
    }
}
