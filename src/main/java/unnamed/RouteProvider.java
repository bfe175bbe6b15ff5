/*
 * Declares two string getters, the route and its base route.
 */
package unnamed;

public interface RouteProvider {
    String getRoute();

    String getBaseRoute();
}
