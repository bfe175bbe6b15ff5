/*
 * Composable lambda that captures layout arguments at construction and forwards them, together
 * with the composer it receives, to the layout content function. The second argument is unboxed as
 * an Integer and then ignored. The changed flags passed on come from a fixed constant rather than
 * from that argument.
 */
package unnamed;

public final class LayoutCallback implements TwoArgFunction {

    public final ModifierChain session;
    public final MutableStateHolder store;
    public final MutableStateCell registry;
    public final ReferenceResolver resolver;
    public final ClockSource clock;
    public final long timeoutMillis;
    public final float scale;
    public final ComposableBlock options;

    /**
     * The changed parameter is not stored. startTimeMillis is kept as timeoutMillis, progress as
     * scale, and onComplete as options.
     */
    public LayoutCallback(ModifierChain session, MutableStateHolder store, MutableStateCell registry, ReferenceResolver resolver, ClockSource clock, long startTimeMillis, float progress, ComposableBlock onComplete, int changed) {
        super();
        this.session = session;
        this.store = store;
        this.registry = registry;
        this.resolver = resolver;
        this.clock = clock;
        this.timeoutMillis = startTimeMillis;
        this.scale = progress;
        this.options = onComplete;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        // The first argument must be a ComposerScope; any other type throws ClassCastException.
        ComposerScope composer = (ComposerScope)obj0;
        ((Integer)obj1).intValue();
        LayoutComposables.layoutContent(this.session, this.store, this.registry, this.resolver, this.clock, this.timeoutMillis, this.scale, this.options, composer, ChangedFlags.updateChangedFlags(385));
        return UnitValue.INSTANCE;
    }
}
