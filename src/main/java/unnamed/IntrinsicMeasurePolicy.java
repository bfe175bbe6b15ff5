/*
 * Layout measure policies selected by kind, each shared through a static instance, that turn a
 * list of measurables and constraints into a MeasureResult holding a size and a placement
 * callback. Kinds 0 to 2 measure every child with the incoming constraints unchanged. Kinds 3 and
 * above never measure children and size themselves purely from the constraints. The placer object
 * passed to createResult differs per kind and is what later positions the children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntrinsicMeasurePolicy implements DefaultTextStyle {
    public static final IntrinsicMeasurePolicy rowMeasure;
    public static final IntrinsicMeasurePolicy columnMeasure;
    public static final IntrinsicMeasurePolicy overlayMeasure;
    public static final IntrinsicMeasurePolicy flowMeasure;
    public static final IntrinsicMeasurePolicy boxMeasure;
    public static final IntrinsicMeasurePolicy spacerMeasure;
    /**
     * Shared placement object for kind 5; it is built in the static block before wrapMeasure and
     * sizeMeasure, and every kind 5 result reuses this one instance.
     */
    public static final LambdaDispatcher2 fixedMeasure;
    public static final IntrinsicMeasurePolicy wrapMeasure;
    public static final IntrinsicMeasurePolicy sizeMeasure;
    /**
     * Selects the branch in measure; the static block uses 0 through 7, and 7 or any other value
     * above 6 takes the default branch.
     */
    public final int kind;

    static {
        IntrinsicMeasurePolicy defaultMeasure = new IntrinsicMeasurePolicy(0);
        rowMeasure = defaultMeasure;
        IntrinsicMeasurePolicy alignMeasure = new IntrinsicMeasurePolicy(1);
        columnMeasure = alignMeasure;
        IntrinsicMeasurePolicy offsetMeasure = new IntrinsicMeasurePolicy(2);
        overlayMeasure = offsetMeasure;
        IntrinsicMeasurePolicy paddingMeasure = new IntrinsicMeasurePolicy(3);
        flowMeasure = paddingMeasure;
        IntrinsicMeasurePolicy sizeToIntrinsicsMeasurePolicy = new IntrinsicMeasurePolicy(4);
        boxMeasure = sizeToIntrinsicsMeasurePolicy;
        spacerMeasure = new IntrinsicMeasurePolicy(5);
        fixedMeasure = new LambdaDispatcher2(21);
        wrapMeasure = new IntrinsicMeasurePolicy(6);
        sizeMeasure = new IntrinsicMeasurePolicy(7);
    }

    public IntrinsicMeasurePolicy(int that) {
        this.kind = that;
    }

    @Override
    public final MeasureResult measure(MeasureResultFactory factory, List list, long constraints) {
        MeasureResult measureResult;
        switch (this.kind) {
            case 0: {
                ArrayList placeables = new ArrayList(list.size());
                int size = list.size();
                int maxWidth = 0;
                int maxHeight = 0;
                // Each child gets the full incoming constraints, and the result takes the largest
                // width and the largest height seen; children of 40x10 and 20x30 give a 40x30
                // result.
                for (int index = 0; index < size; index++) {
                    PaintKey placeable = ((MeasureScope) list.get(index)).measure(constraints);
                    maxWidth = Math.max(maxWidth, placeable.width);
                    maxHeight = Math.max(maxHeight, placeable.height);
                    placeables.add(placeable);
                }

                // With no children the size falls back to the maximum constraints instead of 0x0,
                // unlike kind 1.
                if (list.isEmpty()) {
                    maxWidth = Constraints.maxWidth(constraints);
                    maxHeight = Constraints.maxHeight(constraints);
                }

                measureResult = factory.createResult(maxWidth, maxHeight, SpacingDefaults2.DEFAULT,
                        new PlacementLambda(0, placeables));
                break;
            }

            case 1: {
                int size = list.size();
                // No children gives a 0x0 result with EmptyPlacer, and one child reports exactly
                // its own size with SinglePlacer. Two or more children take the largest width and
                // height, with a ChildPlacer of kind 0 that places each child at the origin.
                if (size == 0) {
                    measureResult = factory.createResult(0, 0, SpacingDefaults2.DEFAULT, EmptyPlacer.INSTANCE);
                } else if (size != 1) {
                    ArrayList placeables = new ArrayList(list.size());
                    int count = list.size();
                    int maxWidth = 0;
                    int maxHeight = 0;
                    for (int index = 0; index < count; index++) {
                        PaintKey placeable = ((MeasureScope) list.get(index)).measure(constraints);
                        maxWidth = Math.max(maxWidth, placeable.width);
                        maxHeight = Math.max(maxHeight, placeable.height);
                        placeables.add(placeable);
                    }
                    measureResult = factory.createResult(maxWidth, maxHeight, SpacingDefaults2.DEFAULT,
                            new ChildPlacer(0, placeables));
                } else {
                    PaintKey placeable = ((MeasureScope) list.get(0)).measure(constraints);
                    measureResult = factory.createResult(placeable.width, placeable.height,
                            SpacingDefaults2.DEFAULT, new SinglePlacer(0, placeable));
                }
                break;
            }

            case 2: {
                ArrayList placeables = new ArrayList(list.size());
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    placeables.add(((MeasureScope) list.get(index)).measure(constraints));
                }

                // Children are measured, but the reported size is the minimum constraints however
                // large they came out.
                measureResult = factory.createResult(
                        Constraints.minWidth(constraints),
                        Constraints.minHeight(constraints),
                        SpacingDefaults2.DEFAULT,
                        new PlacementLambda(1, placeables)
                );
                break;
            }

            case 3:
                // Fills the maximum constraints without measuring any child and pairs the size
                // with NoopPlacer.
                measureResult = factory.createResult(
                        Constraints.maxWidth(constraints),
                        Constraints.maxHeight(constraints),
                        SpacingDefaults2.DEFAULT,
                        NoopPlacer.INSTANCE
                );
                break;

            case 4:
                // Also fills the maximum constraints, but creates a fresh CountedLambda(26) placer
                // on each call.
                measureResult = factory.createResult(
                        Constraints.maxWidth(constraints),
                        Constraints.maxHeight(constraints),
                        SpacingDefaults2.DEFAULT,
                        new CountedLambda(26)
                );
                break;

            case 5:
                measureResult = factory.createResult(
                        Constraints.minWidth(constraints),
                        Constraints.minHeight(constraints),
                        SpacingDefaults2.DEFAULT,
                        fixedMeasure
                );
                break;

            case 6:
                // Same size rule as kinds 3 and 4, with a new ResultSupplier(2) on each call.
                measureResult = factory.createResult(
                        Constraints.maxWidth(constraints),
                        Constraints.maxHeight(constraints),
                        SpacingDefaults2.DEFAULT,
                        new ResultSupplier(2)
                );
                break;

            default:
                // Reports the fixed size on an axis whose constraints are fixed and 0 on a free
                // axis; a fixed width of 100 with a free height gives 100x0.
                measureResult = factory.createResult(
                        Constraints.hasFixedWidth(constraints) ? Constraints.minWidth(constraints) : 0,
                        Constraints.hasFixedHeight(constraints) ? Constraints.minHeight(constraints) : 0,
                        SpacingDefaults2.DEFAULT,
                        new LoadInventoryAction(10)
                );
        }

        return measureResult;
    }
}
