/*
 * Navigation action carrying a batch string, compared and hashed by that string alone.
 */
package unnamed;

public final class NavToScanAction extends NavActionBase {
   public final String batch;

   public NavToScanAction(String batch) {
      // Rejects a null batch with NullPointerException, which keeps hashCode from failing later.
      batch.getClass();
      this.batch = batch;
   }

   /**
    * Equal to itself or to another NavToScanAction whose batch is equal.
    */
   @Override
   public final boolean equals(Object object) {
      if (this != object) {
         if (object instanceof NavToScanAction) {
            NavToScanAction toAction = (NavToScanAction)object;
            if (Objects2.equal(this.batch, toAction.batch)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.batch.hashCode();
   }

   @Override
   public final String toString() {
      return HashMath.describe("NavToScan(batch=", this.batch, ")");
   }
}
