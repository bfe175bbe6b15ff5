/*
 * An event that carries a roll-cage barcode chosen for deletion, which may be null. Its equality
 * and hash both take the null case into account.
 */
package unnamed;

public final class SelectForDeleteEvent extends RollCageSelection {
   public final RollCageBarcode barcode;

   public SelectForDeleteEvent(RollCageBarcode barcode) {
      this.barcode = barcode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectForDeleteEvent)) {
         return false;
      } else {
         // Compares barcodes through Objects2.areEqual, not by calling a method on the field, so a
         // null barcode does not cause a dereference here.
         if (!Objects2.areEqual(this.barcode, ((SelectForDeleteEvent)other).barcode)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      RollCageBarcode barcode = this.barcode;
      int hash;
      // A null barcode hashes to 0.
      if (barcode == null) {
         hash = 0;
      } else {
         // Hashes the wrapped barcode's inner barcode field, not the RollCageBarcode object
         // itself.
         hash = barcode.barcode.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      return "OnSelectForDelete(barcode=" + this.barcode + ")";
   }
}
