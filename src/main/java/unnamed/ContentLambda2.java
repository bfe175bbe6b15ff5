/*
 * Re-invokes ContentRenderer.render with the arguments captured at construction, serving as a
 * two-argument callback that redraws the same content with the composer it is given.
 */
package unnamed;

public final class ContentLambda2 extends ComposableBase implements TwoArgFunction {

    public final ContentActions action;
    public final boolean enabled;
    public final ModifierChain config;
    public final ContentParams params;
    public final String label;
    public final ComposableBlock style;
    public final int flags;
    public final int changed;

    public ContentLambda2(boolean z, ModifierChain modifierChain, ContentParams layoutParams, ContentActions contentActions, String str, ComposableBlock style, int i, int i2) {
        super(2);
        this.enabled = z;
        this.config = modifierChain;
        this.params = layoutParams;
        this.action = contentActions;
        this.label = str;
        this.style = style;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object composer, Object revision) {
        Composer composer2 = (Composer) composer;
        ((Number) revision).intValue();
        // Bit 0 of the stored flags is set before ChangedFlags.updateChanged, while the second
        // changed value is passed through as stored. The revision argument is unboxed but not
        // otherwise used.
        int changedValue = ChangedFlags.updateChanged(this.flags | 1);
        int changedValue2 = this.changed;
        ContentRenderer.render(this.enabled, this.config, this.params, this.action, this.label, this.style, composer2, changedValue, changedValue2);
        return Unit.INSTANCE;
    }
}
