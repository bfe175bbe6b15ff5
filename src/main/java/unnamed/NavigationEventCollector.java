/*
 * Flow collector that turns emitted items into navigation or activity actions: id 0 handles Event
 * values and any other id handles Effect values. Navigation goes through the CheckingRowSink.
 * Restart, opening a URL and finish go through the MainActivity and are skipped when it is null.
 * emit returns Unit for a recognized item and null after Logger.failUnmatched for anything else.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.zalvovel.MainActivity;
import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.presentation.destinations.ChangePasswordScreenDestination;
import com.zalvovel.presentation.destinations.DashboardScreenDestination;

public final class NavigationEventCollector implements FlowCollector {

    public final int id;

    public final MainActivity activity;

    public final CheckingRowSink sink;

    /**
     * Constructor order is sink, activity, id, which differs from the field order.
     */
    public NavigationEventCollector(CheckingRowSink checkingRowSink, MainActivity mainActivity, int i) {
        this.id = i;
        this.sink = checkingRowSink;
        this.activity = mainActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = null;
        int i = this.id;
        Unit unit2 = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        CheckingRowSink checkingRowSink = this.sink;
        switch (i) {
            case 0:
                Event it = (Event) obj;
                if (it instanceof NavigateEvent) {
                    checkingRowSink.navigate(((NavigateEvent) it).target, new LambdaDispatcher(2));
                } else if (Intrinsics.areEqual(it, RestartEvent.INSTANCE)) {
                    if (mainActivity != null) {
                        ExtensionsKt.restartActivity(mainActivity);
                    }
                } else {
                    // Unknown events reach failUnmatched; if that call returns, emit returns null
                    // instead of Unit.
                    Logger.failUnmatched();
                    return unit;
                }
                unit = unit2;
                break;
            default:
                Effect effect = (Effect) obj;
                if (Intrinsics.areEqual(effect, GoDashboard.INSTANCE)) {
                    checkingRowSink.navigate(DashboardScreenDestination.INSTANCE, new ClearAction(3));
                } else if (Intrinsics.areEqual(effect, RestartApp.INSTANCE)) {
                    if (mainActivity != null) {
                        ExtensionsKt.restartActivity(mainActivity);
                    }
                } else if (effect instanceof OpenUrl) {
                    // The URL string is parsed as given into an ACTION_VIEW intent, and
                    // startActivity runs only when an activity is present.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(((OpenUrl) effect).url));
                    if (mainActivity != null) {
                        mainActivity.startActivity(intent);
                    }
                } else if (Intrinsics.areEqual(effect, Finish.INSTANCE)) {
                    if (mainActivity != null) {
                        mainActivity.finish();
                    }
                } else if (effect instanceof ChangePassword) {
                    // Turns the ChangePassword args into a destination through
                    // ChangePasswordScreenDestination.invoke. It navigates with ClearAction(4),
                    // while the dashboard branch uses ClearAction(3).
                    checkingRowSink.navigate(ChangePasswordScreenDestination.INSTANCE.invoke(((ChangePassword) effect).args), new ClearAction(4));
                } else {
                    Logger.failUnmatched();
                    return unit;
                }
                unit = unit2;
                break;
        }
        return unit;
    }
}
