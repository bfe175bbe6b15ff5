/*
 * Computes once, at class initialization, whether the device runs Android API level 26 or newer.
 */
package unnamed;

import android.os.Build;

public abstract class SdkVersionCheck {
   public static final boolean isAtLeastOreo;

   static {
      boolean atLeastOreo;
      if (Build.VERSION.SDK_INT >= 26) {
         atLeastOreo = true;
      } else {
         atLeastOreo = false;
      }

      isAtLeastOreo = atLeastOreo;
   }
}
