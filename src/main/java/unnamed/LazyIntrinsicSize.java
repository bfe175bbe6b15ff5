/*
 * Produces a packed size, creating its backing state on the first getSize call. That call runs the
 * initializer at most once and falls back to ZERO when the initializer is absent or returns null.
 */
package unnamed;

public final class LazyIntrinsicSize implements SizeProvider {
   public Action2 initializer;
   public MutableState cachedState;
   public final MutableState loadingFlag = ShippingScreensKt.createMutableState(Boolean.FALSE);

   public final long getSize() {
      MutableState state = this.cachedState;
      if (state == null) {
         Action2 init = this.initializer;
         SizeValue initialValue;
         // Both a missing initializer and a null result end up as SizeValue.ZERO.
         if (init == null || (initialValue = (SizeValue)init.invoke()) == null) {
            initialValue = SizeValue.ZERO;
         }

         state = ShippingScreensKt.createMutableState(initialValue);
         this.cachedState = state;
         // Once the state exists, later calls never consult initializer again, even if it is
         // reassigned.
         this.initializer = null;
      }

      return ((SizeValue)state.getValue()).packed;
   }
}
