/*
 * Forwards currentPoint to the wrapped shape, which must also be a PathWriter or the cast fails.
 */
package unnamed;

public final class ProviderWrapper extends TextComposable {
   public final PathShape delegate;

   public ProviderWrapper(PathShape delegate) {
      this.delegate = delegate;
   }

   @Override
   public final PointF currentPoint() {
      return ((PathWriter)this.delegate).currentPoint();
   }
}
