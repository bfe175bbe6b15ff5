/*
 * One class fills several roles, chosen by which constructor sets the three untyped fields source,
 * attributes and cachedValue. Each method casts these fields to the types it needs, so it works
 * only on instances built for its role. The Context and TypedArray form backs getDrawable,
 * loadFont and recycleAttributes. The SyncResult form backs isStale, the ClientConfig form backs
 * logEvent, and the plain three-object form backs get and cancelTask.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class MultiResourceHolder implements ProviderHandle, ValueSupplier {
    public final Object source;
    public Object attributes;
    public Object cachedValue;

    public MultiResourceHolder(int i) {
        // Value 5 creates three WeakHashMaps; any other value stores a SyncDelegate in source and
        // leaves attributes and cachedValue null.
        switch (i) {
            case 5:
                this.source = new WeakHashMap();
                this.attributes = new WeakHashMap();
                this.cachedValue = new WeakHashMap();
                return;
            default:
                this.source = new SyncDelegate(8);
                return;
        }
    }

    public Drawable getDrawable(int i) {
        TypedArray typedArray = (TypedArray) this.attributes;
        // A non-zero resource id is loaded through DrawableLoader with the context; a missing
        // attribute or an id of 0 falls back to TypedArray.getDrawable.
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                Context context = (Context) this.source;
                return DrawableLoader.getInstance().loadDrawable(context, resourceId);
            }
        }
        return typedArray.getDrawable(i);
    }

    public Typeface loadFont(int i, int style, FontCallback fontCallback) {
        int resourceId = ((TypedArray) this.attributes).getResourceId(i, 0);
        // 0 is the default passed to getResourceId, so an attribute with no resource id yields
        // null without touching the context.
        if (resourceId == 0) {
            return null;
        }
        TypedValue typedValue = (TypedValue) this.cachedValue;
        // One TypedValue is created on the first call and kept in cachedValue for reuse on later
        // calls.
        if (typedValue == null) {
            typedValue = new TypedValue();
            this.cachedValue = typedValue;
        }
        Context context = (Context) this.source;
        ThreadLocal typedValues = FontResourcesCache.typedValues;
        if (context.isRestricted()) {
            return null;
        }
        return FontResourcesCache.load(context, resourceId, typedValue, style, fontCallback, true);
    }

    public boolean isStale() {
        // Staleness is decided by identity, not equals: if the source's current value is no longer
        // the object captured at construction, the holder is stale. Otherwise the parent in
        // attributes decides, recursively, and a null parent means fresh. Example: captured A,
        // current A, parent null gives false.
        if (((ValueProvider2) this.source).getValue() == this.cachedValue) {
            MultiResourceHolder multiResourceHolder = (MultiResourceHolder) this.attributes;
            if (multiResourceHolder == null || !multiResourceHolder.isStale()) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * After recycle the TypedArray must not be read, so getDrawable and loadFont have to be called
     * before this.
     */
    public void recycleAttributes() {
        ((TypedArray) this.attributes).recycle();
    }

    public void logEvent(EventSink eventSink) {
        Failure failure = new Failure(22);
        EventRuntime eventRuntime = (EventRuntime) this.cachedValue;
        ClientConfig clientConfig = (ClientConfig) this.source;
        PayloadFormat payloadFormat = (PayloadFormat) this.attributes;
        EventDispatcher dispatcher = eventRuntime.scheduler;
        // The config is rebuilt with the same name and endpoint but with default priority.
        FactoryBundle builder = ClientConfig.builder();
        builder.setName(clientConfig.name);
        builder.priority = EventPriority.DEFAULT;
        builder.endpoint = clientConfig.endpoint;
        ClientConfig config = builder.build();
        EventBuilder eventBuilder = new EventBuilder(2);
        eventBuilder.autoMetadata = new HashMap();
        // Uptime and wall-clock times come from the runtime's two clocks at the moment of logging.
        eventBuilder.uptimeMillis = eventRuntime.uptimeClock.now();
        eventBuilder.eventMillis = eventRuntime.wallClock.now();
        eventBuilder.transportName = "FCM_CLIENT_EVENT_LOGGING";
        EventRecord eventRecord = eventSink.record;
        BindingProvider bindingProvider = ConverterRegistry.converters;
        bindingProvider.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // An IOException while encoding is ignored, and the payload then holds whatever bytes were
        // written before it.
        try {
            bindingProvider.encode(eventRecord, byteArrayOutputStream);
        } catch (IOException ignored) {
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        eventBuilder.encodedPayload = new PayloadBytes(payloadFormat, byteArray);
        eventBuilder.code = null;
        LoggedEvent event = eventBuilder.build();
        // Sending happens on the dispatcher's executor, so logEvent returns before the event is
        // sent.
        dispatcher.executor.execute(new SendTask(dispatcher, config, failure, event));
    }

    @Override
    public Object get() {
        StrategyHolder strategyHolder = new StrategyHolder(26);
        StrategyHolder strategyHolder2 = new StrategyHolder(20);
        // Builds an EventRuntime from two new strategy holders and the current values of the three
        // providers held in the fields.
        return new EventRuntime(strategyHolder, strategyHolder2, (EventDispatcher) ((BindingSet) this.source).get(), (EventUploader) ((ProviderGroup) this.attributes).get(), (ProviderBuilder) ((ProviderBuilder) this.cachedValue).get());
    }

    @Override
    public void cancelTask(Signal signal) {
        PendingTasks pendingTasks = (PendingTasks) this.source;
        String key = (String) this.attributes;
        Future future = (ScheduledFuture) this.cachedValue;
        // The key is removed while holding the lock on the tasks map, then the future is cancelled
        // with false, so a task that is already running is not interrupted.
        synchronized (pendingTasks.tasks) {
            pendingTasks.tasks.remove(key);
        }
        future.cancel(false);
    }

    public MultiResourceHolder(ClientConfig clientConfig, PayloadFormat payloadFormat, LogUtil logUtil, EventRuntime eventRuntime) {
        this.source = clientConfig;
        this.attributes = payloadFormat;
        this.cachedValue = eventRuntime;
    }

    public MultiResourceHolder(Context context, TypedArray typedArray) {
        this.source = context;
        this.attributes = typedArray;
    }

    public MultiResourceHolder(SyncResult syncResult, MultiResourceHolder multiResourceHolder) {
        this.source = syncResult;
        this.attributes = multiResourceHolder;
        // The source's value at construction is captured here as the baseline that isStale
        // compares against.
        this.cachedValue = syncResult.getValue();
    }

    public MultiResourceHolder(Object first, Object second, Object third) {
        this.source = first;
        this.attributes = second;
        this.cachedValue = third;
    }
}
