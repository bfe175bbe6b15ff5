/*
 * Consumes a LoadResult in one of two ways chosen by kind. Kind 0 passes it to a LoadResultHandler
 * target and uses LoadResult(-3) when the result is null. Any other kind treats target as a String
 * key. It removes that key's waiting consumers from PendingRequests under its lock and forwards
 * the result to each of them in list order.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultCallback implements ValueConsumer {
    public final int kind;
    public final Object target;

    public ResultCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                LoadResult loadResult = (LoadResult) obj;
                if (loadResult == null) {
                    loadResult = new LoadResult(-3);
                }
                ((LoadResultHandler) this.target).complete(loadResult);
                return;
            }
            default: {
                LoadResult loadResult2 = (LoadResult) obj;
                ArrayList arrayList;
                // The list is detached while the lock is held, but the consumers are called after
                // the lock is released. A key with no list returns without delivering anything.
                synchronized (PendingRequests.LOCK) {
                    RequestMap requestMap = PendingRequests.requests;
                    arrayList = (ArrayList) requestMap.get((String) this.target);
                    if (arrayList == null) {
                        return;
                    }
                    requestMap.remove((String) this.target);
                }
                for (int i = 0; i < arrayList.size(); i++) {
                    ((ValueConsumer) arrayList.get(i)).accept(loadResult2);
                }
                return;
            }
        }
    }
}
