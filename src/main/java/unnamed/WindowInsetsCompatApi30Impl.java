/*
 * Adapts API 30+ WindowInsets for the insets wrapper. It answers inset and visibility queries from
 * the platform object c, converting each type mask through ry5.a and wrapping returned insets with
 * uu1.c. CONSUMED wraps the platform's consumed insets, and p(View) does nothing here.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompatApi30Impl extends my5 {

    public static final sy5 CONSUMED = sy5.c(WindowInsets.CONSUMED, null);

    public WindowInsetsCompatApi30Impl(sy5 insetsCompat,
                                       WindowInsets insets) {
        super(insetsCompat, insets);
    }

    public WindowInsetsCompatApi30Impl(sy5 insetsCompat,
                                       WindowInsetsCompatApi30Impl other) {
        super(insetsCompat, other);
    }

    @Override
    public uu1 i(int typeMask) {
        return uu1.c(c.getInsets(ry5.a(typeMask)));
    }

    @Override
    public uu1 j(int typeMask) {
        // Unlike i, this returns the insets for the types even while those bars are hidden.
        return uu1.c(c.getInsetsIgnoringVisibility(ry5.a(typeMask)));
    }

    @Override
    public boolean u(int typeMask) {
        return c.isVisible(ry5.a(typeMask));
    }

    @Override
    public void p(View view) {
    }
}
