package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

public abstract class ReceiverCompat extends CompatBase {
    /**
     * API 33 and above demand an export flag; the value 2 is RECEIVER_EXPORTED, so other apps
     * can send to the receiver.
     */
    public static void registerReceiverCompat(Context context, AppBroadcastReceiver receiver, IntentFilter intentFilter) {
        int i = Build.VERSION.SDK_INT;
        if (i >= 33) {
            // The inner check is always true here, so the flag is always 2.
            context.registerReceiver(receiver, intentFilter, i >= 33 ? 2 : 0);
        } else {
            context.registerReceiver(receiver, intentFilter);
        }
    }
}
