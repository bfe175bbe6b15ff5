/*
 * Captures every argument of one AnimationKeys.render call so that the call can be repeated later
 * with a new composer. invoke treats its first argument as the UiComposer and its second as an int
 * it does not use. It then calls render again with the captured values.
 */
package unnamed;

public final class ComposableRerunLambda extends ComposableBase implements TwoArgFunction {
    public final Object value;
    public final ModifierChain modifier;
    public final ResultTransform firstCallback;
    public final ColorScheme colors;
    public final String label;
    public final ResultTransform secondCallback;
    public final ComposableBlock content;
    public final int changed;
    public final int defaults;

    public ComposableRerunLambda(final Object value, final ModifierChain modifier, final ResultTransform firstCallback, final ColorScheme colors, final String label, final ResultTransform secondCallback, final ComposableBlock content, final int changed, final int defaults) {
        // Passes 2 to the base class, which matches the two arguments that invoke takes.
        super(2);
        this.value = value;
        this.modifier = modifier;
        this.firstCallback = firstCallback;
        this.colors = colors;
        this.label = label;
        this.secondCallback = secondCallback;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final UiComposer composer = (UiComposer) o;
        ((Number) o2).intValue();
        // Bit 0x1 is forced on in the captured changed flags before ChangedFlags.update; for
        // example, a captured 6 becomes 7.
        AnimationKeys.render(this.value, this.modifier, this.firstCallback, this.colors, this.label, this.secondCallback, this.content, composer, ChangedFlags.update(this.changed | 0x1), this.defaults);
        return VoidResult.INSTANCE;
    }
}
