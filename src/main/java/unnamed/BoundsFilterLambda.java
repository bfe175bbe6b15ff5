/*
 * Three-argument layout callback that measures its child with the incoming constraints, then lays
 * out at exactly the child's measured size. The measured child is handed on together with the
 * captured target, clip flag, start and end offsets and measure spec, all bundled into a
 * BoundsRequest.
 */
package unnamed;

public final class BoundsFilterLambda implements SuspendFunction3 {
   public final BoundsTarget target;
   public final boolean clipEnabled;
   public final float startOffset;
   public final float endOffset;
   public final MeasureSpec measureSpec;

   public BoundsFilterLambda(BoundsTarget target, boolean clipEnabled, float startOffset, float endOffset, MeasureSpec spec) {
      this.target = target;
      this.clipEnabled = clipEnabled;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.measureSpec = spec;
   }

   @Override
   public final Object invoke(Object scope, Object measurable, Object constraints) {
      RequestFactory factory = (RequestFactory)scope;
      // The constraints are passed through unchanged, so the child picks its own size within them.
      PaintKey measured = ((MeasureScope)measurable).measure(((Constraints)constraints).value);
      int width = measured.width;
      int height = measured.height;
      BoundsRequest request = new BoundsRequest(measured, this.target, this.clipEnabled, this.startOffset, this.endOffset, this.measureSpec);
      // The layout's width and height come straight from the measured child, and the spacing
      // defaults are EMPTY; the request is the only extra input.
      return factory.createDefault(width, height, SpacingDefaults2.EMPTY, request);
   }
}
