/*
 * Composable content lambda that captures eight layout arguments. When the composer says the group
 * must run, it forwards them with the composer to ComposableLambdaFactory.layoutContent; otherwise
 * it skips.
 */
package unnamed;

public final class LayoutContentLambda implements SuspendFunction2 {

    public final ComposeModifier state;
    public final MutableStateHolder style;
    public final MutableStateCell spec;
    public final AlignmentSpec alignment;
    public final TextStyleSpec textStyle;
    public final long padding;
    public final float scale;
    public final ComposableLambda modifier;

    public LayoutContentLambda(
            ComposeModifier state,
            MutableStateHolder style,
            MutableStateCell spec,
            AlignmentSpec alignment,
            TextStyleSpec textStyle,
            long padding,
            float scale,
            ComposableLambda modifier
    ) {
        this.state = state;
        this.style = style;
        this.spec = spec;
        this.alignment = alignment;
        this.textStyle = textStyle;
        this.padding = padding;
        this.scale = scale;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object scope, Object $changed) {
        ComposeScope content = (ComposeScope) scope;
        int $changedToken = ((Number) $changed).intValue();

        int safeChange = $changedToken;
        // Both inputs to shouldExecute come from the low two bits of $changed: for 2 the low bit
        // is 0 and the condition is false, while for 3 the low bit is 1 and the condition is true.
        int maskedFlags = safeChange & 1;
        boolean conditionMet = (safeChange & 3) != 2;
        // The scope must be a ComposerImpl, or this cast throws ClassCastException.
        ComposerImpl contentComposer = (ComposerImpl) content;
        boolean shouldExecute = contentComposer.shouldExecute(maskedFlags, conditionMet);

        if (shouldExecute) {
            ComposableLambdaFactory.layoutContent(
                    this.state,
                    this.style,
                    this.spec,
                    this.alignment,
                    this.textStyle,
                    this.padding,
                    this.scale,
                    this.modifier,
                    contentComposer,
                    384
            );
        } else {
            // When execution is not needed, the composer skips the content instead, so
            // layoutContent is not called and the captured values go unused for this pass.
            contentComposer.skipToEnd();
        }

        return Unit.INSTANCE;
    }
}
