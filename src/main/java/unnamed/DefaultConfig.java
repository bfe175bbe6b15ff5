/*
 * Builds one shared AtomicCounterHolder at class load; its cached value is filled only when
 * FeatureFlags.isEnabled() returns true.
 */
package unnamed;

public final class DefaultConfig {
    public static final AtomicCounterHolder DEFAULT_CONFIG;

    static {
        AtomicCounterHolder config = new AtomicCounterHolder(17, false);
        config.cached = FeatureFlags.isEnabled() ? config.create() : null;
        DEFAULT_CONFIG = config;
    }
}
