/*
 * Picking state value carrying one car-number InputField; equality and the hash rest only on that
 * field.
 */
package unnamed;

public final class OnCarNumberChange extends AbstractPickingState {
   public final InputField carNumber;

   public OnCarNumberChange(InputField carNumber) {
      this.carNumber = carNumber;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OnCarNumberChange) {
            OnCarNumberChange otherChange = (OnCarNumberChange)other;
            // This dereferences carNumber directly, so both instances must hold a non-null field.
            return this.carNumber.equals(otherChange.carNumber);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.carNumber.hashCode();
   }

   @Override
   public final String toString() {
      return RequestBuilder.wrapValue(this.carNumber, "OnCarNumberChange(carNumber=", ")");
   }
}
