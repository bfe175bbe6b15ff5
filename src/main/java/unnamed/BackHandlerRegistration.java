/*
 * Registers and unregisters back-handling callbacks with one of two dispatchers, using
 * navDispatcher whenever it is set and onBackPressedDispatcher otherwise. The constructor rejects
 * the case where both are null. A BackHandlerEvent carries a handler for the navDispatcher path
 * and a registry for the fallback path. Both dispatcher fields are final, so addCallback and
 * removeCallback always take the same path for one instance. Removal through the fallback detaches
 * every RegisteredCallback the registry holds, not just one.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class BackHandlerRegistration {
    public final ProviderBuilder navDispatcher;
    public final BackCallbackRegistry onBackPressedDispatcher;

    public BackHandlerRegistration(ProviderBuilder navigationEventDispatcher, BackCallbackRegistry onBackPressedDispatcher) {
        this.navDispatcher = navigationEventDispatcher;
        this.onBackPressedDispatcher = onBackPressedDispatcher;
        // The expression picks navigationEventDispatcher when it is non-null and
        // onBackPressedDispatcher otherwise, so the test yields null only when both are null.
        if ((navigationEventDispatcher == null ? onBackPressedDispatcher : navigationEventDispatcher) == null) {
            ErrorLog.illegalArgument("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            // Reached only if ErrorLog.illegalArgument returns; throwing null raises a
            // NullPointerException, so construction still fails.
            throw null;
        }
    }

    public final void addCallback(BackHandlerEvent registration) {
        ProviderBuilder navigationEventDispatcher = this.navDispatcher;
        if (navigationEventDispatcher != null) {
            // The handler is cast to NavigationHandle, so a handler of any other type fails here
            // with ClassCastException.
            ProviderBuilder.addHandler(navigationEventDispatcher, (NavigationHandle) registration.handler);
            return;
        }
        BackCallbackRegistry backCallbackRegistry = this.onBackPressedDispatcher;
        if (backCallbackRegistry != null) {
            CallbackRegistry parentRegistry = ((CallbackRegistryImpl) registration.registry);
            CallbackKey handle = new CallbackKey(null, parentRegistry);
            RegisteredCallback callbackEntry = new RegisteredCallback(parentRegistry, handle);
            // Recording the entry in the registry's callbacks list is what lets removeCallback
            // find and remove it later.
            parentRegistry.callbacks.add(callbackEntry);
            // The fallback path also ends in ProviderBuilder.addHandler, here on the
            // eventDispatcher of the fallback's dispatcher.
            ProviderBuilder.addHandler(backCallbackRegistry.getDispatcher().eventDispatcher, callbackEntry);
        } else {
            ErrorLog.illegalState("Unreachable");
        }
    }

    public final void removeCallback(BackHandlerEvent registration) {
        try {
            NavigationHandle navigationHandle;
            ProviderBuilder navigationEventDispatcher = this.navDispatcher;
            if (navigationEventDispatcher != null) {
                navigationHandle = (NavigationHandle) registration.handler;
            } else {
                BackCallbackRegistry backCallbackRegistry = this.onBackPressedDispatcher;
                if (backCallbackRegistry == null) {
                    ErrorLog.illegalState("Unreachable");
                    return;
                }
                CallbackRegistry callbackRegistry = (CallbackRegistryImpl) registration.registry;
                // A null entry matches no type test and reaches Failure.unsupported(); if that
                // call returns, the method exits with both lists left uncleared.
                Iterator it = callbackRegistry.closeables.iterator();
                while (it.hasNext()) {
                    AutoCloseable autoCloseable = (AutoCloseable) it.next();
                    if (autoCloseable instanceof AutoCloseable) {
                        autoCloseable.close();
                    } else if (autoCloseable instanceof ExecutorService) {
                        ExecutorService executorService = (ExecutorService) autoCloseable;
                        if (executorService != ForkJoinPool.commonPool()) {
                            boolean isTerminated = executorService.isTerminated();
                            if (!isTerminated) {
                                executorService.shutdown();
                                boolean interrupted = false;
                                while (!isTerminated) {
                                    try {
                                        isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                    } catch (InterruptedException unused) {
                                        if (!interrupted) {
                                            executorService.shutdownNow();
                                            interrupted = true;
                                        }
                                    }
                                }
                                if (interrupted) {
                                    Thread.currentThread().interrupt();
                                }
                            }
                        } else {
                            continue;
                        }
                    } else if (autoCloseable instanceof TypedArray) {
                        ((TypedArray) autoCloseable).recycle();
                    } else if (autoCloseable instanceof MediaMetadataRetriever) {
                        ((MediaMetadataRetriever) autoCloseable).release();
                    } else if (autoCloseable instanceof MediaDrm) {
                        ((MediaDrm) autoCloseable).release();
                    } else {
                        Failure.unsupported();
                        return;
                    }
                }
                // Because the list is cleared, a second removeCallback on the same registry has
                // nothing to close.
                callbackRegistry.closeables.clear();
                ArrayList arrayList = callbackRegistry.callbacks;
                // The size is read once, so the loop covers the entries present when removal
                // began.
                int size = arrayList.size();
                for (int index = 0; index < size; index++) {
                    ((RegisteredCallback) arrayList.get(index)).remove();
                }
                arrayList.clear();
                return;
            }
            navigationHandle.remove();
        } catch (Throwable thrown) {
            // Any Throwable, including checked exceptions from close(), propagates unwrapped;
            // sneakyThrow always throws, and the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from close() without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type variable is unchecked, so the original Throwable is rethrown
        // as is.
        throw (T) thrown;
    }
}
