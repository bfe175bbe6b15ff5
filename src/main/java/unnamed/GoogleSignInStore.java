/*
 * Reads strings from the com.google.android.gms.signin shared preferences file, holding a
 * per-instance ReentrantLock around each read.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class GoogleSignInStore {
    public static final ReentrantLock instanceLock;
    public static GoogleSignInStore instance;
    public final ReentrantLock lock;
    public final SharedPreferences prefs;

    public GoogleSignInStore(final Context context) {
        super();
        this.lock = new ReentrantLock();
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    static {
        instanceLock = new ReentrantLock();
    }

    public final String get(final String key) {
        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // Returns null when the key is absent; finally releases the lock even if getString
            // throws.
            return this.prefs.getString(key, null);
        }
        finally {
            lock.unlock();
        }
    }
}
