/*
 * Builds one shared ConfigRegistry at class initialization, filled by a loader before it is
 * published.
 */
package unnamed;

public abstract class ConfigHolder {
    public static final ConfigRegistry registry;

    static {
        DataLoadingAction loader = new DataLoadingAction(16);
        ConfigRegistry reg = new ConfigRegistry();
        loader.invoke(reg);
        registry = reg;
    }
}
