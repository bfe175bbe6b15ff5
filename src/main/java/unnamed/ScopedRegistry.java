/*
 * Pairs an insertion-ordered entries map with a BindingSet store, seeded with
 * SpacingDefaults2.EMPTY or with the given initial values. getValue2 reads a key from the store's
 * flows and values maps.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ScopedRegistry {
    public final LinkedHashMap entries;
    public final BindingSet store;

    public ScopedRegistry() {
        this.entries = new LinkedHashMap();
        this.store = new BindingSet(SpacingDefaults2.EMPTY);
    }

    public ScopedRegistry(InitialValues initialValues) {
        this.entries = new LinkedHashMap();
        this.store = new BindingSet(initialValues);
    }

    // Prefers the current value of a live flow, falls back to the stored value; a type mismatch drops the key.
    public final Object getValue2(String key) {
        BindingSet store = this.store;
        LinkedHashMap map1 = (LinkedHashMap) store.values;
        LinkedHashMap map2 = (LinkedHashMap) store.flows;

        try {
            // A flow entry is cast to SyncFlag and then to CompletableSignal. If either cast
            // fails, control goes to the catch.
            SyncFlag entry = (SyncFlag) map2.get(key);
            if (entry != null) {
                Object cachedValue = ((CompletableSignal) entry).getValue();
                // A null current value falls through to the stored value instead of being
                // returned.
                if (cachedValue != null) {
                    return cachedValue;
                }
            }
            return map1.get(key);
        } catch (ClassCastException e) {
            // After a failed cast the key is removed from values, providers and flows alike, so
            // later lookups of it return null until it is stored again.
            map1.remove(key);
            ((LinkedHashMap) store.providers).remove(key);
            map2.remove(key);
            return null;
        }
    }
}
