/*
 * Exception handler that passes each handled throwable to its callback and reports isBlocking as
 * false.
 */
package unnamed;

public final class ThrowableForwarder extends ExceptionHandlerBase {
   public final ResultTransform callback;

   public ThrowableForwarder(ResultTransform callback) {
      this.callback = callback;
   }

   @Override
   public final boolean isBlocking() {
      return false;
   }

   @Override
   public final void handle(Throwable throwable) {
      this.callback.invoke(throwable);
   }
}
