/*
 * Paints an image whose painter arrives asynchronously, keeping the request and loader in mutable
 * state and drawing whichever painter the latest state carries. start2 opens a coroutine scope on
 * the main immediate dispatcher and launches a block bound to this painter; in preview mode it
 * instead goes straight to a loading state. stop2 and release cancel that scope. updateState runs
 * every new state through transform, publishes the state and its painter, and moves lifecycle
 * calls from the old painter to the new one. Alpha and the color filter are stored here and
 * applied when the current painter draws.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class AsyncImagePainter extends Painter implements ActionCallbacks {
    /**
     * Null while not started; start2, stop2 and release use it to tell whether a scope is live.
     */
    public CoroutineScope scope;
    public Painter painter;
    public SuspendFunction1 onStateChange;
    public boolean preview;
    /**
     * Written on every draw with the canvas size packed into a long.
     */
    public final MutableStore size = StateHelpers.mutableStateFlow(new PackedSize(0L));
    public final MutableState painterState = ShippingScreensKt.createMutableState(null);
    public final PlaybackPositionSink alpha = new PlaybackPositionSink(1.0F);
    public final MutableState colorFilter = ShippingScreensKt.createMutableState(null);
    public NavState state;
    public SuspendFunction1 transform;
    public FilterQuality filterQuality;
    public int scale;
    public final MutableState stateHolder;
    public final MutableState requestState;
    public final MutableState contextState;

    public AsyncImagePainter(FetchSource request, ImageLoaderImpl imageLoader) {
        // The state starts at the None object, and stateHolder starts from the same value.
        NavStateNone initial = (NavStateNone) (state = NavStateNone.INSTANCE);
        transform = PainterDefaults.TRANSFORM;
        filterQuality = FilterQualityDefaults.DEFAULT;
        scale = 1;
        stateHolder = ShippingScreensKt.createMutableState(initial);
        requestState = ShippingScreensKt.createMutableState(request);
        contextState = ShippingScreensKt.createMutableState(imageLoader);
    }

    @Override
    public final void start2() {
        // Does nothing while a scope exists, so repeated start2 calls do not launch the block
        // again.
        if (scope != null) {
            return;
        }
        Job job = RuntimeHelpers.supervisorJob();
        DispatcherBase defaultDispatcher = DispatcherRegistry.DEFAULT;
        // A supervisor job keeps one failing child from cancelling the whole scope.
        CoroutineScope newScope = scope = ScopeHelpers.createScope(ParameterHandlerBase.combine(job, MainDispatcherHolder.dispatcher.immediate));
        Painter current = this.painter;
        ActionCallbacks callbacks;
        if (current instanceof ActionCallbacks) {
            callbacks = (ActionCallbacks) current;
        } else {
            callbacks = null;
        }
        if (callbacks != null) {
            callbacks.start2();
        }
        // Preview builds the request with the loader's defaults but launches nothing; it only
        // moves to a loading state with no painter and returns.
        if (preview) {
            Convertable builder = FetchSource.newBuilder((FetchSource) requestState.getValue());
            builder.defaults = ((ImageLoaderImpl) contextState.getValue()).defaults;
            builder.resolver = null;
            builder.build().options.getClass();
            ImageEngine engine = ImageEngines.DEFAULT;
            updateState(new NavStateLoading(null));
            return;
        }
        CoroutineLauncher.launch(newScope, null, new SuspendBlockLambda(this, null, 0), 3);
    }

    @Override
    public final boolean applyAlpha(float value) {
        alpha.setFloat(value);
        return true;
    }

    @Override
    public final void release() {
        CoroutineScope current = this.scope;
        ActionCallbacks callbacks = null;
        // Cancelling and clearing the scope lets a later start2 create a fresh one.
        if (current != null) {
            ScopeHelpers.cancel(current, null);
        }
        this.scope = null;
        Painter painter = this.painter;
        if (painter instanceof ActionCallbacks) {
            callbacks = (ActionCallbacks) painter;
        }
        if (callbacks != null) {
            callbacks.release();
        }
    }

    @Override
    public final boolean applyColorFilter(ColorFilter filter) {
        colorFilter.setValue(filter);
        return true;
    }

    @Override
    public final void stop2() {
        // Same as release, except that the current painter is told stop2 rather than release.
        CoroutineScope current = this.scope;
        ActionCallbacks callbacks = null;
        if (current != null) {
            ScopeHelpers.cancel(current, null);
        }
        this.scope = null;
        Painter painter = this.painter;
        if (painter instanceof ActionCallbacks) {
            callbacks = (ActionCallbacks) painter;
        }
        if (callbacks != null) {
            callbacks.stop2();
        }
    }

    @Override
    public final long intrinsicSize() {
        Painter value = (Painter) painterState.getValue();
        if (value != null) {
            return value.intrinsicSize();
        }
        // packed value of an unspecified size
        return 9205357640488583168L;
    }

    @Override
    public final void onDraw(Event event) {
        // The size is recorded before drawing, even when no painter is set yet.
        long d = event.getSize();
        PackedSize packed = new PackedSize(d);
        size.setState(null, packed);
        Painter value = (Painter) painterState.getValue();
        if (value != null) {
            value.draw(event, event.getSize(), alpha.getFloat(), (ColorFilter) colorFilter.getValue());
        }
    }

    public final Painter toPainter(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // Bitmap drawables become a bitmap painter at the current scale. Other drawables are
            // mutated first, so changes made through this painter do not alter state shared with
            // other users of the same drawable.
            return SharedHelpers.bitmapPainter(new BitmapImage(bitmap), scale);
        }
        return new DrawablePainter(drawable.mutate());
    }

    public final void updateState(NavState switcher) {
        // The previous state is kept so its painter can be compared once the new state is stored.
        NavState previous = this.state;
        NavState next = (NavState) transform.invoke(switcher);
        this.state = next;
        stateHolder.setValue(next);
        ImageResult result;
        if (next instanceof NavStateError) {
            result = ((NavStateError) next).result;
            // For error and success results, getClass() only checks that the request target is
            // non-null.
            result.getRequest().target.getClass();
        } else if (next instanceof NavStateSuccess) {
            result = ((NavStateSuccess) next).result;
            result.getRequest().target.getClass();
        }
        Painter nextPainter = painter = next.getPainter();
        painterState.setValue(nextPainter);
        // Lifecycle calls move only when started and when the painter object changed: the old
        // painter gets stop2 and the new one gets start2.
        if (scope != null && previous.getPainter() != next.getPainter()) {
            Painter oldPainter = previous.getPainter();
            boolean observed = oldPainter instanceof ActionCallbacks;
            ActionCallbacks newCallbacks = null;
            ActionCallbacks oldCallbacks;
            if (observed) {
                oldCallbacks = (ActionCallbacks) oldPainter;
            } else {
                oldCallbacks = null;
            }
            if (oldCallbacks != null) {
                oldCallbacks.stop2();
            }
            Painter newPainter = next.getPainter();
            if (newPainter instanceof ActionCallbacks) {
                newCallbacks = (ActionCallbacks) newPainter;
            }
            if (newCallbacks != null) {
                newCallbacks.start2();
            }
        }
        // The listener runs last, after both the state and the painter are published.
        SuspendFunction1 listener = this.onStateChange;
        if (listener != null) {
            listener.invoke(next);
        }
    }
}
