/*
 * Serves two callbacks, and the constructor used decides which one runs. The three-argument
 * constructor sets kind 0, which builds swipe anchors from the measured width and reads the
 * current value of a DismissStateHolder. The four-argument constructor sets kind 1, which renders
 * a ComposableBlock through SwipeRowContent. Both enable flags feed into either path.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class SwipeDismissBlock implements SuspendFunction2 {

    public final int kind;

    /**
     * Holds a DismissStateHolder for kind 0 or a ComposableBlock for kind 1, and invoke casts it
     * according to kind.
     */
    public final Object target;

    public final boolean startToEndEnabled;

    public final boolean endToStartEnabled;

    public SwipeDismissBlock(DismissStateHolder dismissStateHolder, boolean startToEndEnabled, boolean endToStartEnabled) {
        this.kind = 0;
        this.target = dismissStateHolder;
        this.startToEndEnabled = startToEndEnabled;
        this.endToStartEnabled = endToStartEnabled;
    }

    /**
     * Kind 0 reads first as drag info and returns the anchors paired with the current value. Kind
     * 1 reads first as the composer and returns Unit.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Object target = this.target;
        boolean endToStartEnabled = this.endToStartEnabled;
        boolean startToEndEnabled = this.startToEndEnabled;
        switch (kind) {
            case 0:
                {
                    // Anchors: settled at 0, optional swipe targets at plus or minus the width
                    DismissStateHolder dismissStateHolder = (DismissStateHolder) target;
                    SheetDragInfo sheetDragInfo = (SheetDragInfo) first;
                    LayoutConstraints constraints = (LayoutConstraints) second;
                    AnchorsBuilder builder = new AnchorsBuilder(19);
                    // The width is the high 32 bits of packedSize read as a signed int. Example: a
                    // high word of 300 gives anchors at 0, 300 and -300 when both directions are
                    // enabled, and only 0 when neither is.
                    float width = (int) (sheetDragInfo.packedSize >> 32);
                    builder.at(0.0F, DismissValue.Settled);
                    if (startToEndEnabled) {
                        builder.at(width, DismissValue.StartToEnd);
                    }
                    if (endToStartEnabled) {
                        builder.at(-width, DismissValue.EndToStart);
                    }
                    // The builder's array can be longer than the number of anchors added, so it is
                    // cut to as many entries as there are keys, keeping keys and positions paired.
                    ArrayList keys = (ArrayList) builder.keys;
                    float[] positions = (float[]) builder.positions;
                    int size = keys.size();
                    UiKt.checkRange(size, positions.length);
                    float[] trimmed = Arrays.copyOfRange(positions, 0, size);
                    AnchorMap anchors = new AnchorMap(keys, trimmed);
                    DismissValue current = dismissStateHolder.currentValue();
                    return new KeyValue(anchors, current);
                }
            default:
                {
                    ComposableBlock composableBlock = (ComposableBlock) target;
                    Composer composer = (Composer) first;
                    SwipeRowContent.render(startToEndEnabled, endToStartEnabled, composableBlock, composer, ChangedFlags.update(385));
                    return Unit.INSTANCE;
                }
        }
    }

    public SwipeDismissBlock(boolean startToEndEnabled, boolean endToStartEnabled, ComposableBlock composableBlock, int flags) {
        this.kind = 1;
        this.startToEndEnabled = startToEndEnabled;
        this.endToStartEnabled = endToStartEnabled;
        this.target = composableBlock;
    }
}
