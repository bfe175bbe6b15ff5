/*
 * Lookahead-pass placeable for a layout node. It answers intrinsic-size, measure, placement and
 * alignment-line requests by forwarding them to the node's measure policy and its lookahead pass
 * delegate. The four intrinsic methods share one path: they fetch the node's intrinsics, take its
 * current measure policy, and query it with the outer coordinator's lookahead delegate and the
 * children's lookahead measurables. Alignment lines are read from the delegate's last calculation
 * after a child layout pass, with the placement flag temporarily forced on.
 */
package unnamed;

public final class LookaheadNodeWrapper extends LookaheadDelegateBase {
    @Override
    public final int minIntrinsicWidth(int i) {
        // The receiver and the child list both come from the node the intrinsics object holds, so
        // the policy is queried with lookahead measurables.
        LayoutIntrinsics intrinsics = this.coordinator.layoutNode.intrinsics();
        MeasurePolicy measurePolicy = intrinsics.currentMeasurePolicy();
        ThemeValues themeValues = (ThemeValues) intrinsics.layoutNode;
        return measurePolicy.minIntrinsicWidth(themeValues.outerCoordinator.lookaheadDelegate, themeValues.childLookaheadMeasurables(), i);
    }

    @Override
    public final void placeChildren() {
        // Only tells the node's lookahead delegate that placement happened; this method does no
        // per-child work.
        LookaheadPassDelegate lookaheadPassDelegate = this.coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate;
        lookaheadPassDelegate.onNodePlaced();
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        LayoutIntrinsics intrinsics = this.coordinator.layoutNode.intrinsics();
        MeasurePolicy measurePolicy = intrinsics.currentMeasurePolicy();
        ThemeValues themeValues = (ThemeValues) intrinsics.layoutNode;
        return measurePolicy.minIntrinsicHeight(themeValues.outerCoordinator.lookaheadDelegate, themeValues.childLookaheadMeasurables(), i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        LayoutIntrinsics intrinsics = this.coordinator.layoutNode.intrinsics();
        MeasurePolicy measurePolicy = intrinsics.currentMeasurePolicy();
        ThemeValues themeValues = (ThemeValues) intrinsics.layoutNode;
        return measurePolicy.maxIntrinsicWidth(themeValues.outerCoordinator.lookaheadDelegate, themeValues.childLookaheadMeasurables(), i);
    }

    @Override
    public final PaintKey measure(long j) {
        setMeasurementConstraints(j);
        NodeCoordinator nodeCoordinator = this.coordinator;
        ObjectArrayList children = nodeCoordinator.layoutNode.children();
        Object[] elements = children.elements;
        int i = children.size;
        // Resets every child's measuredByParent to NotUsed before the policy runs, so any child
        // this measure pass leaves untouched stays marked NotUsed.
        for (int i2 = 0; i2 < i; i2++) {
            LookaheadPassDelegate lookaheadPassDelegate = ((ThemeValues) elements[i2]).layoutDelegate.lookaheadPassDelegate;
            lookaheadPassDelegate.measuredByParent = UsageByParent.NotUsed;
        }
        ThemeValues layoutNode = nodeCoordinator.layoutNode;
        // Stores the policy's result on this object and returns this, so the caller reads the
        // measured size from the same placeable.
        setMeasureResult(layoutNode.measurePolicy.measure(this, layoutNode.childLookaheadMeasurables(), j));
        return this;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        LayoutIntrinsics intrinsics = this.coordinator.layoutNode.intrinsics();
        MeasurePolicy measurePolicy = intrinsics.currentMeasurePolicy();
        ThemeValues themeValues = (ThemeValues) intrinsics.layoutNode;
        return measurePolicy.maxIntrinsicHeight(themeValues.outerCoordinator.lookaheadDelegate, themeValues.childLookaheadMeasurables(), i);
    }

    @Override
    public final int calculateAlignmentLine(FunctionHolder alignmentLine) {
        LookaheadPassDelegate lookaheadPassDelegate = this.coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate;
        AlignmentLinesState alignmentLines = lookaheadPassDelegate.alignmentLines;
        // Outside an alignment-lines query, records who needs the lines. During lookahead
        // measuring, the modifier measurement uses them, and dirty lines schedule a lookahead
        // relayout for alignment. Otherwise the modifier layout uses them.
        if (!lookaheadPassDelegate.duringAlignmentLinesQuery) {
            LayoutNodeDelegate layoutNodeDelegate = lookaheadPassDelegate.layoutNodeDelegate;
            if (layoutNodeDelegate.layoutState == ModeType.LookaheadMeasuring) {
                alignmentLines.usedByModifierMeasurement = true;
                if (alignmentLines.dirty) {
                    layoutNodeDelegate.lookaheadLayoutPending = true;
                    layoutNodeDelegate.lookaheadLayoutPendingForAlignment = true;
                }
            } else {
                alignmentLines.usedByModifierLayout = true;
            }
        }
        LookaheadPlaceable k = lookaheadPassDelegate.innerCoordinator().lookaheadPlaceable;
        // Saves the inner placeable's placingForAlignment flag, forces it to true while children
        // are laid out, then restores it. If there was no placeable beforehand, the restored value
        // is false.
        Boolean bool = null;
        if (k != null) {
            bool = k.placingForAlignment;
        }
        LookaheadPlaceable k2 = lookaheadPassDelegate.innerCoordinator().lookaheadPlaceable;
        if (k2 != null) {
            k2.placingForAlignment = true;
        }
        lookaheadPassDelegate.layoutChildren();
        LookaheadPlaceable k3 = lookaheadPassDelegate.innerCoordinator().lookaheadPlaceable;
        if (k3 != null) {
            k3.placingForAlignment = bool == null ? false : bool.booleanValue();
        }
        // A line missing from the last calculation yields Integer.MIN_VALUE, and that value is
        // cached like any other.
        Integer num = (Integer) alignmentLines.lastCalculation.get(alignmentLine);
        int intValue = num != null ? num.intValue() : Integer.MIN_VALUE;
        cachedAlignmentLines.set(intValue, alignmentLine);
        return intValue;
    }

    public LookaheadNodeWrapper(NodeCoordinator nodeCoordinator) {
        super(nodeCoordinator);
    }
}
