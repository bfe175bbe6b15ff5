/*
 * Measures and places children side by side in a row, with the arrangement's gap, converted to
 * pixels, between each neighbouring pair. Children with a positive weight share the width left
 * over by unweighted children in proportion to their weights, while unweighted children take their
 * own intrinsic size. The four intrinsic methods estimate sizes from the children's intrinsic
 * values without measuring them. measure unpacks real constraints and passes them, with this
 * policy itself, to ComposeUtils.measureWeightedChildren. Positions come from the arrangement and
 * from a ChildPlacer built in placeChildren.
 */
package unnamed;

import java.util.List;

public final class StateHolder2 implements MeasurePolicy, MeasurePolicy2 {
    public final Arrangement horizontalArrangement;
    /**
     * None of the measuring methods in this class read it; it takes part in equals, hashCode and
     * toString, and stays reachable through this policy, which is handed to ChildPlacer.
     */
    public final ColorKey verticalAlignment;

    public StateHolder2(Arrangement horizontalArrangement, ColorKey verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    /**
     * Returns the tallest child's min intrinsic height once each child gets the width it would
     * have in a row of the given width. Example: width 100, gap 10, child A unweighted with max
     * intrinsic width 30, B weight 1, C weight 3: spacing is 20, A takes 30 so 50 is used, the
     * per-weight share is round(50 / 4) = 13, B is asked at 13 and C at 39, and the largest of the
     * three heights wins.
     */
    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope receiver, List measurables, int width) {
        int horizontalSpace = receiver.toPx(horizontalArrangement.getGap());
        if(measurables.isEmpty()) {
            return 0;
        } else {
            // Gaps are capped at width, so usedWidth never starts past the available width.
            int totalSpacing = Math.min((measurables.size() - 1) * horizontalSpace, width);
            int usedWidth = totalSpacing;
            int maxHeight = 0;
            float totalWeight = 0.0F;
            int childCount = measurables.size();

            for(int index = 0; index < childCount; ++index) {
                MeasureScope measurable = (MeasureScope)measurables.get(index);
                float weight = MathUtils.normalizeWeight(MathUtils.getWeight(measurable));
                if (weight == 0.0f) {
                    // Integer.MAX_VALUE marks an unbounded width and is kept as is, not reduced by
                    // the width already used.
                    int remaining = width == Integer.MAX_VALUE ? Integer.MAX_VALUE : width - usedWidth;
                    int childWidth = Math.min(measurable.getMaxIntrinsicWidth(Integer.MAX_VALUE), remaining);
                    usedWidth += childWidth;

                    int childHeight = measurable.getMinIntrinsicHeight(childWidth);
                    if (childHeight > maxHeight) {
                        maxHeight = childHeight;
                    }
                } else if (weight > 0.0f) {
                    totalWeight += weight;
                }
            }

            int maxWeightedWidth;
            // With no weighted child, the second loop asks no child, so 0 is only a placeholder;
            // an unbounded width stays unbounded for weighted children.
            if (totalWeight == 0.0f) {
                maxWeightedWidth = 0;
            } else if (width == Integer.MAX_VALUE) {
                maxWeightedWidth = Integer.MAX_VALUE;
            } else {
                // Leftover width is floored at 0 before dividing, so weighted children get 0
                // rather than a negative share when unweighted children already fill the row.
                maxWeightedWidth = Math.round((float)Math.max(width - usedWidth, 0) / totalWeight);
            }

            childCount = measurables.size();

            for(int index = 0; index < childCount; ++index) {
                MeasureScope measurable = (MeasureScope)measurables.get(index);
                float weight = MathUtils.normalizeWeight(MathUtils.getWeight(measurable));
                if (weight > 0.0f) {
                    // Each weighted child gets the share times its weight, rounded; the unbounded
                    // sentinel is passed through instead of being scaled.
                    int childWidth = maxWeightedWidth != Integer.MAX_VALUE ? Math.round((float)maxWeightedWidth * weight) : Integer.MAX_VALUE;
                    int childHeight = measurable.getMinIntrinsicHeight(childWidth);
                    if (childHeight > maxHeight) {
                        maxHeight = childHeight;
                    }
                }
            }

            return maxHeight;
        }
    }

