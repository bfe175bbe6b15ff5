/*
 * Layout modifier that insets its child by four padding values, with left and right resolved from
 * the layout direction.
 */
package unnamed;

public final class InsetPaddingNode extends ValueHolderBase
    implements MeasuringModifier
{
    public InsetValues paddingValues;

    @Override
    public final LayoutResult measure(MeasureContext measureContext, MeasurableChild measurable, long l)
    {
        float f = paddingValues.leftPadding(measureContext.getLayoutDirection());
        float f1 = paddingValues.topPadding();
        float f2 = paddingValues.rightPadding(measureContext.getLayoutDirection());
        float f3 = paddingValues.bottomPadding();
        // All four sides are checked with non-short-circuit &, and any negative value reports an
        // error through LayoutErrors.fail.
        if(!(DpMath.compare(f, 0.0F) >= 0 & DpMath.compare(f1, 0.0F) >= 0 & DpMath.compare(f2, 0.0F) >= 0 & DpMath.compare(f3, 0.0F) >= 0))
            LayoutErrors.fail("Padding must be non-negative");
        int left = measureContext.roundToPx(f);
        // i and j are the horizontal and vertical totals in pixels. For example, left 8, right 8,
        // top 4 and bottom 0 give i = 16 and j = 4, so a 100 by 50 child yields 116 by 54 before
        // clamping to l.
        int i = measureContext.roundToPx(f2) + left;
        int top = measureContext.roundToPx(f1);
        int j = measureContext.roundToPx(f3) + top;
        // Measure the child with the padding taken off, then grow the result back by it
        DrawScope2 placeable = measurable.measure(BoxConstraints.offset(-i, -j, l));
        int k = BoxConstraints.constrainWidth(placeable.width + i, l);
        int i1 = BoxConstraints.constrainHeight(placeable.height + j, l);
        PlacementAction action = new PlacementAction(placeable, left, top, 2);
        return measureContext.layout(k, i1, SpacingDefaults2.EMPTY, action);
    }
}
