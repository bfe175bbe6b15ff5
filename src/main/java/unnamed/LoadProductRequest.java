/*
 * Navigation action carrying one receiving detail row; equality, hashCode and toString all come
 * from that row, which must be non-null because each of them dereferences it.
 */
package unnamed;

import com.zalvovel.data.receiving.model.ReceivingDetailRow;

public final class LoadProductRequest extends NavActionBase {
   public final ReceivingDetailRow detail;

   public LoadProductRequest(ReceivingDetailRow detail) {
      this.detail = detail;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof LoadProductRequest)) {
            return false;
         }

         LoadProductRequest other = (LoadProductRequest) o;
         if (!this.detail.equals(other.detail)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.detail.hashCode();
   }

   @Override
   public final String toString() {
      // The printed label is OnNavToInception rather than the class name.
      return "OnNavToInception(detail=" + this.detail + ")";
   }
}
