/*
 * Copies the location text to the system clipboard as a plain-text clip labelled Location.
 */
package unnamed

import android.content.ClipData
import kotlinx.coroutines.CoroutineScope

class LocationClipboardCopy(
    private val host: ClipboardHost,
    private val locationInfo: LocationInfo,
) {
    suspend operator fun invoke(scope: CoroutineScope): Unit {
        val clip = ClipData.newPlainText("Location", locationInfo.location)
        (host as PlatformClipboardHost).platform.clipboardManager().setPrimaryClip(clip)
    }
}
