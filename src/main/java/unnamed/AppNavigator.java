/*
 * Builds a navigation controller for an Android context, finds the hosting Activity if there is
 * one, and registers a graph navigator and an activity-route navigator in the controller's
 * registry. findDestinationByRoute searches the controller's back stack from the top for a route
 * match. popBackStackIfPossible pops the current destination and reports whether both the pop and
 * the change notification succeeded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;
import java.util.ListIterator;

public final class AppNavigator {
    public boolean handled;
    public final Context context;
    public final NavigatorCore navController;
    public final ControllerConfig appBarConfig;
    public final Activity activity;
    public final NavCallback backCallback;
    public final boolean active;

    public AppNavigator(Context context) {
        // Throws NullPointerException at once for a null context.
        context.getClass();
        this.context = context;
        this.navController = new NavigatorCore(this, new PalletFlowCollector(29, this));
        this.appBarConfig = new ControllerConfig(context, false);
        // Walk the context wrappers until an Activity turns up
        Iterator it = MenuHostHelper.sequence(context, new DispatchFunction(5)).iterator();
        Object obj;
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
        } while (!(obj instanceof Activity));
        // Stays null when no element of the sequence is an Activity, so activity may be null.
        this.activity = (Activity) obj;
        this.backCallback = new NavCallback(2, this);
        this.active = true;
        // Both navigators go into the registry the controller holds, and the graph navigator is
        // given that same registry.
        NavigatorRegistry navigators = this.navController.navigators;
        navigators.addNavigator(new GraphNavigator(navigators));
        this.navController.navigators.addNavigator(new ActivityRouteNavigator(this.context));
    }

    public final NavEntry findDestinationByRoute(String str) {
        str.getClass();
        NavigatorCore navController = this.navController;
        navController.getClass();
        NavBackStack navBackStack = navController.backStack;
        // The iterator starts past the last entry and walks backward, so when several entries
        // match the route the topmost one is returned.
        ListIterator listIterator = navBackStack.listIterator(navBackStack.getSize());
        Object obj;
        NavEntry navEntry;
        do {
            if (!listIterator.hasPrevious()) {
                obj = null;
                break;
            }
            obj = listIterator.previous();
            navEntry = (NavEntry) obj;
        } while (!navEntry.destination.matchesRoute(navEntry.savedState.getArguments(), str));
        NavEntry found = (NavEntry) obj;
        // A route with no match raises IllegalArgumentException naming the route and the current
        // destination; the method never returns null.
        if (found == null) {
            String message = StringUtils.builderOf("No destination with route ", str,
                    " is on the NavController's back stack. The current destination is ").append(navController.getCurrentDestination()).toString();
            throw new IllegalArgumentException(message.toString());
        }
        return found;
    }

    public final boolean popBackStackIfPossible() {
        NavigatorCore navController = this.navController;
        // An empty back stack returns false without reading the current destination.
        if (!navController.backStack.isEmpty()) {
            NavDestinationEntry current = navController.getCurrentDestination();
            current.getClass();
            // Returns true only when the pop succeeds and dispatchDestinationChanged also reports
            // true; if the pop fails, && skips the dispatch.
            if (navController.popBackStack(current.destination.route, true, false) && navController.dispatchDestinationChanged()) {
                return true;
            }
        }
        return false;
    }
}
