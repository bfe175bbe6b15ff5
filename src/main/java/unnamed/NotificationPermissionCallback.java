/*
 * Callback run with the result of a notification permission request. If permission is granted, it
 * reads the current title and body and starts a download on the activity. It passes along the
 * controller and the status, error and result holders, then records the grant. If permission is
 * denied, it only writes an error message.
 */
package unnamed;

import com.zalvovel.MainActivity;

public final class NotificationPermissionCallback implements ResultTransform {
    public final MainActivity activity;

    public final AppController controller;

    public final MutableStateHolder statusState;

    public final MutableStateHolder errorState;

    public final MutableStateHolder resultState;

    public final ValueProvider2 titleSource;

    public final ValueProvider2 bodySource;

    public final MutableStateHolder permissionGranted;

    public NotificationPermissionCallback(MainActivity activity,
                                          AppController controller,
                                          MutableStateHolder statusState,
                                          MutableStateHolder errorState,
                                          MutableStateHolder resultState,
                                          MutableStateHolder titleSource,
                                          MutableStateHolder bodySource,
                                          MutableStateHolder permissionGranted
    ) {
        this.activity = activity;
        this.controller = controller;
        this.statusState = statusState;
        this.errorState = errorState;
        this.resultState = resultState;
        this.titleSource = titleSource;
        this.bodySource = bodySource;
        this.permissionGranted = permissionGranted;
    }

    @Override
    public final Object invoke(Object grantedArg) {
        boolean granted = (Boolean) grantedArg;
        MutableStateHolder errorState = this.errorState;
        if (granted) {
            // Title and body are read when the result arrives, not when the callback is created.
            String title = (String) this.titleSource.getValue();
            String body = (String) this.bodySource.getValue();
            this.activity.startDownload(title, body, this.controller, this.statusState, errorState, this.resultState);
            // Set only after startDownload returns, so if that call throws, permissionGranted
            // keeps its old value.
            this.permissionGranted.setValue(Boolean.TRUE);
        } else {
            final String msg = "Notification permission denied";
            // A denial leaves permissionGranted unchanged and starts nothing.
            errorState.setValue(msg);
        }

        return UnitValue.INSTANCE;
    }
}
