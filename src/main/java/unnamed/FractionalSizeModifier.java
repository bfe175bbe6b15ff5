/*
 * Layout modifier that resizes its child to a fraction of the incoming constraints on the axes
 * orientation allows. On each scaled axis it multiplies the upper bound by fraction, rounds,
 * clamps into the incoming range and fixes min and max to that one value. Unscaled axes pass their
 * range through unchanged. The child is measured with the result, and this node reports the
 * child's f and g as its width and height.
 */
package unnamed;

public final class FractionalSizeModifier extends gs2 implements c12 {
    public float fraction;
    public m31 orientation;

    @Override
    public final bq2 o0(cq2 measureScope, wp2 measurable, long constraints) {
        int minWidth;
        int maxWidth;
        // Width is scaled only when ge0.d holds and orientation is not Vertical. Here minWidth
        // first holds the upper bound h, used as the clamp ceiling.
        if (ge0.d(constraints) && orientation != m31.Vertical) {
            int width = Math.round(ge0.h(constraints) * fraction);
            int lowerBound = ge0.j(constraints);
            minWidth = ge0.h(constraints);
            // Example with h = 200 and j = 50: fraction 0.5 gives 100 and is kept, 0.1 gives 20
            // and is raised to 50, and 1.5 gives 300 and is capped at 200; min and max width then
            // both equal the result.
            if (width < lowerBound) {
                width = lowerBound;
            }
            if (width <= minWidth) {
                minWidth = width;
            }
            maxWidth = minWidth;
        } else {
            minWidth = ge0.j(constraints);
            maxWidth = ge0.h(constraints);
        }

        int minHeight;
        int maxHeight;
        // Height follows the same rule using g and i, and is skipped when orientation is
        // Horizontal.
        if (ge0.c(constraints) && orientation != m31.Horizontal) {
            int height = Math.round(ge0.g(constraints) * fraction);
            int lowerBound = ge0.i(constraints);
            minHeight = ge0.g(constraints);
            if (height < lowerBound) {
                height = lowerBound;
            }
            if (height <= minHeight) {
                minHeight = height;
            }
            maxHeight = minHeight;
        } else {
            minHeight = ge0.i(constraints);
            maxHeight = ge0.g(constraints);
        }

        // On a scaled axis min equals max, so the child gets an exact size there and the original
        // range on the other axis.
        uy3 placeable = measurable.f(he0.a(minWidth, maxWidth, minHeight, maxHeight));
        int width = placeable.f;
        int height = placeable.g;
        z6 placementBlock = new z6(placeable, 3);

        return measureScope.i0(width, height, w81.f, placementBlock);
    }
}
