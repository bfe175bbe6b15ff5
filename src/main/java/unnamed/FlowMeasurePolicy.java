/*
 * Measure policy for a horizontal flow layout that wraps items into lines, holding arrangement,
 * spacing, alignment, per-line item limit and overflow settings. arrange delegates placement
 * within a line to horizontalArrangement. measure wraps placement in a FlowPlaceAction passed to
 * measureScope.layout. The static measureMainAxisSize estimates the summed line size for intrinsic
 * measurement by feeding item sizes to FlowMeasureState.tryFit and commit. equals, hashCode and
 * toString cover all seven settings, and hashCode and toString also fold in constants for
 * isHorizontal and maxLines.
 */
package unnamed;

import java.util.List;

public final class FlowMeasurePolicy implements MeasurePolicy2 {

    public final Arrangement horizontalArrangement;
    public final VerticalArrangement verticalArrangement;
    public final float mainAxisSpacing;
    public final CrossAxisAlignment crossAxisAlignment;
    public final float crossAxisArrangementSpacing;
    public final int maxItemsInMainAxis;
    public final FlowOverflow overflow;

    public FlowMeasurePolicy(Arrangement horizontalArrangement, VerticalArrangement verticalArrangement, float mainAxisSpacing, CrossAxisAlignment crossAxisAlignment, float crossAxisArrangementSpacing, int maxItemsInMainAxis, FlowOverflow overflow) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisAlignment = crossAxisAlignment;
        this.crossAxisArrangementSpacing = crossAxisArrangementSpacing;
        this.maxItemsInMainAxis = maxItemsInMainAxis;
        this.overflow = overflow;
    }

    // Walks the items line by line; the packed result holds the summed line sizes and the last visited index,
    // of which only the summed sizes are returned.
    public static int measureMainAxisSize(List measurePoliciesList, int crossAxisAvailable, int crossAxisSpacing, int mainAxisSpacing, int maxItemsInMainAxis, FlowOverflow overflow) {
        // Stays the packed (0, 0) for an empty list, so an empty list yields 0.
        long result = Constraints2.create(0, 0);
        if (!measurePoliciesList.isEmpty()) {
            // Items may take from 0 up to crossAxisAvailable on one axis and are unbounded on the
            // other.
            long constraints = BoxConstraints.create(0, crossAxisAvailable, 0, Integer.MAX_VALUE);
            FlowMeasureState stateMeasureLines = new FlowMeasureState(maxItemsInMainAxis, overflow, constraints, crossAxisSpacing, mainAxisSpacing);
            // The first item is measured before the loop so the first tryFit call can test whether
            // even it fits.
            MeasureScope content = (MeasureScope) ListUtils.getOrNull(measurePoliciesList, 0);
            int crossSize;
            if (content != null) {
                crossSize = content.minIntrinsicWidth(crossAxisAvailable);
            } else {
                crossSize = 0;
            }
            int mainSize;
            if (content != null) {
                mainSize = content.minIntrinsicHeight(crossSize);
            } else {
                mainSize = 0;
            }
            boolean hasMore = measurePoliciesList.size() > 1;
            long available = Constraints2.create(crossAxisAvailable, Integer.MAX_VALUE);
            Constraints2 contentSize;
            if (content == null) {
                contentSize = null;
            } else {
                long size = Constraints2.create(mainSize, crossSize);
                contentSize = new Constraints2(size);
            }
            int totalCrossSize = 0;
            // If the first check reports the container already full, the loop is skipped and the
            // result stays 0.
            if (!stateMeasureLines.tryFit(hasMore, 0, available, contentSize, 0, 0, 0, false, false).isLastInContainer) {
                int size = measurePoliciesList.size();
                int remaining = crossAxisAvailable;
                int lineIndex = 0;
                int lineCrossSize = 0;
                int index = 0;
                int lastIndex = 0;
                int lineStart = 0;
                while (index < size) {
                    // remaining starts each line at crossAxisAvailable and drops by each item's
                    // size. Items after the first carry crossAxisSpacing in that size.
                    remaining -= mainSize;
                    int next = index + 1;
                    // lineCrossSize keeps the largest minIntrinsicWidth seen in the current line.
                    lineCrossSize = Math.max(lineCrossSize, crossSize);
                    // getOrNull past the end gives null, so the step after the last item measures
                    // 0 and passes a null nextSize to tryFit.
                    MeasureScope measurePolicy = (MeasureScope) ListUtils.getOrNull(measurePoliciesList, next);
                    if (measurePolicy != null) {
                        crossSize = measurePolicy.minIntrinsicWidth(crossAxisAvailable);
                    } else {
                        crossSize = 0;
                    }
                    if (measurePolicy != null) {
                        mainSize = measurePolicy.minIntrinsicHeight(crossSize) + crossAxisSpacing;
                    } else {
                        mainSize = 0;
                    }
                    // True only when an item exists after the one just fetched.
                    boolean hasNext = index + 2 < measurePoliciesList.size();
                    index = next;
                    int lineItemCount = index - lineStart;
                    long remainingSpace = Constraints2.create(remaining, Integer.MAX_VALUE);
                    Constraints2 nextSize;
                    if (measurePolicy == null) {
                        nextSize = null;
                    } else {
                        long packedSize = Constraints2.create(mainSize, crossSize);
                        nextSize = new Constraints2(packedSize);
                    }
                    FlowLineResult tryFit = stateMeasureLines.tryFit(hasNext, lineItemCount, remainingSpace, nextSize, lineIndex, totalCrossSize, lineCrossSize, false, false);
                    if (tryFit.isLastInLine) {
                        // Each finished line adds its largest size plus mainAxisSpacing. Example:
                        // lines of 10 and 20 with spacing 4 sum to 38, and the final subtraction
                        // leaves 34.
                        totalCrossSize = lineCrossSize + mainAxisSpacing + totalCrossSize;
                        stateMeasureLines.commit(tryFit, measurePolicy != null, lineIndex, totalCrossSize, remaining, lineItemCount);
                        // The already-measured item that opens the next line included leading
                        // spacing, which a line start does not take.
                        mainSize -= crossAxisSpacing;
                        lineIndex++;
                        if (tryFit.isLastInContainer) {
                            lastIndex = index;
                            break;
                        }
                        remaining = crossAxisAvailable;
                        lineStart = index;
                        lineCrossSize = 0;
                    }
                    lastIndex = index;
                }
                // Subtracting mainAxisSpacing removes the spacing added after the last line.
                result = Constraints2.create(totalCrossSize - mainAxisSpacing, lastIndex);
            } else {
                // Only dereferences overflow, throwing NullPointerException if it is null; the
                // result stays 0.
                overflow.getClass();
            }
        }
        return (int) (result >> 32);
    }

    @Override
    public final int crossAxisIntrinsicSize(PaintKey intrinsicMeasureScope) {
        return intrinsicMeasureScope.getMeasuredHeight();
    }

    @Override
    public final void arrange(int i, int[] iArr, int[] iArr2, RequestFactory measureScope) {
        this.horizontalArrangement.arrange(measureScope, i, iArr, measureScope.getLayoutDirection(), iArr2);
    }

    @Override
    public final long measureConstraints(int i, int i2, int i3, boolean z) {
        StateHolder2 state = RememberHelper.defaultHolder;
        return z ? ConstraintsHelper.createConstraints(i, i2, 0, i3) : BoxConstraints.create(i, i2, 0, i3);
    }

    @Override
    public final MeasureResult measure(PaintKey[] placeables, RequestFactory measureScope, int[] mainAxisPositions, int width, int height, int[] crossAxisOffsets, int currentLineIndex, int startIndex, int endIndex) {
        FlowPlaceAction placeAction = new FlowPlaceAction(crossAxisOffsets, currentLineIndex, startIndex, endIndex, placeables, this, height, Direction.Ltr, mainAxisPositions);
        return measureScope.layout(width, height, AlignmentLines.NONE, placeAction);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FlowMeasurePolicy) && this.horizontalArrangement.equals(((FlowMeasurePolicy) obj).horizontalArrangement) && this.verticalArrangement.equals(((FlowMeasurePolicy) obj).verticalArrangement) && FloatUtils.areEqual(this.mainAxisSpacing, ((FlowMeasurePolicy) obj).mainAxisSpacing) && this.crossAxisAlignment.equals(((FlowMeasurePolicy) obj).crossAxisAlignment) && FloatUtils.areEqual(this.crossAxisArrangementSpacing, ((FlowMeasurePolicy) obj).crossAxisArrangementSpacing) && this.maxItemsInMainAxis == ((FlowMeasurePolicy) obj).maxItemsInMainAxis && CollectionsHelper.nullSafeEquals(this.overflow, ((FlowMeasurePolicy) obj).overflow);
    }

    @Override
    public final int mainAxisIntrinsicSize(PaintKey intrinsicMeasureScope) {
        return intrinsicMeasureScope.getMeasuredWidth();
    }

    @Override
    public final int hashCode() {
        return this.overflow.hashCode() + HashMath.hashInt(Integer.MAX_VALUE, HashMath.hashInt(this.maxItemsInMainAxis, HashMath.hashFloat(this.crossAxisArrangementSpacing, (this.crossAxisAlignment.hashCode() + HashMath.hashFloat(this.mainAxisSpacing, (this.verticalArrangement.hashCode() + ((this.horizontalArrangement.hashCode() + (Boolean.hashCode(true) * 31)) * 31)) * 31, 31)) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        String floatToString = FloatUtils.floatToString(this.mainAxisSpacing);
        String floatToString2 = FloatUtils.floatToString(this.crossAxisArrangementSpacing);
        return "FlowMeasurePolicy(isHorizontal=true, horizontalArrangement=" + this.horizontalArrangement + ", verticalArrangement=" + this.verticalArrangement
                + ", mainAxisSpacing=" + floatToString + ", crossAxisAlignment=" + this.crossAxisAlignment + ", crossAxisArrangementSpacing=" + floatToString2
                + ", maxItemsInMainAxis=" + this.maxItemsInMainAxis + ", maxLines=2147483647, overflow=" + this.overflow + ")";
    }
}
