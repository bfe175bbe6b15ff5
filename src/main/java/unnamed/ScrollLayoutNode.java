/*
 * Layout and semantics node for a container that scrolls along one axis. Measuring lets the child
 * grow without limit along the scroll axis and clips the node to the incoming constraints. It then
 * writes the overflow as the maximum scroll value, together with the viewport and content sizes,
 * into the shared scroller state, and lowers the current position if it now exceeds the maximum.
 * Intrinsic queries likewise lift the limit along the scroll axis, and the semantics set a scroll
 * range on the matching axis key.
 */
package unnamed;

public final class ScrollLayoutNode extends ValueHolderBase implements LayoutModifier, SemanticsModifier {
   public ScrollerState layoutState;
   public boolean vertical;

   /**
    * A vertical scroller asks the child with an unbounded height, since the content may be taller
    * than the viewport; a horizontal one passes the caller's height through.
    */
   @Override
   public final int measureMinIntrinsicWidth(IntrinsicScope scope, MeasureScope measurable, int height) {
      return measurable.minIntrinsicWidth(this.vertical ? Integer.MAX_VALUE : height);
   }

   @Override
   public final int measureMaxIntrinsicWidth(IntrinsicScope scope, MeasureScope measurable, int height) {
      return measurable.maxIntrinsicWidth(this.vertical ? Integer.MAX_VALUE : height);
   }

   /**
    * Marks a traversal group, then sets one scroll range under the vertical or the horizontal axis
    * key, depending on the orientation.
    */
   @Override
   public final void applySemantics(SemanticsReceiver receiver) {
      SemanticsHelpers.setTraversalGroup(receiver);
      ScrollRange range = new ScrollRange(new ScrollValueProvider(this, 0), new ScrollValueProvider(this, 1));
      if (this.vertical) {
         SemanticsKey key = SemanticsKeys.verticalScrollAxisRange;
         PropertyRef property = SemanticsHelpers.properties[13];
         key.getClass();
         receiver.set(key, range);
      } else {
         SemanticsKey key = SemanticsKeys.horizontalScrollAxisRange;
         PropertyRef property = SemanticsHelpers.properties[12];
         key.getClass();
         receiver.set(key, range);
      }
   }

   /**
    * Mirrors the width queries: the width is unbounded only when scrolling horizontally.
    */
   @Override
   public final int measureMaxIntrinsicHeight(IntrinsicScope scope, MeasureScope measurable, int width) {
      return measurable.maxIntrinsicHeight(!this.vertical ? Integer.MAX_VALUE : width);
   }

   @Override
   public final MeasureResult measure(RequestFactory scope, MeasureScope measurable, long constraints) {
      // Checks the constraints against the scroll orientation before the child is measured.
      AlignmentKeys.checkScrollConstraints(constraints, this.vertical ? OrientationKind.Vertical : OrientationKind.Horizontal);
      int childMaxHeight = this.vertical ? Integer.MAX_VALUE : ConstraintHelper.maxHeight(constraints);
      // The child keeps the incoming maximum on the cross axis and gets an unbounded limit along
      // the scroll axis.
      MeasuredItem placeable = measurable.measure(ConstraintHelper.copy(constraints, 0, this.vertical ? ConstraintHelper.maxWidth(constraints) : Integer.MAX_VALUE, 0, childMaxHeight, 5));
      int width = placeable.width;
      int maxWidth = ConstraintHelper.maxWidth(constraints);
      if (width > maxWidth) {
         width = maxWidth;
      }

      int height = placeable.height;
      int maxHeight = ConstraintHelper.maxHeight(constraints);
      if (height > maxHeight) {
         height = maxHeight;
      }

      // The overflow along the scroll axis becomes the scroll limit. For example, a vertical child
      // 1500 high with a max height of 1000 gives height 1000 and a limit of 500, and a child
      // smaller than the viewport gives 0.
      int sideLimit = placeable.height - height;
      int widthLimit = placeable.width - width;
      if (!this.vertical) {
         sideLimit = widthLimit;
      }

      ScrollerState state = this.layoutState;
      IntStateHolder maxValue = state.maxValueState;
      IntStateHolder value = state.valueState;
      maxValue.setIntValue(sideLimit);
      StateSnapshot snapshot = SnapshotSupport.currentSnapshot();
      ResultTransform readObserver;
      if (snapshot != null) {
         readObserver = snapshot.getReadObserver();
      } else {
         readObserver = null;
      }

      StateSnapshot previous = SnapshotSupport.makeCurrentNonObservable(snapshot);

      try {
         // clamp the current position to the new limit without recording a state read
         if (value.getIntValue() > sideLimit) {
            // Continuing the example, a stored position of 700 is lowered to 500, while any
            // position at or below 500 is kept.
            value.setIntValue(sideLimit);
         }
      } finally {
         SnapshotSupport.restoreNonObservable(snapshot, previous, readObserver);
      }

      ScrollerState viewportState = this.layoutState;
      int viewportSize = this.vertical ? height : width;
      viewportState.viewportSizeState.setIntValue(viewportSize);
      ScrollerState contentState = this.layoutState;
      int contentSize = this.vertical ? placeable.height : placeable.width;
      contentState.contentSizeState.setIntValue(contentSize);
      // The pending flag is cleared only after the new limit and sizes have been published.
      this.layoutState.pendingState.setValue(Boolean.FALSE);
      // The placement block captures the scroll limit, this node and the measured child, and the
      // node reports its clamped width and height.
      PlacementAction placement = new PlacementAction(sideLimit, 1, this, placeable);
      return scope.createDefault(width, height, SpacingDefaults2.INSTANCE, placement);
   }

   @Override
   public final int measureMinIntrinsicHeight(IntrinsicScope scope, MeasureScope measurable, int width) {
      return measurable.minIntrinsicHeight(!this.vertical ? Integer.MAX_VALUE : width);
   }
}
