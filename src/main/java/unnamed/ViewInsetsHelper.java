/*
 * Routes window insets for a View through listeners kept in its tags. Dispatch forwards the insets
 * to the listener in the animation-callback tag, and setInsetsListener installs a wrapped listener
 * unless the compat-dispatch tag is set.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.zalvovel.R;

public abstract class ViewInsetsHelper {
	
	public static void dispatchWindowInsets(WindowInsets insets, View view) {
		View.OnApplyWindowInsetsListener listener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
		if (listener != null) {
			listener.onApplyWindowInsets(view, insets);
		}
	}
	public static void setInsetsListener(View view, InsetsListener insetsListener) {
		WindowInsetsApplier insetsCompat = insetsListener != null ? new WindowInsetsApplier(view, insetsListener) : null;
		// Below API R the wrapper is also stored under a tag, even when the method then returns
		// early.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
			view.setTag(R.id.tag_on_apply_window_listener, insetsCompat);
		}
		if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
			return;
		}
		if (insetsCompat != null) {
			view.setOnApplyWindowInsetsListener(insetsCompat);
		} else {
			// Clearing the listener restores whatever is stored in the animation-callback tag,
			// which may be null.
			view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
		}
	}
}
