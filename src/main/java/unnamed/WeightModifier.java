/*
 * Stateless singleton that appends a WeightElement to a modifier chain after validating and
 * bounding the weight.
 */
package unnamed;

public final class WeightModifier implements FloatTransform {
    public static final WeightModifier INSTANCE = new WeightModifier();

    @Override
    public final ModifierChain transform(ModifierChain modifierChain, float f) {
        // Written as a negated comparison, this rejects NaN as well as zero and negative weights.
        if (!(f > 0.0d)) {
            Preconditions.fail("invalid weight; must be greater than zero");
        }
        // Positive infinity is capped to Float.MAX_VALUE, so the element always receives a finite
        // weight.
        if (f > Float.MAX_VALUE) {
            f = Float.MAX_VALUE;
        }
        return modifierChain.then(new WeightElement(f, true));
    }
}
