/*
 * Value-style event carrying a chosen SortOption. Equality, hash and string form all defer to that
 * option, so sortOrder must be non-null for equals and hashCode to work.
 */
package unnamed;

public final class SortChangeEvent extends SortScreenAction {
   public final SortOption sortOrder;

   public SortChangeEvent(SortOption sortOrder) {
      this.sortOrder = sortOrder;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SortChangeEvent) {
            SortChangeEvent that = (SortChangeEvent)other;
            if (this.sortOrder.equals(that.sortOrder)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return this.sortOrder.hashCode();
   }


   @Override
   public String toString() {
      return TextJoin.wrap("OnSortChange(sort=", this.sortOrder, ")");
   }

}
