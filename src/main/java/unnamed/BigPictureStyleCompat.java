/*
 * Static helpers that pass straight through to Notification.BigPictureStyle methods, taking the
 * style as the first argument; no SDK level is checked here.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

public abstract class BigPictureStyleCompat {
    public static void setBigPicture(Notification.BigPictureStyle bigPictureStyle, Icon icon) {
        bigPictureStyle.bigPicture(icon);
    }

    public static void setContentDescription(Notification.BigPictureStyle bigPictureStyle, CharSequence contentDescription) {
        bigPictureStyle.setContentDescription(contentDescription);
    }

    public static void setShowBigPictureWhenCollapsed(Notification.BigPictureStyle bigPictureStyle, boolean show) {
        bigPictureStyle.showBigPictureWhenCollapsed(show);
    }
}
