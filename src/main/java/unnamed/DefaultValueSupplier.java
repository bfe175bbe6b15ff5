/*
 * Eight shared suppliers, one per kind 0 to 7, each building or looking up a value when invoked:
 * null, a Handler on the main Looper, Boolean.TRUE, a new SessionTracker, or the globally started
 * application or its registry root. Kinds outside 0 to 7 give a new ThemValues(3).
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class DefaultValueSupplier extends ComposableBase
 implements Action2 {

    public static final DefaultValueSupplier emptyProvider = new DefaultValueSupplier(0, 0);

    public static final DefaultValueSupplier mainHandlerProvider = new DefaultValueSupplier(0, 1);

    public static final DefaultValueSupplier trueProvider = new DefaultValueSupplier(0, 2);

    public static final DefaultValueSupplier sessionProvider = new DefaultValueSupplier(0, 3);

    public static final DefaultValueSupplier fallbackProvider = new DefaultValueSupplier(0, 4);

    public static final DefaultValueSupplier koinWarningProvider = new DefaultValueSupplier(0, 5);

    public static final DefaultValueSupplier koinContextProvider = new DefaultValueSupplier(0, 6);

    public static final DefaultValueSupplier nullProvider = new DefaultValueSupplier(0, 7);

    /**
     * Chooses the branch taken in invoke; set once in the constructor.
     */
    public final int kind;

    public DefaultValueSupplier(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Level2 level = Level2.INFO;
        Object value = null;
        switch (kind) {
            case 0: return null;
            // A new Handler is made on every call, so callers do not share one instance.
            case 1: return new Handler(Looper.getMainLooper());
            case 2: return Boolean.TRUE;
            case 3: return new SessionTracker();
            // Kind 4 leaves value null and returns it after the switch.
            case 4: break;
            case 5: {
                WindowTypeKey globalKey = KoinGlobalsKt.globalKey;
                KoinApp application = CoroutineParentKey.application;
                // Kinds 5 and 6 both log the fallback warning at INFO each time they resolve the
                // application, so repeated calls log repeatedly.
                if (application != null) {
                    ScopeProviderKey logger = (ScopeProviderKey) application.logger;
                    logger.log(level, "[Warning] - No Koin context defined in Compose, fallback to default Koin context.\nUse KoinContext(), KoinAndroidContext() or KoinApplication() to setup or create Koin context with Compose and avoid such message.");
                    value = application;
                    break;
                }
                // If fail returns normally, value stays null and null is returned.
                ErrorLog.fail("KoinApplication has not been started");
                break;
            }
            case 6: {
                WindowTypeKey globalKey = KoinGlobalsKt.globalKey;
                KoinApp application = CoroutineParentKey.application;
                if (application != null) {
                    ScopeProviderKey logger = (ScopeProviderKey) application.logger;
                    logger.log(level, "[Warning] - No Koin context defined in Compose, fallback to default Koin context.\nUse KoinContext(), KoinAndroidContext() or KoinApplication() to setup or create Koin context with Compose and avoid such message.");
                    // Kind 6 differs from kind 5 only in returning the registry's root instead of
                    // the application itself.
                    value = (Container) ((ScopeRegistry) application.registry).root;
                } else {
                    ErrorLog.fail("KoinApplication has not been started");
                }
                return value;
            }
            case 7: return null;
            default: return new ThemValues(3);
        }
        return value;
    }
}
