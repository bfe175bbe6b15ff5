/*
 * Captures the arguments for ContentComposables.render and replays them each time the composer
 * invokes this two-argument lambda.
 */
package unnamed;

public final class ContentLambda implements Lambda2 {
    public final String text;
    public final int value;
    public final ModifierChain modifier;
    public final boolean enabled;
    public final Action0 onClick;
    public final int changed;

    public ContentLambda(String text, int value, ModifierChain modifier, boolean enabled, Action0 onClick, int changed) {
        this.text = text;
        this.value = value;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The caller's changed argument is only unboxed. The stored changed flags, with bit 1
        // forced on and passed through ChangedFlags.update, go to render, and the unit result is
        // always returned.
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).intValue();
        int flags = ChangedFlags.update(changed | 1);
        ContentComposables.render(text, value, modifier, enabled, onClick, composer, flags);
        return UnitResult.INSTANCE;
    }
}
