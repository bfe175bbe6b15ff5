/*
 * Switches a window's status bar between light and dark appearance through the decor view's system
 * UI flags.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class WindowAppearanceController extends MathUtils {

    public final Window window;

  public WindowAppearanceController(Window window) {
        this.window = window;
    }

    @Override
    public final void setLightStatusBars(boolean light) {
        Window window = this.window;
        // Turning light on also clears translucent status and enables drawing system bar
        // backgrounds; turning it off only removes the light flag, leaving those window flags as
        // they are.
        if (light) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            return;
        }
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
