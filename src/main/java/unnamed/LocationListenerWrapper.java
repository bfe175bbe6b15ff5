/*
 * Holds a listener registration and its callback queue. queue and holder are plain Object fields
 * whose type each method fixes by its own cast. accept removes the listener recorded in holder
 * from a LocationClient and completes a TaskSource with whether removal happened, choosing between
 * two remote calls by the features the client reports. enqueue and drain form a FIFO guarded by
 * holder's monitor, with pending letting only one thread deliver at a time, so holder must be set
 * before either is called.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class LocationListenerWrapper implements ClientCall {
    public Object queue;

    public Object holder;
    public boolean pending;

    /**
     * Scans queue's item list in order and returns the enabled flag of the first entry whose time
     * equals the argument. It returns false when nothing matches or the list is empty.
     */
    public final boolean isEnabledAt(long time) {
        ArrayList list = (ArrayList) ((GfPolynomial) this.queue).items;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            TimedEntry entry = (TimedEntry) list.get(i);
            if (ComposeScreens.areEqualLongs(entry.time, time)) {
                if (entry != null) {
                    return entry.enabled;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * target must be a LocationClient and completion a TaskSource. Every path either sets a result
     * on the task or hands the task to a callback object.
     */
    @Override
    public final void accept(Object target, Object completion) {
        LocationClient client = (LocationClient) target;
        TaskSource taskSource = (TaskSource) completion;
        HandleKey key = null;
        boolean wasPending;
        // Reading the key and clearing the handle in one block means a later accept on this
        // wrapper sees a null key and reports FALSE instead of removing twice. pending is
        // snapshotted here for use outside the lock.
        synchronized (this) {
            ListenerHandle handle = (ListenerHandle) this.holder;
            key = (HandleKey) handle.key;
            wasPending = this.pending;
            ListenerHandle handle2 = (ListenerHandle) this.holder;
            handle2.listener = null;
            handle2.key = null;
        }
        if (key == null) {
            taskSource.setResult(Boolean.FALSE);
            return;
        }
        // Holding client.listeners across the removal and the request keeps other code that locks
        // the same map out until the request is sent.
        synchronized (client.listeners) {
            ListenerTransport transport = (ListenerTransport) client.listeners.remove(key);
            if (transport == null) {
                taskSource.setResult(Boolean.FALSE);
                return;
            }
            // The removed transport's own handle is cleared too, so it no longer refers to the
            // listener or key.
            ListenerHandle transportHandle = transport.wrapper.getHolder();
            transportHandle.listener = null;
            transportHandle.key = null;
            // Only a registration flagged pending needs a call to the service. Otherwise the task
            // completes with TRUE at once.
            if (wasPending) {
                ApiFeature[] features = client.getAvailableFeatures();
                ApiFeature feature = null;
                if (features != null) {
                    int i = 0;
                    while (true) {
                        if (i >= features.length) {
                            break;
                        }
                        ApiFeature candidate = features[i];
                        if ("location_updates_with_callback".equals(candidate.name)) {
                            feature = candidate;
                            break;
                        }
                        i++;
                    }
                }
                // A missing feature, or a version below 1, selects the UpdateRequest path, where
                // the RemovalCallback later completes taskSource.
                if (feature == null || feature.getVersion() < 1) {
                    BaseProxy proxy = (LocationServiceProxy) client.getService();
                    RemovalCallback removalCallback = new RemovalCallback(taskSource);
                    UpdateRequest request = new UpdateRequest(2, null, null, transport, null, removalCallback, null);
                    Parcel obtain = Parcel.obtain();
                    // The interface token is written before the payload because the receiving
                    // Binder side reads and checks it first.
                    obtain.writeInterfaceToken(proxy.descriptor);
                    ParcelUtil.writeParcelable(obtain, request);
                    proxy.transact(obtain, 59);
                    return;
                }
                BaseProxy proxy2 = (LocationServiceProxy) client.getService();
                int identityHash = System.identityHashCode(transport);
                // The capacity is the digit count plus 18, the length of the prefix. A hash of
                // 12345 gives capacity 23 and the name ILocationCallback@12345.
                StringBuilder sb = new StringBuilder(String.valueOf(identityHash).length() + 18);
                sb.append("ILocationCallback@");
                sb.append(identityHash);
                String callbackName = sb.toString();
                ReceiverRequest receiverRequest = new ReceiverRequest(2, null, transport, null, callbackName);
                // The task result comes from this callback, built with TRUE and taskSource, not
                // from accept itself.
                StatusCallback statusCallback = new StatusCallback(Boolean.TRUE, taskSource);
                Parcel obtain2 = Parcel.obtain();
                obtain2.writeInterfaceToken(proxy2.descriptor);
                ParcelUtil.writeParcelable(obtain2, receiverRequest);
                obtain2.writeStrongBinder(statusCallback);
                proxy2.transact(obtain2, 89);
                return;
            }
            taskSource.setResult(Boolean.TRUE);
        }
    }

    public final synchronized ListenerHandle getHolder() {
        return (ListenerHandle) this.holder;
    }

    public final void enqueue(Callback callback) {
        // The deque is created lazily on the first enqueue. Locking holder means holder must be
        // non-null, or this throws NullPointerException.
        synchronized (this.holder) {
            Object callbacks = this.queue;
            if (((ArrayDeque) callbacks) == null) {
                callbacks = new ArrayDeque();
                this.queue = (ArrayDeque) callbacks;
            }
            ((ArrayDeque) callbacks).add(callback);
        }
    }

    public final void drain(CallbackTarget target) {
        synchronized (this.holder) {
            // Returning while pending is set means a second caller leaves delivery to the thread
            // already looping. Callbacks it enqueues are picked up by that loop.
            if (((ArrayDeque) this.queue) == null || this.pending) {
                return;
            }
            this.pending = true;
        }
        while (true) {
            Callback callback;
            synchronized (this.holder) {
                callback = (Callback) ((ArrayDeque) this.queue).poll();
                if (callback == null) {
                    this.pending = false;
                    return;
                }
            }
            // Runs outside the lock so other threads can enqueue while it executes. pending is
            // cleared only when a poll finds the deque empty.
            callback.accept(target);
        }
    }
}
