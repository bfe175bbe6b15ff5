/*
 * Stored composable call that renders TextComposable again with the same captured arguments each
 * time it is invoked.
 */
package unnamed;

public final class RetryAction implements TwoArgFunction {
    public final Action2 action;

    public final String title;

    public final String text;

    public final long value;

    public final boolean enabled;

    public final Action2 secondaryAction;

    public final int changed;

    public final int defaults;

    public RetryAction(Action2 action, String title, String text, long value, boolean enabled, Action2 secondaryAction, int changed, int defaults) {
        this.action = action;
        this.title = title;
        this.text = text;
        this.value = value;
        this.enabled = enabled;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = this.changed;
        // Bit 0 is set on the stored flags before ChangedFlags.update, and defaults is passed
        // through unchanged.
        updatedChanged = ChangedFlags.update(updatedChanged | 1);
        TextComposable.render(this.action, this.title, this.text, this.value, this.enabled, this.secondaryAction, composer, updatedChanged, this.defaults);
        return UnitValue.INSTANCE;
    }
}
