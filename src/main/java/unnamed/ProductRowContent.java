/*
 * Captures every argument of a product row call so the composable can be run again later. invoke
 * passes the stored values back to ProviderKeys.renderProductRow together with the composer it
 * receives. Nothing is recomputed between runs: each redraw uses the same captured parameters,
 * with flags derived from the stored ones, so a change of any argument needs a new instance.
 */
package unnamed;

public final class ProductRowContent extends ComposableBase implements TwoArgFunction {
    public final TableState tableState;
    public final String title;
    public final ModifierChain source;
    public final ResultTransform onSelect;
    public final ResultTransform onDelete;
    public final ColorScheme colors;
    public final Shape shape;
    public final float elevation;
    public final Border border;
    public final int maxLines;
    public final boolean enabled;
    /**
     * Captured from the original call and never changed; each invoke derives new flags from it.
     */
    public final int changedFlags;
    /**
     * Passed unchanged to every redraw.
     */
    public final int defaultFlags;

    public ProductRowContent(TableState tableState, String title, ModifierChain source, ResultTransform onSelect, ResultTransform onDelete, ColorScheme colors, Shape shape, float elevation, Border border, int maxLines, boolean enabled, int changedFlags, int defaultFlags) {
        super(2);
        this.tableState = tableState;
        this.title = title;
        this.source = source;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.border = border;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The second argument must be a Number; its value is read and then ignored.
     */
    @Override
    public final Object invoke(Object composer, Object integer) {
        ((Number)integer).intValue();

        // Bit 1 forces the changed flags; the default flags are passed as captured, one bit per
        // parameter, so only the parameters that were defaulted are resolved again.
        ProviderKeys.renderProductRow(this.tableState, this.title, this.source, this.onSelect, this.onDelete, this.colors, this.shape, this.elevation, this.border, this.maxLines, this.enabled, (Composer) composer, ChangedFlags.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);

        return Unit.INSTANCE;
    }
}
