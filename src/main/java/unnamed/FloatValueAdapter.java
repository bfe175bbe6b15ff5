/*
 * Reads the delegate holder's current Number on every call and returns it as a float.
 */
package unnamed;

public final class FloatValueAdapter implements FloatSupplier {
   public final StateSource delegate;

   public FloatValueAdapter(StateSource delegate) {
      this.delegate = delegate;
   }

   @Override public final float getFloatValue() {
      return ((Number)this.delegate.holder.get()).floatValue();
   }
}
