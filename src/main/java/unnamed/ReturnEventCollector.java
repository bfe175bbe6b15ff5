/*
 * Receives screen events one at a time and turns each into a side effect: navigation, restarting
 * the activity, a camera permission request, the profile picker, a password change, or a job
 * handed the held scope. emit checks the event against each known kind in turn and returns ip5.a
 * for every handled one. An event matching none of them reaches Logger.unreachable, and emit then
 * returns null instead. The activity reference may be null, in which case restart and password
 * change do nothing but still count as handled.
 */
package unnamed;

import android.content.Context;

import com.zalvovel.MainActivity;
import com.zalvovel.data.common.utils.ExtensionsKt;

public final class ReturnEventCollector implements bg1 {
    public final n11 navigator;
    public final MainActivity activity;
    public final om2 permissions;
    public final eg0 scope;
    public final om2 profileNavigator;
    public final om2 profileHelper;
    public final Context context;
    public final om2 dialogHelper;
    public final cv2 profileState;
    public final cv2 profileFlow;
    public final CheckingRowSink restartFlow;

    public ReturnEventCollector(n11 navigator, MainActivity mainActivity, om2 permissions, eg0 scope, om2 profileNavigator, om2 profileHelper, Context context, om2 dialogHelper, cv2 profileState, cv2 profileFlow, CheckingRowSink restartFlow) {
        this.navigator = navigator;
        this.activity = mainActivity;
        this.permissions = permissions;
        this.scope = scope;
        this.profileNavigator = profileNavigator;
        this.profileHelper = profileHelper;
        this.context = context;
        this.dialogHelper = dialogHelper;
        this.profileState = profileState;
        this.profileFlow = profileFlow;
        this.restartFlow = restartFlow;
    }

    @Override
    public final Object emit(Object obj, lf0 continuation) {
        ip5 unit;
        final ScreenEvent event = (ScreenEvent) obj;
        if (event instanceof Navigate) {
            // Navigate is the only event that carries data; its destination goes to xa0.U together
            // with the navigator.
            xa0.U(this.navigator, ((Navigate) event).destination);
            unit = ip5.a;
        } else {
            if (xw1.n(event, RestartActivity.INSTANCE)) {
                MainActivity activity = this.activity;
                // With no activity the restart is skipped, yet the event is still reported as
                // handled.
                if (activity != null) {
                    ExtensionsKt.restartActivity(activity);
                }
                unit = ip5.a;
            } else if (xw1.n(event, RequestCameraPermission.INSTANCE)) {
                this.permissions.W("android.permission.CAMERA");
                unit = ip5.a;
            } else {
                if (xw1.n(event, OpenProfilePicker.INSTANCE)) {
                    // The picker is opened for the Profile target, passing every profile-related
                    // holder this collector was built with.
                    AlignmentKeys.launchPicker(this.profileNavigator, this.profileHelper, this.context, this.dialogHelper, this.profileState, this.profileFlow, PickerTarget.Profile);
                } else if (xw1.n(event, ChangePassword.INSTANCE)) {
                    MainActivity mainActivity = this.activity;
                    if (mainActivity != null) {
                        // The password-change view model comes from the activity's lazy holder, so
                        // it is created on first use. It is passed with a callback bound to that
                        // same activity.
                        mainActivity.launchAction((PasswordChanger) mainActivity.lazyViewModel.getValue(), new ActivityLambda(8, mainActivity));
                    }
                } else {
                    // LaunchTask is the last known kind, so every other event falls through to
                    // Logger.unreachable and makes emit return null rather than the unit value.
                    if (!xw1.n(event, LaunchTask.INSTANCE)) {
                        Logger.unreachable();
                        return null;
                    }
                    // restartFlow is wrapped in a SuspendStepLambda and handed to l16.w with the
                    // scope; the call's return value is discarded and emit returns right away.
                    l16.w(this.scope, null, new SuspendStepLambda(this.restartFlow, null, 5), 3);
                }
                unit = ip5.a;
            }
        }
        return unit;
    }
}
