/*
 * Builds a CombinedModifierNode that always uses SmallSpacing and chains it onto the given
 * modifier with then. toOffset rebuilds a packed value, with any NaN half set to zero.
 */
package unnamed;

public abstract class ModifierFactory {

    public static final PickingMapper SmallSpacing = new PickingMapper(3, null, 5);

    public static final PickingMapper LargeSpacing = new PickingMapper(3, null, 6);

    public static ModifierChain createCombinedModifier(
            ModifierChain modifier,
            i61 interactionSource,
            OrientationKind orientation,
            boolean isPressed,
            ScopeHolder2 indication,
            boolean flag,
            SuspendFunction3 callback,
            boolean pressedIndex,
            int mask) {

        // Mask bit 8 discards the passed indication and bit 128 forces pressedIndex to false.
        // Other bits are ignored, so mask 136 does both.
        indication = (mask & 8) != 0 ? (ScopeHolder2) null : indication;
        pressedIndex = (mask & 128) != 0 ? false : pressedIndex;
        CombinedModifierNode node = new CombinedModifierNode(interactionSource, orientation, isPressed, indication, flag, ModifierFactory.SmallSpacing, callback, pressedIndex);
        return modifier.then(node);
    }

    // Replaces NaN components with zero.
    public static final long toOffset(long velocity) {
        float x;
        if (Float.isNaN(es5.b(velocity))) {
            x = 0.0F;
        } else {
            x = es5.b(velocity);
        }

        float y;
        if (Float.isNaN(es5.c(velocity))) {
            y = 0.0F;
        } else {
            y = es5.c(velocity);
        }

        // Both halves are repacked after their checks, so (NaN, 3.0) becomes (0.0, 3.0).
        return ShippingScreensKt.packFloats(x, y);
    }
}
