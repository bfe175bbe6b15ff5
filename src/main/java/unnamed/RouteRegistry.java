/*
 * Builds a route lookup once at class load, with a single entry that maps RouteTarget's key to
 * RouteInitializer(9).
 */
package unnamed;

public abstract class RouteRegistry {

    public static final RouteLookup ROUTES;

    static {
        final RouteTable tableBuilder = new RouteTable();
        final RouteInitializer initializer = new RouteInitializer(9);
        tableBuilder.add(TypeKey.wrapClass(RouteTarget.class), initializer);
        ROUTES = tableBuilder.build();
    }
}
