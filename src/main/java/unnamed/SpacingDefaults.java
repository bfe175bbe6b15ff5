/*
 * Singleton holder that exposes yk3.i as the shared constant defaultMode.
 */
package unnamed;

public final class SpacingDefaults {
    public static final SpacingDefaults instance = new SpacingDefaults();
    public static final yk3 defaultMode = yk3.i;
}
