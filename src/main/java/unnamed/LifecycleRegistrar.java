/*
 * Attaches a new LifecycleReporter callbacks instance to the given activity each time register is
 * called.
 */
package unnamed;

import android.app.Activity;

public final class LifecycleRegistrar {
    public static void register(Activity target) {
        target.registerActivityLifecycleCallbacks(new LifecycleReporter.LifecycleCallbacks());
    }
}
