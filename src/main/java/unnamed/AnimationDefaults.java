/*
 * Holds one shared wa0 built once at class load from DefaultSpecProvider.INSTANCE with a false
 * flag.
 */
package unnamed;

public abstract class AnimationDefaults {
    public static final wa0 defaultSpec;

    static {
        DefaultSpecProvider specProvider = DefaultSpecProvider.INSTANCE;
        defaultSpec = new wa0(-1600709611, specProvider, false);
    }
}
