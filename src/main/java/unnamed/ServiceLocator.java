/*
 * Keeps two static objects, an ItemStateHolder built on CacheSpec(28) and a Registry, both created
 * once when the class initializes.
 */
package unnamed;

public abstract class ServiceLocator {
    public static final ItemStateHolder iconCache;
    public static final Registry registry;

    static {
        CacheSpec cache = new CacheSpec(28);
        iconCache = new ItemStateHolder(cache);
        registry = new Registry();
    }
}
