/*
 * Reports whether a preference file holds any of the given keys, once an extra check on the input
 * passes.
 */
package unnamed

import android.content.Context

class PreferenceKeyChecker(
    private val context: Context,
    private val prefsName: String,
    keys: Set<String>,
    private val keyCheck: SuspendActionLambda,
    private val callback: PreferenceCallback
) {
    private val prefs by lazy { context.getSharedPreferences(prefsName, Context.MODE_PRIVATE) }

    // The all-keys marker set means any stored preference counts.
    private val keys = if (keys === PreferenceKeySets.ALL_KEYS) null else keys.toMutableSet()

    suspend fun checkKeysPresent(o: Any?): Boolean {
        if (!keyCheck.invoke(o)) return false
        // A null keys means any non-empty file passes, while an empty explicit set always gives
        // false.
        return keys?.any(prefs::contains) ?: prefs.all.isNotEmpty()
    }
}
