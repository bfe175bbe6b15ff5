/*
 * Layout modifier node that applies an optional minimum width and height given in dp, where NaN
 * means no minimum. Intrinsic queries report the child's value raised to that minimum. measure
 * raises only the minimum constraints that arrive as zero, then measures the child and reports the
 * child's size as its own.
 */
package unnamed;

public final class SizeNode extends ValueHolderBase implements MeasuringModifier {
    public float minWidthDp;
    public float minHeightDp;

    @Override
    public final int minIntrinsicWidth(IntrinsicScope $this$measure, MeasureScope measurable, int height) {
        int size = measurable.minIntrinsicWidth(height);
        int minSize;
        // Returns the larger of the child's intrinsic value and the rounded minimum; NaN counts as
        // 0, so the child's value passes through unchanged.
        if (!Float.isNaN(this.minWidthDp)) {
            minSize = $this$measure.roundToPx(this.minWidthDp);
        } else {
            minSize = 0;
        }

        return size < minSize ? minSize : size;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope $this$measure, MeasureScope measurable, int height) {
        int size = measurable.maxIntrinsicWidth(height);
        int minSize;
        if (!Float.isNaN(this.minWidthDp)) {
            minSize = $this$measure.roundToPx(this.minWidthDp);
        } else {
            minSize = 0;
        }

        return size < minSize ? minSize : size;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope $this$measure, MeasureScope measurable, int height) {
        // Heights follow the same rule, using minHeightDp.
        int size = measurable.minIntrinsicHeight(height);
        int minSize;
        if (!Float.isNaN(this.minHeightDp)) {
            minSize = $this$measure.roundToPx(this.minHeightDp);
        } else {
            minSize = 0;
        }

        return size < minSize ? minSize : size;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope $this$measure, MeasureScope measurable, int height) {
        int size = measurable.maxIntrinsicHeight(height);
        int minSize;
        if (!Float.isNaN(this.minHeightDp)) {
            minSize = $this$measure.roundToPx(this.minHeightDp);
        } else {
            minSize = 0;
        }

        return size < minSize ? minSize : size;
    }

    @Override
    public final MeasureResult measure(RequestFactory $this$measure, MeasureScope measurable, long constraints) {
        // A minimum size only applies where the incoming constraints leave the minimum at zero
        int minWidth;
        // The requested size is clamped to 0..maxWidth. With a maximum of 100, a 48 px minimum
        // gives 48 and a 150 px minimum gives 100; an incoming minimum of 20 stays 20 whatever is
        // requested.
        if (!Float.isNaN(this.minWidthDp) && Constraints.minWidth(constraints) == 0) {
            int requested = $this$measure.roundToPx(this.minWidthDp);
            minWidth = Constraints.maxWidth(constraints);
            if (requested < 0) {
                requested = 0;
            }
            if (requested <= minWidth) {
                minWidth = requested;
            }
        } else {
            minWidth = Constraints.minWidth(constraints);
        }

        int maxWidth = Constraints.maxWidth(constraints);
        int minHeight;
        // Height uses the same clamp against the maximum height.
        if (!Float.isNaN(this.minHeightDp) && Constraints.minHeight(constraints) == 0) {
            int requested = $this$measure.roundToPx(this.minHeightDp);
            minHeight = Constraints.maxHeight(constraints);
            int clamped = 0;
            if (requested >= 0) {
                clamped = requested;
            }
            if (clamped <= minHeight) {
                minHeight = clamped;
            }
        } else {
            minHeight = Constraints.minHeight(constraints);
        }

        // The maximum constraints pass through unchanged; only the minimums may have been raised.
        PaintKey placeable = measurable.measure(BoxConstraints.of(minWidth, maxWidth, minHeight, Constraints.maxHeight(constraints)));
        int width = placeable.width;
        int height = placeable.height;
        IndexedCallback placement = new IndexedCallback(placeable, 12);
        // The node's size is the child's measured size, and the callback places the child.
        return $this$measure.createDefault(width, height, SpacingDefaults2.EMPTY, placement);
    }
}