    /**
     * Sums the values unweighted children report for the given width, adds one gap per
     * neighbouring pair, and adds a weighted part big enough for each weighted child's value per
     * unit of weight. Example: an unweighted child at 20, a weighted child at 30 with weight 2,
     * gap 8: round(30 / 2) = 15, then round(15 * 2) = 30, so the result is 30 + 20 + 8 = 58.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope receiver, List measurables, int width) {
        int horizontalSpace = receiver.toPx(horizontalArrangement.getGap());
        if(measurables.isEmpty()) {
            return 0;
        } else {
            int totalHeight = 0;
            int maxHeight = 0;
            float totalWeight = 0.0F;
            int childCount = measurables.size();

            for (int index = 0; index < childCount; ++index) {
                MeasureScope measurable = (MeasureScope)measurables.get(index);
                float weight = MathUtils.normalizeWeight(MathUtils.getWeight(measurable));
                int height = measurable.getMaxIntrinsicWidth(width);
                if (weight == 0.0F) {
                    totalHeight += height;
                } else if (weight > 0.0F) {
                    totalWeight += weight;
                    // Keeping the largest value per unit of weight makes the weighted part, once
                    // multiplied by the total weight, cover the most demanding weighted child.
                    int weightedHeight = Math.round(((float) height) / weight);
                    maxHeight = maxHeight > weightedHeight ? maxHeight : weightedHeight;
                }
            }

            return Math.round(((float) maxHeight) * totalWeight) + totalHeight + (measurables.size() - 1) * horizontalSpace;
        }
    }

    @Override
    public final void placeHorizontally(int place, int[] x, int[] check, RequestFactory placer) {
        this.horizontalArrangement.arrange(placer, place, x, placer.getLayoutDirection(), check);
    }

    @Override
    public final long createConstraints(int stDownPin, int i, int mainAxisSize, boolean arrangementPlacementAfter) {
        return arrangementPlacementAfter ? CollectionsKt.packBoundedSizesReversed(stDownPin, i, 0, mainAxisSize) : BoxConstraints.create(stDownPin, i, 0, mainAxisSize);
    }

    @Override
    public final int getWidth(PaintKey placeable) {
        return placeable.width;
    }

    public final boolean equals(Object other) {
        if( this == other ) {
            return true;
        }
        if( !(other instanceof StateHolder2) ) {
            return false;
        } else {
            StateHolder2 otherPolicy = (StateHolder2) other;
            return this.horizontalArrangement.equals(otherPolicy.horizontalArrangement) && this.verticalAlignment.equals(otherPolicy.verticalAlignment);
        }
    }

    @Override
    public final MeasureResult measure(RequestFactory measureScope, List measurables, long constraints) {
        int horizontalSpace = measureScope.toPx(horizontalArrangement.getGap());
        return ComposeUtils.measureWeightedChildren(this, Constraints.getMinWidth(constraints), Constraints.getMaxWidth(constraints), Constraints.getMinHeight(constraints), Constraints.getMaxHeight(constraints), horizontalSpace, measureScope, measurables, new PaintKey[measurables.size()], 0, measurables.size(), null, 0);
    }

    /**
     * Uses the same two-pass width split as minIntrinsicHeight, giving width to unweighted
     * children first and then to weighted ones, but keeps the largest min intrinsic width each
     * child reports at its allotted width.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope receiver, List measurables, int width) {
        int horizontalSpace = receiver.toPx(horizontalArrangement.getGap());
        if(measurables.isEmpty()) {
            return 0;
        } else {
            int totalSpacing = Math.min((measurables.size() - 1) * horizontalSpace, width);
            int usedWidth = totalSpacing;
            int maxWidth = 0;
            float totalWeight = 0.0F;
            int childCount = measurables.size();

            for(int index = 0; index < childCount; ++index) {
                MeasureScope measurable = (MeasureScope)measurables.get(index);
                float weight = MathUtils.normalizeWeight(MathUtils.getWeight(measurable));
                if (weight == 0.0f) {
                    int remaining = width == Integer.MAX_VALUE ? Integer.MAX_VALUE : width - usedWidth;
                    int childWidth = Math.min(measurable.getMaxIntrinsicWidth(Integer.MAX_VALUE), remaining);
                    usedWidth += childWidth;

                    int childHeight = measurable.getMinIntrinsicWidth(childWidth);
                    if (childHeight > maxWidth) {
                        maxWidth = childHeight;
                    }
                } else if (weight > 0.0f) {
                    totalWeight += weight;
                }
            }

            int maxWeightedWidth;
            if (totalWeight == 0.0f) {
                maxWeightedWidth = 0;
            } else if (width == Integer.MAX_VALUE) {
                maxWeightedWidth = Integer.MAX_VALUE;
            } else {
                maxWeightedWidth = Math.round((float)Math.max(width - usedWidth, 0) / totalWeight);
            }

            childCount = measurables.size();

            for(int index = 0; index < childCount; ++index) {
                MeasureScope measurable = (MeasureScope)measurables.get(index);
                float weight = MathUtils.normalizeWeight(MathUtils.getWeight(measurable));
                if (weight > 0.0f) {
                    int childWidth = maxWeightedWidth != Integer.MAX_VALUE ? Math.round((float)maxWeightedWidth * weight) : Integer.MAX_VALUE;
                    int childHeight = measurable.getMinIntrinsicWidth(childWidth);
                    if (childHeight > maxWidth) {
                        maxWidth = childHeight;
                    }
                }
            }

            return maxWidth;
        }
    }

    @Override
    public final int getHeight(PaintKey placeable) {
        return placeable.height;
    }

    public final int hashCode() {
        return (horizontalArrangement.hashCode() * 31) + Float.hashCode(verticalAlignment.bias);
    }

    /**
     * Same arithmetic as maxIntrinsicHeight: unweighted values are summed, the weighted part is
     * the largest value per unit of weight times the total weight, and each neighbouring pair adds
     * one gap; an empty list yields 0 without reading any child.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope receiver, List measurables, int width) {
        int horizontalSpace = receiver.toPx(horizontalArrangement.getGap());
        if(measurables.isEmpty()) {
            return 0;
        } else {
            int totalWidth = 0;
            int maxWidth = 0;
            float totalWeight = 0.0F;
            int childCount = measurables.size();

            for (int index = 0; index < childCount; ++index) {
                MeasureScope measurable = (MeasureScope)measurables.get(index);
                float weight = MathUtils.normalizeWeight(MathUtils.getWeight(measurable));
                int height = measurable.getMaxIntrinsicHeight(width);
                if (weight == 0.0F) {
                    totalWidth += height;
                } else if (weight > 0.0F) {
                    totalWeight += weight;
                    int weightedHeight = Math.round(((float) height) / weight);
                    maxWidth = maxWidth > weightedHeight ? maxWidth : weightedHeight;
                }
            }

            return Math.round(((float) maxWidth) * totalWeight) + totalWidth + (measurables.size() - 1) * horizontalSpace;
        }
    }

    @Override
    public final MeasureResult placeChildren(PaintKey[] placeables, RequestFactory measureScope, int[] horizontalArrangement, int heightLimit, int layoutDirection, int[] offsets, int index, int minCrossAxisSize, int widthLimit) {
        ChildPlacer placerScope = new ChildPlacer(placeables, this, layoutDirection, horizontalArrangement);
        return measureScope.createDefault(heightLimit, layoutDirection, SpacingDefaults2.emptyMap, placerScope);
    }

    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + this.verticalAlignment + ")";
    }
}
