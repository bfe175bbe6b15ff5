/*
 * Item state provider that always reports not selected and returns the state it was built with.
 */
package unnamed;

public final class ValueHolder3 implements ItemStateProvider {
   public final ItemState value;

   public ValueHolder3(ItemState value) {
      this.value = value;
   }

   @Override
   public final boolean isSelected() {
      return false;
   }

   @Override
   public final ItemState getState() {
      return this.value;
   }
}
