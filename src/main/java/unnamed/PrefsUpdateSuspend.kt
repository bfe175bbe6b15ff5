/*
 * Writes one preference. Variant 0 sets the debug flag from a SetEnableDebug, and any other
 * variant sets the culture from a CultureToggle.
 */
package unnamed

import com.zalvovel.data.common.utils.Prefs

internal class PrefsUpdateSuspend(
    private val prefs: Prefs,
    private val value: TrackingToggle,
    private val variant: Int,
) {
    suspend fun run() {
        when (variant) {
            0 -> prefs.setDebug((value as SetEnableDebug).enable)
            else -> prefs.setCulture((value as CultureToggle).culture)
        }
    }
}
