/*
 * Immutable navigation action that carries the big-box quantity field, so equality and hashing
 * depend only on that field and two instances holding equal fields compare equal.
 */
package unnamed;

public final class ChangeBigQuantity extends NavAction {

   public final InputField quantity;


   public ChangeBigQuantity(InputField quantity) {
      this.quantity = quantity;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof ChangeBigQuantity) {
            ChangeBigQuantity that = (ChangeBigQuantity)other;
            // Only another ChangeBigQuantity whose quantity is equal counts as equal. Any other
            // type, including null, falls through to false.
            if (this.quantity.equals(that.quantity)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.quantity.hashCode();
   }

   @Override
   public final String toString() {
      // Builds the text from the quantity placed between this fixed prefix and the closing
      // parenthesis.
      return RequestBuilder.wrap(this.quantity, "ChangeBigQuantity(quantity=", ")");
   }
}
