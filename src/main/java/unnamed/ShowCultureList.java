/*
 * Settings event that holds one show flag; equality compares only that flag and hashing uses
 * Boolean.hashCode of it, so the two possible flag values form exactly two equivalence classes.
 */
package unnamed;

public final class ShowCultureList extends SettingsEvent {

   public String toString() {
      return "ShowCultureList(show=" + this.show + ')';
   }

   public int hashCode() {
      return Boolean.hashCode(this.show);
   }

   public boolean equals(Object var1) {
      if (this != var1) {
         if (!(var1 instanceof ShowCultureList)) {
            return false;
         }

         ShowCultureList other = (ShowCultureList)var1;
         if (this.show == other.show) {
            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   public ShowCultureList(boolean show) {
      this.show = show;
   }

   public final boolean show;
}
