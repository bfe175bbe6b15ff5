/*
 * Captures every argument of one button content call so the call can be run again later as a
 * two-argument function. invoke casts its first argument to Composer, ignores the second, and
 * forwards the captured values to CoroutineScopeProvider.content.
 */
package unnamed;

public final class IconTextButtonContent implements TwoArgFunction {
    public final Action2 icon;
    public final String text;
    public final long color;
    public final Action2 trailingIcon;
    public final String contentDescription;
    public final Action2 leadingIcon;
    public final boolean enabled;
    public final ComposableBlock shape;
    public final int flags;
    public final int changed;

    public IconTextButtonContent(Action2 icon, String text, long color, Action2 trailingIcon, String contentDescription, Action2 leadingIcon, boolean enabled, ComposableBlock shape, int flags, int changed) {
        this.icon = icon;
        this.text = text;
        this.color = color;
        this.trailingIcon = trailingIcon;
        this.contentDescription = contentDescription;
        this.leadingIcon = leadingIcon;
        this.enabled = enabled;
        this.shape = shape;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit of flags is set before ChangedFlags.updateFlags, so each rerun passes it
        // on, while changed is forwarded as stored.
        CoroutineScopeProvider.content(this.icon, this.text, this.color, this.trailingIcon, this.contentDescription, this.leadingIcon, this.enabled, this.shape, composer, ChangedFlags.updateFlags(this.flags | 1), this.changed);
        return Unit.a;
    }
}
