/*
 * Layout node that pads its child by the part of its insets not yet consumed and passes combined
 * insets on to descendants. computeInsets wraps the parent insets and inner in a CombinedInsets.
 * measure shrinks the child's constraints by the padding, grows the measured size back, and places
 * the child offset by the left and top amounts.
 */
package unnamed;

public class PaddingModifier extends InsetsNode implements MeasuringNode {
   public InsetValues inner;

   public PaddingModifier(InsetValues inner) {
      this.inner = inner;
   }

   @Override
   public final InsetValues computeInsets(InsetValues parentInsets) {
      InsetValues inner = this.inner;
      return new CombinedInsets(parentInsets, inner);
   }

   @Override
   public final void onAttached() {
      super.onAttached();
      ComposableLambdaFactory.invalidateNode(this);
   }

   @Override
   public final LayoutResult measure(LayoutScope scope, MeasurableChild child, long constraints) {
      // Padding is what these insets add beyond the insets already consumed
      int left = insets.getLeft(scope, scope.getLayoutDirection()) - consumedInsets.getLeft(scope, scope.getLayoutDirection());
      int top = insets.getTop(scope) - consumedInsets.getTop(scope);
      int right = insets.getRight(scope, scope.getLayoutDirection()) - consumedInsets.getRight(scope, scope.getLayoutDirection());
      int bottom = insets.getBottom(scope) - consumedInsets.getBottom(scope);
      int horizontal = right + left;
      int vertical = bottom + top;
      // Example: left 8, right 8, top 4 and bottom 4 give horizontal 16 and vertical 8. The child
      // is measured within constraints reduced by those amounts, and a 100x50 child yields a
      // 116x58 node, clamped to the incoming constraints.
      PlacedChild placed = child.measure(ConstraintUtils.offset(-horizontal, -vertical, constraints));
      int width = ConstraintUtils.constrainWidth(placed.width + horizontal, constraints);
      int height = ConstraintUtils.constrainHeight(placed.height + vertical, constraints);
      PlaceAtOffset placement = new PlaceAtOffset(placed, left, top, 0);
      return scope.layout(width, height, EmptyValues.EMPTY_MAP, placement);
   }
}
