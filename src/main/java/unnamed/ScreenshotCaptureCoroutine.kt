/*
 * Collects bugReport.events into a single ScreenshotFlow built from every captured argument. Each
 * event is therefore handled with the same scope, activity, screenshotter and state holders.
 * invoke suspends while the events flow keeps emitting, and cancelling the calling coroutine ends
 * the collection.
 */
package unnamed

import android.content.Context
import android.media.projection.MediaProjectionManager

import com.zalvovel.MainActivity
import com.zalvovel.data.bug_report.WindowScreenshotter
import kotlinx.coroutines.CoroutineScope

class ScreenshotCaptureCoroutine(val bugReport: BugReportService, val scope: CoroutineScope, val context: Context, val permissionState: om2<*, *>, val projectionManager: MediaProjectionManager, val imageSaver: om2<*, *>, val fileWriter: om2<*, *>, val uploader: om2<*, *>, val errorHandler: om2<*, *>, val progressState: cv2<*>, val statusState: cv2<*>, val screenshotter: WindowScreenshotter, val activity: MainActivity, val resultState: cv2<*>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(receiverScope: CoroutineScope) {
        val events = bugReport.events

        val collector: ScreenshotFlow = ScreenshotFlow(scope, context, permissionState, projectionManager, imageSaver, fileWriter, uploader, errorHandler, progressState, statusState, bugReport, screenshotter, activity, resultState)
        events.collect(collector)
    }
}
