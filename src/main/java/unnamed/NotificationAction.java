/*
 * Holds one notification action: a fixed icon, a title, the intent to fire and an empty extras
 * bundle, with generated replies allowed.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.zalvovel.R;

public final class NotificationAction {
    public boolean allowGeneratedReplies;
    public final PendingIntent actionIntent;
    public IconCompat icon;
    public final Bundle extras;
    public int iconResId;
    public final CharSequence title;

    public NotificationAction(String contentTitle, PendingIntent pendingIntent) {
        IconCompat iconCompat = IconCompat.b(R.drawable.common_full_open_on_phone);
        Bundle extras = new Bundle();
        this.allowGeneratedReplies = true;
        this.icon = iconCompat;
        // iconResId is filled from c() only when d() reports 2; otherwise it keeps its default of
        // 0.
        if (iconCompat != null && iconCompat.d() == 2) {
            this.iconResId = iconCompat.c();
        }
        // The stored title is whatever NotificationTexts.limitLength returns, not the raw
        // argument.
        this.title = NotificationTexts.limitLength(contentTitle);
        this.actionIntent = pendingIntent;
        this.extras = extras;
        this.allowGeneratedReplies = true;
    }
}
