/*
 * Sets flags to 0. On SDK 30 or later, it then calls ApiLevel.check with 30, 31, 33 and 1000000,
 * in that order.
 */
package unnamed;

import android.os.Build;

public abstract class VersionCompat {
    public static final int flags;

    static {
        flags = 0;
        if (Build.VERSION.SDK_INT >= 30) {
            ApiLevel.check(30);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            ApiLevel.check(31);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            ApiLevel.check(33);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            ApiLevel.check(1000000);
        }
    }
}
