/*
 * Immutable wrapper around one InputField. Equality, hashing and toString all use that value, and
 * it must be non-null because equals and hashCode call it directly.
 */
package unnamed;

public final class BoxQuantityChange extends AbstractValueSource {
   public final InputField value;

   public BoxQuantityChange(InputField inputField) {
      this.value = inputField;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof BoxQuantityChange)) return false;
         if (!this.value.equals(((BoxQuantityChange)o).value)) return false;
         return true;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      // The label is the literal prefix passed here, not the class name.
      return RequestBuilder.joinValue(this.value, "OnChangeBoxQuantity(value=", ")");
   }
}
