/*
 * Bridges an untyped four-argument combine call to route rendering. The arguments are cast to a
 * scope, a back stack, a composer and int flags, and the table is checked for the route's base
 * route. The route is then either rendered with the held navigator and runner, or Failure.raise is
 * called.
 */
package unnamed;

public final class RouteInvoker implements Combiner {
    public final RouteTable table;
    public final RouteSpec route;
    public final AppNavigator navigator;
    public final RouteRunner runner;

    public RouteInvoker(RouteTable table, RouteSpec route, AppNavigator navigator, RouteRunner runner) {
        this.table = table;
        this.route = route;
        this.navigator = navigator;
        this.runner = runner;
    }

    // Renders the route unless its base route is already registered in the table.
    @Override
    public final Object combine(Object scopeObject, Object backStackObject, Object composerObject, Object changedObject) {
        // Each cast throws ClassCastException if a caller passes a different type, and
        // changedObject must be a Number.
        RouteScope scope = (RouteScope) scopeObject;
        ItemStateValue backStack = (ItemStateValue) backStackObject;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        RouteSpec route = this.route;
        String baseRoute = route.getBaseRoute();
        if (this.table.routes.get(baseRoute) == null) {
            // The flag word keeps bits 1–3 of changed (mask 14) and moves bits 4–6 up to bits
            // 10–12 (mask 7168). Example: changed = 114 gives 2 | 7168 = 7170.
            RouteRenderer.render(scope, route, this.navigator, backStack, this.runner, composer, (changed & 14) | ((changed << 6) & 7168));
            return Unit.INSTANCE;
        }
        Failure.raise();
        return null;
    }
}
