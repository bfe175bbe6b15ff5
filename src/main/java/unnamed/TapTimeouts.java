/*
 * Constants; TAP_TIMEOUT caches the platform tap timeout, in milliseconds, when the class loads.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class TapTimeouts {
    public static final int ZERO_FLAGS = 0;
    public static final long TAP_TIMEOUT = ((long) ViewConfiguration.getTapTimeout());
}
