/*
 * Maps a ChartConfig state to a copy, using the captured action chosen by mode. Mode 0 reads the
 * product name from a LoadProduct and sets an error message saying the item was already loaded.
 * Any other mode reads the enabled flag from a ToggleOption and copies it in, while putting fresh
 * InputField(7, 0L, null) values into several fields. Both branches build their result through
 * ChartConfig.copy and leave the passed state itself unchanged.
 */
package unnamed;

public final class ErrorStateMapper2 implements ResultTransform {

    public final ModelAction action;
    public final int mode;

    public ErrorStateMapper2(ModelAction action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (mode) {
            case 0: {
                ChartConfig state = (ChartConfig) p1;
                // A null state throws here, before the action is read.
                state.getClass();

                String productName = ((LoadProduct) action).product.getProductName();
                String displayName;
                // A null name becomes an empty string, giving "This item [] has already been
                // loaded...". Any other name first passes through CharTrim.trim.
                if (productName == null) {
                    displayName = "";
                } else {
                    displayName = CharTrim.trim(productName).toString();
                }
                String errorMessage = HashMath.join(
                        "This item [", displayName, "] has already been loaded and cannot be loaded again."
                );
                return ChartConfig.copy(state, null, 0,
                        null, null, null, false, false, 0, null, errorMessage, null, null,
                        null, null, null, null, false, null, false, false, null, false,
                        null, null, null, false, null, false, false, false, -1025, 3);
            }
            default: {
                ChartConfig state = (ChartConfig) p1;
                state.getClass();

                // The cast throws if mode is not 0 and the action is not a ToggleOption.
                boolean newValue = ((ToggleOption) action).enabled;

                // Each InputField is a separate new instance, so the reset fields share no object.
                return ChartConfig.copy(state, null, 0,
                        null, null, null, newValue, false, 0, null, null, null,
                        new InputField(7, 0L, null), new InputField(7, 0L, null),
                        new InputField(7, 0L, null), new InputField(7, 0L, null),
                        null, false, null, false, false, null, false,
                        new InputField(7, 0L, null), null, null, false, null, false,
                        false, false, -16838721, 3);
            }
        }
    }
}
