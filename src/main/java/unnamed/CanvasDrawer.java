/*
 * Static helpers that place a child at a position packed into one long, with x in the high 32 bits
 * and y in the low 32, after adding the child's apparentOffset via TimeValue.plus. Each helper
 * first calls applyClip so a Layer child gets this drawer's clip flag. The variants differ only in
 * whether x is mirrored for right-to-left layouts and in which action is passed as placeAt's last
 * argument.
 */
package unnamed;

public abstract class CanvasDrawer implements Density {
    public boolean clip;

    public static void paintAt(CanvasDrawer scope, PaintKey placeable, int x, int y) {
        scope.applyClip(placeable);
        // Packing x=3, y=5 gives 0x0000000300000005; masking y with 0xffffffffL keeps a negative y
        // from filling the high bits with ones.
        placeable.placeAt(TimeValue.plus(y & 0xffffffffL | (long) x << 32, placeable.apparentOffset), 0.0f, null);
    }

    public static void paintAtOffset(CanvasDrawer scope, PaintKey placeable, long place) {
        scope.applyClip(placeable);
        placeable.placeAt(TimeValue.plus(place, placeable.apparentOffset), 0.0f, null);
    }

    public static void paintAtDirectional(CanvasDrawer scope, PaintKey placeable, int placeX, int placeY) {
        long place = (long) placeX << 32 | placeY & 0xffffffffL;
        // mirror the x position for right-to-left layouts
        if (scope.getLayoutDirection() != LayoutDirection.Ltr && scope.getWidth() != 0) {
            // The mirrored x is the scope width minus the child width minus x, so with width 100,
            // child width 20 and x 10 the child lands at 70; a zero scope width skips mirroring.
            long mirrored = (long) (scope.getWidth() - placeable.width - (int) (place >> 32)) << 32
                    | (int) (place & 0xffffffffL) & 0xffffffffL;
            scope.applyClip(placeable);
            placeable.placeAt(TimeValue.plus(mirrored, placeable.apparentOffset), 0.0f, null);
            return;
        }
        scope.applyClip(placeable);
        placeable.placeAt(TimeValue.plus(place, placeable.apparentOffset), 0.0f, null);
    }

    public static void paintAtDirectionalLayer(CanvasDrawer scope, PaintKey placeable, int placeX, int placeY) {
        StateActions2 composer = Defaults5.defaultAction;
        long place = (long) placeX << 32 | placeY & 0xffffffffL;
        if (scope.getLayoutDirection() != LayoutDirection.Ltr && scope.getWidth() != 0) {
            long mirrored = (long) (scope.getWidth() - placeable.width - (int) (place >> 32)) << 32
                    | (int) (place & 0xffffffffL) & 0xffffffffL;
            scope.applyClip(placeable);
            placeable.placeAt(TimeValue.plus(mirrored, placeable.apparentOffset), 0.0f, composer);
            return;
        }
        scope.applyClip(placeable);
        placeable.placeAt(TimeValue.plus(place, placeable.apparentOffset), 0.0f, composer);
    }

    public static void paintAtWithAlignment(CanvasDrawer scope, PaintKey placeable, int offsetX, int offsetY,
                                            ResultTransform action, int mask) {
        // Bit 8 of mask selects Defaults5.defaultAction and ignores the passed action; otherwise
        // the passed action is used.
        ResultTransform composer = (mask & 8) != 0 ? Defaults5.defaultAction : action;
        long offset = offsetY & 0xffffffffL | (long) offsetX << 32;
        scope.applyClip(placeable);
        placeable.placeAt(TimeValue.plus(offset, placeable.apparentOffset), 0.0f, composer);
    }

    public static void paintAtOffsetLayer(CanvasDrawer scope, PaintKey placeable, long place) {
        StateActions2 composer = Defaults5.defaultAction;
        scope.applyClip(placeable);
        placeable.placeAt(TimeValue.plus(place, placeable.apparentOffset), 0.0f, composer);
    }

    public float getIntrinsicAlpha(Density2 density) {
        return Float.NaN;
    }

    public final void applyClip(PaintKey placeable) {
        // Children that are not a Layer are placed without any clip change.
        if (placeable instanceof Layer) {
            ((Layer) placeable).setClip(clip);
        }
    }

    public abstract LayoutScopeInfo getLayoutInfo();

    public abstract LayoutDirection getLayoutDirection();

    public abstract int getWidth();
}
