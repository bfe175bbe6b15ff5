/*
 * Settings event that carries a single enable flag; two instances are equal exactly when their
 * flags match, and the hash depends on that flag alone.
 */
package unnamed;

public final class EnablePickByQuantity extends SettingsEvent {

   public final boolean enable;

   public EnablePickByQuantity(boolean enable) {
      this.enable = enable;
   }

   public String toString() {
      return "EnablePickByQuantity(enable=" + this.enable + ')';
   }

   public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, which agrees with equals
      // comparing only this flag.
      return Boolean.hashCode(this.enable);
   }

   public boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else if (!(var1 instanceof EnablePickByQuantity)) {
         return false;
      } else {
         EnablePickByQuantity other = (EnablePickByQuantity)var1;
         return this.enable == other.enable;
      }
   }
}
