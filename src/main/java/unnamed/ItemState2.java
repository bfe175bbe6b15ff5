/*
 * Wraps one value with its own observable loading state, which starts at IDLE, and its own error
 * state, which starts null.
 */
package unnamed;

public final class ItemState2 {
   public final Object value;
   public final MutableState loadingState = ShippingScreensKt.createMutableState(LoadingStates.IDLE);
   public final MutableState errorState = ShippingScreensKt.createMutableState(null);

   public ItemState2(Object value) {
      this.value = value;
   }
}
