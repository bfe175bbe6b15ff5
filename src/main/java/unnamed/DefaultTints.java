/*
 * Holds one shared TintSpec built from four fixed float components.
 */
package unnamed;

public abstract class DefaultTints {

    public static final TintSpec defaultTint = new TintSpec(0.1f, 0.1f, 0.0f, 1.0f);
}
