/*
 * Abstract value holder that exposes one shared DEFAULT_CONFIG factory.
 */
package unnamed;

public abstract class ConfigBase extends ValueHolderBase implements ValueSource {

    public static final DefaultFactory DEFAULT_CONFIG = new DefaultFactory(25);
}
