/*
 * Modifier node that draws a PaintSource in its area and can size the node from the painter's
 * intrinsic size. Each size is packed into one long, with the width float in the high 32 bits and
 * the height float in the low 32 bits. draw scales the painter's source size with contentScale,
 * places it with alignment, and draws it before the node's content. calculateScaledSize turns
 * incoming constraints into those used by measure and by the four intrinsic methods.
 */
package unnamed;

public final class PainterModifier extends ModifierNode implements MeasuringModifier, DrawingModifier {
    /**
     * All six fields are public and mutable. draw and the measuring methods read them on every
     * call and cache nothing.
     */
    public PaintSource painter;
    public boolean sizeToIntrinsics;
    public Aligner alignment;
    public ContentScaler contentScale;
    public float alpha;
    public TintFilter colorFilter;

    /**
     * Returns true only when the packed size differs from the fixed sentinel constant and the
     * sign-cleared bits of the height float, taken from the low 32 bits, are below a fixed
     * threshold. isWidthFinite applies the same test to the high 32 bits.
     */
    public static boolean isHeightFinite(long size) {
        return !PackedSize.areEqual(size, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (size & 4294967295L))) & Integer.MAX_VALUE) < 2139095040;
    }

    public static boolean isWidthFinite(long size) {
        return !PackedSize.areEqual(size, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32))) & Integer.MAX_VALUE) < 2139095040;
    }

    @Override
    public final boolean clipsToBounds() {
        return false;
    }

    @Override
    public final void draw(NodeDrawScope scope) {
        long drawSize;
        PaintingDrawScope drawScope = scope.drawScope;
        // Each axis uses the painter's intrinsic value when it is finite and the draw area's value
        // otherwise. For example, a non-finite intrinsic width with height 50 in a 300 by 200 area
        // gives a source size of 300 by 50.
        long intrinsicSize = this.painter.intrinsicSize();
        float width = isWidthFinite(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize >> 32)) : Float.intBitsToFloat((int) (drawScope.size() >> 32));
        float height = isHeightFinite(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize & 4294967295L)) : Float.intBitsToFloat((int) (drawScope.size() & 4294967295L));
        long srcSize = (Float.floatToRawIntBits(height) & 4294967295L) | (((long) Float.floatToRawIntBits(width)) << 32);
        // A zero width or zero height in the area gives drawSize 0 and skips computeScale.
        if (Float.intBitsToFloat((int) (drawScope.size() >> 32)) == 0.0f || Float.intBitsToFloat((int) (drawScope.size() & 4294967295L)) == 0.0f) {
            drawSize = 0;
        } else {
            drawSize = TasksKt.multiplyPackedFloats(srcSize, this.contentScale.computeScale(srcSize, drawScope.size()));
        }
        // Both sizes are rounded and repacked before alignment. The offset comes back with x in
        // the high bits and y in the low bits.
        long offset = this.alignment.align((((long) Math.round(Float.intBitsToFloat((int) (drawSize >> 32)))) << 32) | (Math.round(Float.intBitsToFloat((int) (drawSize & 4294967295L))) & 4294967295L), (((long) Math.round(Float.intBitsToFloat((int) (drawScope.size() >> 32)))) << 32) | (Math.round(Float.intBitsToFloat((int) (drawScope.size() & 4294967295L))) & 4294967295L), scope.getLayoutDirection());
        float dx = (int) (offset >> 32);
        float dy = (int) (offset & 4294967295L);
        ((OptionalAdapter) drawScope.drawContext.transform).translate(dx, dy);
        // The finally block undoes the translation even if painter.draw throws, so later drawing
        // is not left shifted.
        try {
            this.painter.draw(scope, drawSize, this.alpha, this.colorFilter);
        } finally {
            ((OptionalAdapter) drawScope.drawContext.transform).translate(-dx, -dy);
        }
        // Child content is drawn after the painter and outside the translation, so it sits on top
        // at the original origin.
        scope.drawContent();
    }

    /**
     * Intrinsic sizing needs both the flag and a painter intrinsic size other than the sentinel
     * constant. If either is missing, every intrinsic method simply returns the child's answer.
     */
    public final boolean isSizedToIntrinsics() {
        return this.sizeToIntrinsics && this.painter.intrinsicSize() != 9205357640488583168L;
    }

    public final long calculateScaledSize(long constraints) {
        long scaledSize;
        boolean hasBoundedDimens = PackedConstraints.hasBoundedWidth(constraints) && PackedConstraints.hasBoundedHeight(constraints);
        boolean hasFixedDimens = PackedConstraints.hasFixedWidth(constraints) && PackedConstraints.hasFixedHeight(constraints);
        // The painter is skipped when both axes are fixed, or when intrinsic sizing is off and
        // both axes are bounded. In that case the result is built only from the incoming maximum
        // width and height.
        if ((!isSizedToIntrinsics() && hasBoundedDimens) || hasFixedDimens) {
            return PackedConstraints.copy(constraints, PackedConstraints.getMaxWidth(constraints), 0, PackedConstraints.getMaxHeight(constraints), 0, 10);
        }
        // Each axis starts at the constraint minimum and is replaced by the rounded painter value
        // when that is finite. For example, min width 10 with a non-finite painter width keeps 10,
        // while a painter height of 40.4 gives 40.
        long intrinsicSize = this.painter.intrinsicSize();
        int intrinsicWidth = PackedConstraints.getMinWidth(constraints);
        if (isWidthFinite(intrinsicSize)) {
            intrinsicWidth = Math.round(Float.intBitsToFloat((int) (intrinsicSize >> 32)));
        }
        int intrinsicHeight = PackedConstraints.getMinHeight(constraints);
        if (isHeightFinite(intrinsicSize)) {
            intrinsicHeight = Math.round(Float.intBitsToFloat((int) (intrinsicSize & 4294967295L)));
        }
        int constrainedWidth = BoxConstraints.constrainWidth(intrinsicWidth, constraints);
        int constrainedHeight = BoxConstraints.constrainHeight(intrinsicHeight, constraints);
        long size = (((long) Float.floatToRawIntBits(constrainedHeight)) & 4294967295L) | (((long) Float.floatToRawIntBits(constrainedWidth)) << 32);
        // Only with intrinsic sizing is the clamped size rescaled by contentScale, using the same
        // per-axis fallback and zero check as draw. A zero axis makes the whole size 0.
        if (isSizedToIntrinsics()) {
            float width = !isWidthFinite(this.painter.intrinsicSize()) ? Float.intBitsToFloat((int) (size >> 32)) : Float.intBitsToFloat((int) (this.painter.intrinsicSize() >> 32));
            float height = !isHeightFinite(this.painter.intrinsicSize()) ? Float.intBitsToFloat((int) (size & 4294967295L)) : Float.intBitsToFloat((int) (this.painter.intrinsicSize() & 4294967295L));
            long srcSize = (((long) Float.floatToRawIntBits(height)) & 4294967295L) | (((long) Float.floatToRawIntBits(width)) << 32);
            if (Float.intBitsToFloat((int) (size >> 32)) == 0.0f || Float.intBitsToFloat((int) (size & 4294967295L)) == 0.0f) {
                scaledSize = 0;
            } else {
                scaledSize = TasksKt.multiplyPackedFloats(srcSize, this.contentScale.computeScale(srcSize, size));
            }
            size = scaledSize;
        }
        // Rounds and clamps again, because the scaled size may fall outside the constraints.
        return PackedConstraints.copy(constraints, BoxConstraints.constrainWidth(Math.round(Float.intBitsToFloat((int) (size >> 32))), constraints), 0, BoxConstraints.constrainHeight(Math.round(Float.intBitsToFloat((int) (size & 4294967295L))), constraints), 0, 10);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, MeasurableItem measurable, int height) {
        if (!isSizedToIntrinsics()) {
            return measurable.minIntrinsicWidth(height);
        }
        // Probes with constraints built from the given height. The answer is never smaller than
        // the child's own minimum width.
        long scaledConstraints = calculateScaledSize(BoxConstraints.create(0, height, 7));
        return Math.max(PackedConstraints.getMinWidth(scaledConstraints), measurable.minIntrinsicWidth(height));
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, MeasurableItem measurable, int height) {
        if (!isSizedToIntrinsics()) {
            return measurable.maxIntrinsicWidth(height);
        }
        long scaledConstraints = calculateScaledSize(BoxConstraints.create(0, height, 7));
        return Math.max(PackedConstraints.getMinWidth(scaledConstraints), measurable.maxIntrinsicWidth(height));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, MeasurableItem measurable, int width) {
        if (!isSizedToIntrinsics()) {
            return measurable.minIntrinsicHeight(width);
        }
        // The height methods mirror the width ones, probing with the given width instead.
        long scaledConstraints = calculateScaledSize(BoxConstraints.create(width, 0, 13));
        return Math.max(PackedConstraints.getMinHeight(scaledConstraints), measurable.minIntrinsicHeight(width));
    }

    @Override
    public final MeasureOutcome measure(RequestFactory requestFactory, MeasurableItem measurable, long constraints) {
        // The child is measured against the scaled constraints, and the layout takes exactly the
        // child's width and height.
        DrawScope2 placeable = measurable.measure(calculateScaledSize(constraints));
        return requestFactory.layout(placeable.width, placeable.height, SpacingDefaults2.empty, new PlacementAction(placeable, 6));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, MeasurableItem measurable, int width) {
        if (!isSizedToIntrinsics()) {
            return measurable.maxIntrinsicHeight(width);
        }
        long scaledConstraints = calculateScaledSize(BoxConstraints.create(width, 0, 13));
        return Math.max(PackedConstraints.getMinHeight(scaledConstraints), measurable.maxIntrinsicHeight(width));
    }

    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }
}
