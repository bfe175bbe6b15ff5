/*
 * Event carrying the chosen sort option; two events are equal when their options are equal.
 */
package unnamed;

public final class OnChangeSort4 extends SortListEvent {
   public final SortOption sort;

   public OnChangeSort4(SortOption sort) {
      this.sort = sort;
   }

   /**
    * Identity is checked first. Otherwise the other object must be this class with an equal sort.
    * The sort must be non-null, because both equals and hashCode call it directly.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OnChangeSort4) {
            OnChangeSort4 event = (OnChangeSort4)other;
            if (this.sort.equals(event.sort)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.sort.hashCode();
   }

   @Override
   public final String toString() {
      return RequestBuilder.concat("OnChangeSort(sort=", this.sort, ")");
   }
}
