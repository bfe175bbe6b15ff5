/*
 * Immutable event carrying one InputField. Two instances are equal when their fields are equal,
 * and hashCode reuses the field's hash, matching equals. Both call the field directly, so it must
 * be non-null. toString wraps the field in a label.
 */
package unnamed;

public final class TrailerNumberChange extends AbstractPickingState {
   public final InputField trailerNumber;

   public TrailerNumberChange(InputField trailerNumber) {
      super();
      this.trailerNumber = trailerNumber;
   }

   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TrailerNumberChange) {
            TrailerNumberChange change = (TrailerNumberChange)other;
            if (this.trailerNumber.equals(change.trailerNumber)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      return this.trailerNumber.hashCode();
   }

   public final String toString() {
      return RequestBuilder.wrap(trailerNumber, "OnTrailerNumberChange(trailerNumber=", ")");
   }
}
