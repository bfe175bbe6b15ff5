/*
 * Keeps one process-wide component, built lazily from an Android Context, through which the
 * registry is reached, and builds transport endpoints for a backend destination. initialize must
 * run before getInstance; until then getInstance logs an error and returns null. The constructor
 * stores two clocks, a scheduler and an event store, and hands a task built from the provider
 * builder to that builder's executor.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TransportRegistry {
    /**
     * volatile is needed for the double-checked lock in initialize, so other threads see a fully
     * built component once the field is non-null.
     */
    public static volatile ManagedConnection instance;
    public final UploadScheduler scheduler;
    public final EventStorage eventStore;
    public final StrategyHolder uptimeClock;
    public final StrategyHolder wallClock;

    public TransportRegistry(StrategyHolder strategyHolder, StrategyHolder strategyHolder2, UploadScheduler scheduler, EventStorage eventStore, ProviderBuilder providerBuilder) {
        this.uptimeClock = strategyHolder;
        this.wallClock = strategyHolder2;
        this.scheduler = scheduler;
        this.eventStore = eventStore;
        ((Executor) providerBuilder.executor).execute(new DispatchRunnable(12, providerBuilder));
    }

    public static TransportRegistry getInstance() {
        ManagedConnection connection = instance;
        if (connection != null) {
            return (TransportRegistry) connection.clock.get();
        }
        ErrorLog.log("Not initialized!");
        return null;
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (TransportRegistry.class) {
                // Checked again under the lock so two threads racing past the first check build
                // only one component.
                if (instance == null) {
                    ComponentBuilder builder = new ComponentBuilder();
                    // getClass rejects a null context with a NullPointerException before it is
                    // stored.
                    context.getClass();
                    builder.context = context;
                    instance = builder.build();
                }
            }
        }
    }

    public final TransportEndpoint newTransport(BackendDestination destination) {
        Set set;
        if (destination instanceof BackendDestination) {
            // A BackendDestination offers its supported encodings, wrapped read-only so callers
            // cannot alter the shared set; other destinations get only proto.
            set = Collections.unmodifiableSet(BackendDestination.SUPPORTED_ENCODINGS);
        } else {
            set = Collections.singleton(new PayloadEncoding("proto"));
        }
        FactoryBundle bundle = BackendContext.builder();
        destination.getClass();
        bundle.backendName = "cct";
        // extras is the formatted endpoint and API key, with a null key formatted as empty,
        // encoded as UTF-8 bytes.
        bundle.extras = RequestBuilder.format("1$", destination.endpoint, "\\", destination.apiKey == null ? "" : destination.apiKey).getBytes(Charset.forName("UTF-8"));
        BackendContext built = bundle.build();
        return new TransportEndpoint(set, built, this);
    }
}
