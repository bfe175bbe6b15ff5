/*
 * Event carrying a single show flag. Two instances are equal exactly when their flags match, and
 * the hash is Boolean.hashCode of that flag, so equal events share a hash.
 */
package unnamed;

public final class ShowWarehouseListEvent extends AbstractInterceptor {
   public final boolean show;

   public ShowWarehouseListEvent(boolean show) {
      this.show = show;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof ShowWarehouseListEvent) {
            ShowWarehouseListEvent other = (ShowWarehouseListEvent)o;
            if (this.show == other.show) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.show);
   }

   @Override
   public final String toString() {
      return TextFormat.wrap("OnShowWarehouseList(show=", ")", this.show);
   }
}
