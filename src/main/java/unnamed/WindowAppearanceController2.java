/*
 * Switches status and navigation bar light mode for a window by setting or clearing system UI
 * visibility flags on its decor view.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class WindowAppearanceController2 extends ShippingDetailSerialContent {

    public final WindowInsetsController controller;
    public final Window window;

    public WindowAppearanceController2(Window window) {
        this.controller = window.getInsetsController();
        this.window = window;
    }

    @Override
    public void setStatusBarLight(boolean statusBarLight) {
        updateSystemUiFlags(16, 16, statusBarLight);
    }

    @Override
    public void setNavigationBarLight(boolean navigationBarLight) {
        updateSystemUiFlags(8192, 8, navigationBarLight);
    }

    // Only the first flag is applied to the decor view's system UI visibility.
    public final void updateSystemUiFlags(int systemUiFlag, int appearance,
                                          boolean isLight) {
        // The current visibility is read each time, so only the given bit changes: true sets it
        // and false clears it with ~flag. For example, clearing flag 16 on visibility 8208 gives
        // 8192.
        if (isLight) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(
                    systemUiFlag | decorView.getSystemUiVisibility());
            return;
        }
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(
                ~systemUiFlag & decorView.getSystemUiVisibility());
    }
}
