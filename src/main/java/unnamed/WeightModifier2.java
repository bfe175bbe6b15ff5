/*
 * Appends a WeightModifier to the given ComposeModifier after checking that the weight is
 * positive.
 */
package unnamed;

public final class WeightModifier2 implements FloatTransform {
    public static final WeightModifier2 instance = new WeightModifier2();

    @Override
    public final ComposeModifier transform(final ComposeModifier composeModifier, final float weight) {
        // The negated test also catches NaN, since NaN > 0 is false.
        if (!(weight > 0.0)) {
            Require.fail("invalid weight; must be greater than zero");
        }
        // Positive infinity is capped to Float.MAX_VALUE before it is passed on.
        return composeModifier.then(new WeightModifier(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
    }
}
