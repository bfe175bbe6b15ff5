/*
 * Lazily created process-wide holder for one bf4 obtained from bf4.c(), with an af(0) installed as
 * its e field. getDrawable forwards to d on that manager. ensureInstance must run before instance
 * is read, since the field stays null until then.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableManagerHolder {
    public static DrawableManagerHolder instance;
    public bf4 drawableManager;
    public static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    /**
     * Creates the shared instance on first use.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new DrawableManagerHolder();
            instance.drawableManager = bf4.c();
            bf4 drawableManager = instance.drawableManager;

            af hooks = new af(0);

            // The e field is assigned inside a block synchronized on the manager object itself,
            // not on this holder class.
            synchronized (drawableManager) {
                drawableManager.e = hooks;
            }
        }
    }

    /**
     * Synchronized on the holder, so calls made through the one instance run one at a time.
     */
    public final synchronized Drawable getDrawable(Context context, int resId) {
        return drawableManager.d(context, resId);
    }
}
