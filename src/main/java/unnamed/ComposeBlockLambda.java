/*
 * Holds the arguments for BottomSheetDefaults.DragHandle and replays them as a composable block.
 * The block is invoked with a Composer and an integer that is only null-checked.
 */
package unnamed;

public final class ComposeBlockLambda implements TwoArgFunction {
    public final BottomSheetDefaults state;
    public final ModifierChain modifier;
    public final float minWidth;
    public final float maxWidth;
    public final Shape2 shape;
    public final long color;

    public ComposeBlockLambda(BottomSheetDefaults defaults, ModifierChain modifierChain, float f, float f2, Shape2 shape2, long j, int i) {
        this.state = defaults;
        this.modifier = modifierChain;
        this.minWidth = f;
        this.maxWidth = f2;
        this.shape = shape2;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The change flags passed on are a fixed value and are not derived from the incoming
        // integer.
        this.state.DragHandle(this.modifier, this.minWidth, this.maxWidth, this.shape, this.color, composer, UpdateChangedFlags.changedFlags(196609));
        return Unit.INSTANCE;
    }
}
