/*
 * Supplies the animation duration scale as a coroutine context element, backed by the system
 * animator_duration_scale setting. getDurationScale builds, once per Context and under a lock on a
 * shared cache, a state that starts from the current setting and is fed by a settings observer,
 * then launches a task on the recomposer scope with that state and this object. The scope field
 * must be set before the first call; later calls return the value held in scale.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

public final class MotionDurationScaleImpl implements JobHandle {
    public final Context context;
    public Recomposer scope;
    public ScrollStateHolder2 job;
    public final PlaybackPositionSink scale;

    public MotionDurationScaleImpl(Context context) {
        this.context = context;
        this.scale = new PlaybackPositionSink(1f);
    }

    @Override
    public final Object fold(SuspendFunction2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextElement get(CoroutineKey key) {
        return ComposeUtils.get(this, key);
    }

    @Override
    public final float getDurationScale() {
        // job stays null until the task is launched, so this setup runs on every call until a
        // scope is available.
        if(this.job == null) {
            Context context = this.context;
            ObjectTable cache = NativeKeys.durationScales;
            ValueHolder2 state;
            // One shared settings-backed state per context
            synchronized(cache) {
                Object obj = cache.get(context);
                if(obj == null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                    Channel channel = CoroutineLauncher.createChannel(-1, 6, null);
                    Handler handler = ContextUtils.createHandlerCompat(Looper.getMainLooper());
                    HandlerChannel eventChannel = new HandlerChannel(channel, handler);
                    SettingsObserver settingsObserver = new SettingsObserver(contentResolver, uriFor, eventChannel, channel, context, null);
                    ChainedFlow settingsFlow = new ChainedFlow(2, settingsObserver);
                    SettingsScope supervisor = UpdateChangedFlags.createScope();
                    DispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                    CoroutineContextValue broadcastContext = ComposeUtils.plus(supervisor, CoroutineScopeHolder.dispatcher);
                    obj = AlertState.toStateFlow(settingsFlow, new Recomposer(broadcastContext), new ValueSelector(),
                            Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1f));
                    cache.put(context, obj);
                }

                state = (ValueHolder2)obj;
            }

            float durationScale = ((Number)state.getValue()).floatValue();
            // Storing the current value keeps scale right even before the launched task has run.
            this.scale.setValue(durationScale);
            Recomposer scope = this.scope;
            // Without a scope nothing is launched, job remains null and 0 is returned; the next
            // call retries.
            if(scope == null) {
                ErrorLog.log("MotionDurationScale scale factor requested before recomposer loop start");
                return 0f;
            }

            // Once job is set the branch above is skipped, so later calls only read scale.
            this.job = CoroutineLauncher.launch(scope, null, new MultiCaseSuspendTask(state, this, null, 25), 3);
        }

        return this.scale.getValue();
    }

    @Override
    public final CoroutineContextValue minusKey(CoroutineKey key) {
        return ComposeUtils.minusKey(this, key);
    }

    @Override
    public final CoroutineContextValue plus(CoroutineContextValue context) {
        return ComposeUtils.plus(this, context);
    }
}
