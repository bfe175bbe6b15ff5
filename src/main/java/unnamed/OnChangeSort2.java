/*
 * List-screen event that carries the chosen SortOption; equality and hashing delegate to that
 * option, and toString prints the name OnChangeSort.
 */
package unnamed;

public final class OnChangeSort2 extends ListScreenEvent {

   public final SortOption sort;

   public String toString() {
      return "OnChangeSort(sort=" + this.sort + ')';
   }

   public int hashCode() {
      // sort is dereferenced, so it must be non-null for hashCode and equals.
      return this.sort.hashCode();
   }

   public boolean equals(Object var1) {
      if (this != var1) {
         if (var1 instanceof OnChangeSort2) {
            OnChangeSort2 other = (OnChangeSort2)var1;
            if (this.sort.equals(other.sort)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public OnChangeSort2(SortOption sort) {
      this.sort = sort;
   }
}
