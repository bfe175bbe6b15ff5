/*
 * Registers back-press callbacks tied to an activity's lifecycle with a dispatcher that is created
 * lazily on first use, and connects the platform back dispatcher to it as two inputs.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistry {
    public final Runnable fallbackCallback;
    public final LazyValue dispatcherLazy;

    public BackCallbackRegistry(Runnable runnable) {
        this.fallbackCallback = runnable;
        this.dispatcherLazy = new LazyValue(new IndexedSupplier(3, this));
    }

    /**
     * Does nothing once the lifecycle is destroyed. Otherwise the entry starts disabled and is
     * registered, and a lifecycle observer is attached; a closeable stored on callbackInfo removes
     * that observer when closed.
     */
    public final void addCallback(ActivityWindowState activityWindowState, BackCallback callbackInfo) {
        CancellableTask lifecycle = activityWindowState.getLifecycle();
        if (lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
            return;
        }
        OwnerBoundCallback boundCallback = new OwnerBoundCallback(activityWindowState, callbackInfo);
        BackHandlerEntry entry = new BackHandlerEntry(callbackInfo, boundCallback);
        callbackInfo.handlers.add(entry);
        entry.setEnabled(false);
        ProviderBuilder.register(getDispatcher().inputs, entry);
        LifecycleBackObserver observer = new LifecycleBackObserver(entry, this, lifecycle);
        lifecycle.addObserver(observer);
        AutoCloseable closeable = () -> lifecycle.removeObserver(observer);
        callbackInfo.closeables.add(closeable);
    }

    public final BackDispatcher getDispatcher() {
        return (BackDispatcher) this.dispatcherLazy.getValue();
    }

    public final void registerCallbacks(OnBackInvokedDispatcher onBackInvokedDispatcher) {
        // Both inputs wrap the same platform dispatcher; the values 0 and 1000000 match the
        // platform's PRIORITY_DEFAULT and PRIORITY_OVERLAY constants, and each input is added with
        // its own second argument.
        getDispatcher().inputs.addInput(new DispatcherInput(onBackInvokedDispatcher, 0), 1);
        getDispatcher().inputs.addInput(new DispatcherInput(onBackInvokedDispatcher, 1000000), 0);
    }
}
