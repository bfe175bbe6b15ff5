/*
 * Builds the shared defaults Settings once at class load, using SettingsInitializer(5).
 */
package unnamed;

public abstract class DefaultSettings {
    public static final Settings defaults;

    static {
        SettingsInitializer initializer = new SettingsInitializer(5);
        Settings settings = new Settings();
        initializer.invoke(settings);
        defaults = settings;
    }
}
