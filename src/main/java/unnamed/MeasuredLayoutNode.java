/*
 * Layout node whose height comes from insets. When the insets change, it combines them into
 * sizeInfo and requests a new measurement; during measure, it sizes its child to that height.
 */
package unnamed;

public final class MeasuredLayoutNode extends InsetsConsumingNode implements LayoutModifierNode {
    public Insets firstHolder;
    public HeightSelector state;
    public Insets sizeInfo;

    @Override // unnamed.InsetsConsumingNode
    public final Insets calculateInsets(Insets measureHolder) {
        // Returns the insets unchanged, so this node adds nothing to what is consumed below it.
        return measureHolder;
    }

    @Override // unnamed.InsetsConsumingNode
    public final void onInsetsChanged() {
        // sizeInfo must be set before any measure pass, because measure reads it without a null
        // check.
        this.sizeInfo = new CombinedInsets(this.firstHolder, this.consumedInsets);
        super.onInsetsChanged();
        LayoutNodes.invalidateMeasurement(this);
    }

    @Override // unnamed.LayoutModifierNode
    public final MeasureResult measure(RequestFactory measure, Measurable measurable, long j) {
        int a;
        Insets insets = this.sizeInfo;
        a = insets.height(measure);
        // With a height of zero, the child is never measured and the node reports a 0 by 0 size.
        if (a == 0) {
            return measure.createDefault(0, 0, SpacingDefaults2.empty, new LambdaDispatcher2(9));
        }
        // a is passed as both of the last two bounds in the copy of j, and the reported size is
        // the child's measured width by a.
        final Placeable placeable = measurable.measure(ConstraintsUtil.copy(j, 0, 0, a, a, 3));
        return measure.createDefault(placeable.width, a, SpacingDefaults2.empty, new PlacementLambda(placeable, 2));
    }
}
