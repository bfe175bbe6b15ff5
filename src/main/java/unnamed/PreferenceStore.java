/*
 * Wraps a named DataStore obtained for a Context through a property delegate. updateAsync hands a
 * transform to a DataStoreUpdater, which is passed to cn5.G, and returns nothing to the caller.
 */
package unnamed;

import android.content.Context;

public final class PreferenceStore {
    public final String name;
    public final dv0 store;

    public static final oz1[] delegates = new oz1[]{new z24(fv.f, PreferenceStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0)};
    public final ThreadLocal threadLocal;

    public PreferenceStore(Context context, String name) {
        context.getClass();
        this.name = name;
        this.threadLocal = new ThreadLocal();
        // Two PreferenceStoreCallback instances, tagged 0 and 1, are wired in, and the first is
        // wrapped in p61.
        this.store = v04.B(name, new p61(new PreferenceStoreCallback(this, 0)), new PreferenceStoreCallback(this, 1), 8).a(context, delegates[0]);
    }

    public final void updateAsync(zk1 transform) {
        DataStoreUpdater updater = new DataStoreUpdater(this, transform, null, 9);
        uu2 result = (uu2) cn5.G(t81.f, updater);
    }

}
