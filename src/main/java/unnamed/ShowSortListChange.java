/*
 * Value object carrying one show flag; equal instances have the same flag and the same hash.
 */
package unnamed;

public final class ShowSortListChange extends AbstractNodeModifier {
   public final boolean show;

   public ShowSortListChange(boolean show) {
      this.show = show;
   }

   /**
    * Identity returns true at once; otherwise only another ShowSortListChange with the same flag
    * is equal.
    */
   @Override
   public final boolean equals(Object object) {
      if (this != object) {
         if (object instanceof ShowSortListChange) {
            ShowSortListChange change = (ShowSortListChange)object;
            if (this.show == change.show) {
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

   /**
    * Boolean.hashCode gives 1231 for true and 1237 for false.
    */
   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.show);
   }

   @Override
   public final String toString() {
      return RequestBuilder.format("ShowSortList(show=", ")", this.show);
   }
}
