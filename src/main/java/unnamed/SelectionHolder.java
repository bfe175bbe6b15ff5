/*
 * Keeps the last NavTarget and calls onChange only when a new, unequal one arrives.
 */
package unnamed;

public final class SelectionHolder extends ValueHolderBase implements SelectionListener {
   /**
    * Must be set before the first differing event.
    */
   public ResultTransform onChange;
   public NavTarget value;

   @Override
   public final void onEvent(NavTarget value) {
      if (!Objects2.equal(this.value, value)) {
         this.value = value;
         this.onChange.invoke(value);
      }

   }
}
