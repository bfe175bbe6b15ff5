/*
 * Restart lambda for a linear progress indicator. It keeps every argument of the original call
 * and, when invoked with a composer, calls ProgressBars.linearIndicator again with them.
 */
package unnamed;

public final class ComposeRecompositionBlock implements TwoArgFunction {
    public final Action2 content;
    public final float alpha;
    public final ModifierChain modifier;
    public final long colorValue;
    public final ResultTransform shape;
    public final long backgroundColor;
    public final int flags;
    public final int changed;

    public ComposeRecompositionBlock(Action2 content, ModifierChain modifier, long colorValue, long backgroundColor, int flags, float alpha, ResultTransform shape, int changed) {
        this.content = content;
        this.modifier = modifier;
        this.colorValue = colorValue;
        this.backgroundColor = backgroundColor;
        this.flags = flags;
        this.alpha = alpha;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is forced on before the flags are updated. The second argument is never read, and
        // the result is always unit.
        int iX = ChangedFlags.update(this.changed | 1);
        ProgressBars.linearIndicator(this.content, this.modifier, this.colorValue, this.backgroundColor, this.flags, this.alpha, this.shape, (ComposeContext) obj, iX);
        return VoidResult.INSTANCE;
    }
}
