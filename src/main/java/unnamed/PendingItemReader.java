/*
 * Reads the head entry of a shared queue and splits it into a two-part item, without removing the
 * entry.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

public final class PendingItemReader {

    public FactoryBundle storage;

    public static WeakReference instanceRef;

    // Peeks the head of the queue; entries have the form "first!second".
    public final synchronized QueuedItem readNext() {
        FactoryBundle storage = this.storage;
        String encoded;
        // Only the peek holds the queue lock; parsing happens after the lock is released.
        synchronized ((ArrayDeque) storage.queue) {
            encoded = (String) ((ArrayDeque) storage.queue).peek();
        }
        QueuedItem item = null;
        if (!TextUtils.isEmpty(encoded)) {
            // "a!b" gives (a, b). "a!" gives (a, empty), because the -1 limit keeps trailing empty
            // parts. "a!b!c" and "ab" give null.
            String[] parts = encoded.split("!", -1);
            if (parts.length == 2) {
                item = new QueuedItem(parts[0], parts[1]);
            }
        }
        return item;
    }
}
