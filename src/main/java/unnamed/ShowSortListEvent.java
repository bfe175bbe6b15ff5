/*
 * Value-style event holding one show flag. equals, hashCode and toString all derive from that flag
 * alone, so two instances with the same flag compare equal and hash alike.
 */
package unnamed;

public final class ShowSortListEvent extends SortListAction {
   public final boolean show;

   public ShowSortListEvent(boolean show) {
      this.show = show;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ShowSortListEvent) {
            ShowSortListEvent that = (ShowSortListEvent)other;
            if (this.show == that.show) {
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
      return Boolean.hashCode(this.show);
   }


   @Override
   public String toString() {
      return TextJoin.wrapFlag("OnShowSortList(show=", ")", this.show);
   }

}
