/*
 * Android lifecycle helpers. addListener registers a listener only when both the activity and its
 * lifecycle have the expected types, and silently does nothing otherwise. injectLifecycleFragment
 * makes sure one report fragment is attached to the activity.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class LifecycleUtils {
    public static void addListener(Activity activity, LifecycleListener listener) {
        // A null listener throws NullPointerException here, before the type checks.
        listener.getClass();
        if (!(activity instanceof ActivityOwner)) {
            return;
        }
        CancellableTask lifecycle = ((ActivityOwner) activity).getLifecycle();
        if (!(lifecycle instanceof ObservableLifecycle)) {
            return;
        }
        ((ObservableLifecycle) lifecycle).addObserver(listener);
    }

    public static void injectLifecycleFragment(Activity activity) {
        // On API level 29 and above, the activity is also registered with LifecycleRegistrar, in
        // addition to the fragment.
        if (Build.VERSION.SDK_INT >= 29) {
            LifecycleRegistrar.register(activity);
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // Checking the tag first keeps repeated calls from adding a second fragment;
        // executePendingTransactions performs the add at once so that the next call finds it.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }
}
