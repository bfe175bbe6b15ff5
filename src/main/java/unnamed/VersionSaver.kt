/*
 * Suspends while writing the given version string to Prefs.
 */
package unnamed

import com.zalvovel.data.common.utils.Prefs

internal class VersionSaver(private val prefs: Prefs, private val version: String) {
    suspend fun save() {
        return prefs.setVersion(version)
    }
}
