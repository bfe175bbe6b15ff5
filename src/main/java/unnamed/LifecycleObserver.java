/*
 * Ties action callbacks to one owner node. Stopping or releasing invalidates the owner, while
 * starting does nothing.
 */
package unnamed;

public final class LifecycleObserver implements ActionCallbacks {
   public final ObservedNode owner;

   public LifecycleObserver(ObservedNode owner) {
      this.owner = owner;
   }

   @Override
   public final void start2() {
   }

   @Override
   public final void stop2() {
      this.owner.invalidate();
   }

   @Override
   public final void release() {
      this.owner.invalidate();
   }
}
