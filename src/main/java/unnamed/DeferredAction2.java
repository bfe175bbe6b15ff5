/*
 * Sends one image event about a fixed target to a callback. Kind 0 sends the primary event and any
 * other kind sends the secondary one; both wrap the target captured at construction, and invoke
 * returns Unit.
 */
package unnamed;

public final class DeferredAction2 implements Action2 {
   public final int kind;
   public final ResultTransform callback;
   public final ImageSource target;

   public DeferredAction2(ResultTransform callback, ImageSource target, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int currentKind = this.kind;
      Unit unit = Unit.INSTANCE;
      ResultTransform currentCallback = this.callback;
      ImageSource currentTarget = this.target;
      switch (currentKind) {
         case 0:
            currentCallback.invoke(new ImagePrimaryEvent(currentTarget));
            return unit;
         default:
            currentCallback.invoke(new ImageSecondaryEvent(currentTarget));
            return unit;
      }
   }
}
