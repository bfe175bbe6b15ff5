/*
 * Captures every argument of one FormFieldContent.render call so the render can be replayed later
 * as a two-argument function of a Composer and an Integer. Each invoke forwards the stored values
 * in order. The first three changed-flag words go through ChangedFlags.update, and the fourth is
 * forwarded as stored. All fields are final, so repeated invocations render with the same inputs.
 */
package unnamed;

public final class ComposableAction implements TwoArgFunction {
    public final Action2 content;
    public final boolean enabled;
    public final String text;
    public final String contentDescription;
    public final boolean selected;
    public final InfoField normalColor;
    public final InfoField pressedColor;
    public final InfoField disabledColor;
    public final InfoField focusedColor;
    public final InfoField hoveredColor;
    public final InfoField selectedColor;
    public final InfoField errorColor;
    public final String label;
    public final Integer maxLines;
    public final String prefix;
    public final String suffix;
    public final Integer minLines;
    public final String supportingText;
    public final Action2 trailingIcon;
    public final long duration;
    public final TwoArgFunction shape;
    public final boolean singleLine;
    /**
     * Of these four flag words, render receives the first three after ChangedFlags.update and the
     * last one raw.
     */
    public final int changedFlags1;
    public final int changedFlags2;
    public final int changedFlags3;
    public final int changedFlags4;

    /**
     * Parameters come in the same order render expects, except that render also takes the composer
     * after singleLine and before the flag words.
     */
    public ComposableAction(
            Action2 content, boolean enabled, String text, String contentDescription, boolean selected,
            InfoField normalColor, InfoField pressedColor, InfoField disabledColor, InfoField focusedColor,
            InfoField hoveredColor, InfoField selectedColor, InfoField errorColor, String label, Integer maxLines,
            String prefix, String suffix, Integer minLines, String supportingText, Action2 trailingIcon,
            long duration, TwoArgFunction shape, boolean singleLine, int changedFlags1, int changedFlags2,
            int changedFlags3, int changedFlags4
    ) {
        this.content = content;
        this.enabled = enabled;
        this.text = text;
        this.contentDescription = contentDescription;
        this.selected = selected;
        this.normalColor = normalColor;
        this.pressedColor = pressedColor;
        this.disabledColor = disabledColor;
        this.focusedColor = focusedColor;
        this.hoveredColor = hoveredColor;
        this.selectedColor = selectedColor;
        this.errorColor = errorColor;
        this.label = label;
        this.maxLines = maxLines;
        this.prefix = prefix;
        this.suffix = suffix;
        this.minLines = minLines;
        this.supportingText = supportingText;
        this.trailingIcon = trailingIcon;
        this.duration = duration;
        this.shape = shape;
        this.singleLine = singleLine;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.changedFlags4 = changedFlags4;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // Bit 0 is forced on in the first word before update, so a stored 0 becomes 1 and a stored
        // 6 becomes 7; the second and third words are updated as stored.
        int updated1 = ChangedFlags.update(this.changedFlags1 | 1);
        int updated2 = ChangedFlags.update(this.changedFlags2);
        int updated3 = ChangedFlags.update(this.changedFlags3);
        FormFieldContent.render(
                this.content, this.enabled, this.text, this.contentDescription, this.selected,
                this.normalColor, this.pressedColor, this.disabledColor, this.focusedColor,
                this.hoveredColor, this.selectedColor, this.errorColor, this.label, this.maxLines,
                this.prefix, this.suffix, this.minLines, this.supportingText, this.trailingIcon,
                this.duration, this.shape, this.singleLine, composer, updated1, updated2, updated3,
                this.changedFlags4);
        // The result carries no data; the render call's side effect is the point.
        return Unit.INSTANCE;
    }
}
