/*
 * Pairs a SharedPreferences instance with a set of keys, storing both exactly as passed.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class PreferenceStore2 {

    public final Set keys;

    public final SharedPreferences preferences;

    public PreferenceStore2(SharedPreferences sharedPreferences, Set set) {
        this.preferences = sharedPreferences;
        this.keys = set;
    }
}
