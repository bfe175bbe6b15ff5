/*
 * An immutable event that carries one boolean; its equality, hash and text all come from that flag
 * alone.
 */
package unnamed;

public final class AddExtraCycleChange extends TrackingToggle {
   public final boolean add;

   public AddExtraCycleChange(boolean add) {
      this.add = add;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof AddExtraCycleChange) {
         return this.add == ((AddExtraCycleChange)other).add;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Two events with the same flag hash equally, which keeps hashCode consistent with equals.
      return Boolean.hashCode(this.add);
   }

   @Override
   public final String toString() {
      return RequestBuilder.formatBoolean("OnAddExtraCycleChange(add=", ")", this.add);
   }
}
