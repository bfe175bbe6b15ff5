/*
 * A two-argument function that draws one tile by forwarding its stored size, row and column,
 * together with the given Composer, to ChangedFlags.drawTile. The second argument is ignored, and
 * the function returns Unit.
 */
package unnamed;

public final class TileDrawInvoker
implements TwoArgFunction {
    public final ModifierChain drawTile;
    public final int width;
    public final int height;
    public final int row;
    public final int column;

    // The fifth argument is accepted but not stored
    public TileDrawInvoker(ModifierChain modifierChain, int width, int height, int row, int flags, int column) {
        this.drawTile = modifierChain;
        this.width = width;
        this.height = height;
        this.row = row;
        this.column = column;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // The changed flags are always derived from the constant 1, so every call passes the same
        // flags.
        int changedFlags = ChangedFlags.asChangedFlags(1);
        ChangedFlags.drawTile(this.drawTile, this.width, this.height, this.row, composer, changedFlags, this.column);
        return Unit.INSTANCE;
    }
}
