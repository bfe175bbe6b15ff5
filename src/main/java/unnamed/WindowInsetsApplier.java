/*
 * Forwards platform insets to an InsetsCallback as WindowInsetsCompat and returns the callback's
 * result. Below API 30 it also calls LegacyInsetsDispatcher.dispatch and compares the insets with
 * lastInsets. A repeat is answered without being stored, while new insets are stored and followed
 * by a fresh apply request.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final InsetsCallback insetsListener;
    public WindowInsetsCompat lastInsets;

    public WindowInsetsApplier(View view,
                               InsetsCallback listener) {
        this.view = view;
        this.insetsListener = listener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(insets, view);
        final int sdk = Build.VERSION.SDK_INT;
        InsetsCallback listener = this.insetsListener;

        if (sdk < 30) {

            LegacyInsetsDispatcher.dispatch(insets, this.view);
            if (compat.equals(this.lastInsets)) {
                return listener.onApplyInsets(view, compat).toWindowInsets();
            }
        }

        this.lastInsets = compat;
        WindowInsetsCompat newCompat = listener.onApplyInsets(view, compat);


        if (sdk >= 30) {
            return newCompat.toWindowInsets();
        } else {

            int flag = InsetsSupport.flag;
            // Asks the view for another insets pass after a change; the repeat check above stops
            // that pass from requesting yet another.
            view.requestApplyInsets();
            return newCompat.toWindowInsets();
        }
    }
}
