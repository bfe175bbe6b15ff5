/*
 * Captured call to TextFieldDecorator.render: it stores every argument of a render call and
 * replays them against whatever composer it is invoked with. The incoming Integer is unboxed but
 * ignored. The stored changed value is ORed with 1, and both flag words pass through
 * UpdateChangedFlags.update before the call.
 */
package unnamed;

public final class UpdateScope implements TwoArgFunction {
    public final TextFieldDecorator content;
    public final FieldColors shape;
    public final FieldState style;
    /**
     * changed and changedFlags hold the two flag words saved from the original call; the remaining
     * fields are render's arguments.
     */
    public final int changed;
    public final int changedFlags;
    public final boolean enabled;
    public final TwoArgFunction leadingIcon;
    public final ModifierChain modifier;
    public final float startPadding;

    public final float endPadding;
    public final ThreeArgFunction trailingIcon;

    public UpdateScope(TextFieldDecorator content, FieldState style, ModifierChain modifier, boolean enabled, FieldColors shape, TwoArgFunction leadingIcon, ThreeArgFunction trailingIcon, float startPadding, float endPadding, int changed, int changedFlags) {
        this.content = content;
        this.style = style;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).intValue();
        TextFieldDecorator textField = this.content;
        FieldState fieldState = this.style;
        ModifierChain modifierChain = this.modifier;
        boolean z = this.enabled;
        FieldColors fieldColors = this.shape;
        TwoArgFunction leadingIcon = this.leadingIcon;
        ThreeArgFunction trailingIcon = this.trailingIcon;
        // Only the first flag word has bit 1 set before updating, e.g. a stored changed of 6
        // becomes 7; changedFlags is passed to update unmodified.
        textField.render(fieldState, modifierChain, z, fieldColors, leadingIcon, trailingIcon, this.startPadding, this.endPadding, composer, UpdateChangedFlags.update(this.changed | 1), UpdateChangedFlags.update(this.changedFlags));
        return VoidResult.VALUE;
    }
}
