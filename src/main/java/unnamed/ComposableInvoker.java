/*
 * Captures every argument of a SurfaceLayout.render call, so the call can be repeated later
 * through the generic two-argument invoke. Each repeat uses the same stored state, modifier,
 * elevation, shape, colors and style.
 */
package unnamed;

public final class ComposableInvoker implements TwoArgFunction {

    public final SurfaceState state;
    public final ModifierChain modifier;
    public final float elevation;
    public final Shape2 shape;
    public final long startColor;
    public final long endColor;
    public final ComposableBlock style;
    public final int flags;

    public ComposableInvoker(final SurfaceState state, final ModifierChain modifier, final float elevation, final Shape2 shape, final long startColor, final long endColor, final ComposableBlock style, final int flags) {
        this.state = state;
        this.modifier = modifier;
        this.elevation = elevation;
        this.shape = shape;
        this.startColor = startColor;
        this.endColor = endColor;
        this.style = style;
        this.flags = flags;
    }

    @Override
    public Object invoke(final Object composer, final Object changed) {
        // The first argument must be a UiComposer, and the second argument is ignored. Bit 0x1 is
        // ORed into the stored flags and the result passes through UpdateChangedFlags.update
        // before render receives it.
        SurfaceLayout.render(this.state, this.modifier, this.elevation, this.shape, this.startColor, this.endColor, this.style, (UiComposer)composer, UpdateChangedFlags.update(this.flags | 0x1));
        return UnitValue.INSTANCE;
    }
}
