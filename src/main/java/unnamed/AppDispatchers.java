package unnamed;

/**
 * Holds the shared default dispatcher instance.
 */
public abstract class AppDispatchers {

    public static final DefaultDispatcher DEFAULT = DefaultDispatcher.INSTANCE;

    static {
        // Reading the field makes sure the settings class is initialised.
        int settingsValue = DispatcherSettings.value;
    }
}
