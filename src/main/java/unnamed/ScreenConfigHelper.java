/*
 * A stateless singleton that reads the screen layout value from a context's current resource
 * configuration through LogUtil.
 */
package unnamed;

import android.content.Context;

public final class ScreenConfigHelper {
   public static final ScreenConfigHelper INSTANCE = new ScreenConfigHelper();

   public final int getScreenLayout(Context context) {
      return LogUtil.screenLayout(context.getResources().getConfiguration());
   }
}
