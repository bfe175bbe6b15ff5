/*
 * Holds a single shared ComposableLambda constant, created once when the class loads.
 */
package unnamed;

public abstract class AppConstants {
    public static final ComposableLambda DEFAULT_OPTIONS = new ComposableLambda(127448943, ya0.f, false);
}
