/*
 * Restart lambda that replays a SectionTitle call with the stored modifier, label, max lines,
 * color, style and content, using the composer passed as the first argument.
 */
package unnamed;

public final class TextComposeBlock implements TwoArgFunction {
    public final Action2 content;
    public final long color;
    public final ModifierChain modifier;
    public final String label;
    public final TextAppearance textStyle;
    public final int maxLines;
    public final int changed;

    public TextComposeBlock(ModifierChain modifier, String label, int maxLines, long color, TextAppearance textStyle, Action2 content, int changed) {
        this.modifier = modifier;
        this.label = label;
        this.maxLines = maxLines;
        this.color = color;
        this.textStyle = textStyle;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 of the saved changed flags is forced on before ChangedFlags.update. The second
        // argument is ignored, and unit is returned.
        int iX = ChangedFlags.update(this.changed | 1);
        ShippingScreensKt.SectionTitle(this.modifier, this.label, this.maxLines, this.color, this.textStyle, this.content, (ComposeContext) obj, iX);
        return VoidResult.INSTANCE;
    }
}
