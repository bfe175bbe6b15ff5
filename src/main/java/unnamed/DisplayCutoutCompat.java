/*
 * Value wrapper around a platform DisplayCutout whose equality, hash and text all follow the
 * wrapped cutout.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
   public final DisplayCutout cutout;

   public DisplayCutoutCompat(DisplayCutout cutout) {
      this.cutout = cutout;
   }

   public final InsetsCompat getSafeInsets() {
      // Below API level 30 the safe insets are always EMPTY; from 30 they come from CutoutHelper.
      return Build.VERSION.SDK_INT >= 30 ? InsetsCompat.of(CutoutHelper.safeInsets(this.cutout)) : InsetsCompat.EMPTY;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && DisplayCutoutCompat.class == other.getClass()) {
         DisplayCutoutCompat that = (DisplayCutoutCompat)other;
         return this.cutout.equals(that.cutout);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Matches equals, which requires the exact same class and equal cutouts; a null cutout would
      // throw here.
      return this.cutout.hashCode();
   }

   @Override
   public final String toString() {
      return "DisplayCutoutCompat{" + this.cutout + "}";
   }
}
