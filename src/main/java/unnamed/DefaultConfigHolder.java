/*
 * Builds one shared ConfigMap at class initialization by running a ConfigInitializer, created with
 * 22, over an empty map.
 */
package unnamed;

public abstract class DefaultConfigHolder {

    public static final ConfigMap defaultConfig;

    static {
        ConfigInitializer initializer = new ConfigInitializer(22);
        ConfigMap config = new ConfigMap();
        initializer.invoke(config);
        defaultConfig = config;
    }
}
