/*
 * Runnable that makes one deferred call, picked by id. It reports a load-state int to a
 * RepositoryFactory's callback, tells a list of InitCallback objects about success or failure, or
 * passes an int to a StateReceiver. Target and value are fixed at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DeferredCallback implements Runnable {

    public final int id;

    public final int value;

    public final Object target;

    /**
     * Argument order differs from field order: the first int becomes value and the second becomes
     * id.
     */
    public DeferredCallback(int i, int i2, Object obj) {
        this.id = i2;
        this.target = obj;
        this.value = i;
    }

    public DeferredCallback(List list, int i, Throwable th) {
        this.id = 1;
        Checks.requireNotNull("initCallbacks cannot be null", list);
        // Copies the list, so callbacks added to or removed from the caller's list afterwards are
        // not notified.
        this.target = new ArrayList(list);
        this.value = i;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                RepositoryFactory repositoryFactory = (RepositoryFactory) this.target;
                LoadStateCallback callback = (LoadStateCallback) repositoryFactory.callback;
                if (callback != null) {
                    callback.onLoadState(this.value);
                    return;
                }
                return;
            case 1:
                ArrayList arrayList = (ArrayList) this.target;
                int size = arrayList.size();
                int i = 0;
                // Only a value of exactly 1 counts as initialized; any other value makes every
                // callback receive onFailed.
                if (this.value != 1) {
                    while (i < size) {
                        ((InitCallback) arrayList.get(i)).onFailed();
                        i++;
                    }
                    return;
                }
                while (i < size) {
                    ((InitCallback) arrayList.get(i)).onInitialized();
                    i++;
                }
                return;
            default:
                ((StateReceiver) this.target).receive(this.value);
                return;
        }
    }
}
