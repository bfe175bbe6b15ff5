/*
 * Captures the current Activity's window into a bitmap and saves it as a PNG in the folder kept by
 * BugReportAttachmentStore. capture resolves the window and its decor view and sizes the bitmap
 * from the laid-out view, falling back to the window attributes. It then copies the pixels on the
 * main thread and writes the file. On API 26 and later, PixelCopy does the copy and its callback
 * resumes the suspended coroutine; older versions draw the view hierarchy onto a canvas. Failures
 * are logged and yield null, except cancellation, which is rethrown.
 */
package com.zalvovel.data.bug_report

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.PixelCopy
import android.view.View
import android.view.Window
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Captures the Activity's own window to a PNG, inside the bug-report folder.
 */
class WindowScreenshotter(
    private val store: BugReportAttachmentStore,
) {

    /**
     * Returns the saved screenshot file, or null when the Activity has no usable
     * window or the capture fails.
     */
    suspend fun capture(activity: Activity?): File? {
        val window = activity?.window
        val view = window?.decorView
        if (window == null || view == null) {
            Log.w(TAG, "No activity window available for screenshot")
            return null
        }

        return try {
            val (width, height) = windowSize(window, view)
            // Attribute sizes may be MATCH_PARENT or WRAP_CONTENT, which are negative, so a view
            // that is not yet laid out produces no capture.
            if (width <= 0 || height <= 0) {
                Log.w(TAG, "Window has no size yet ($width x $height)")
                return null
            }

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // Drawing the view hierarchy has to happen on the UI thread, so the copy runs on the
            // main dispatcher.
            withContext(Dispatchers.Main) {
                copyWindow(window, view, bitmap)
            }
            writePng(bitmap)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Log.e(TAG, "Failed to capture screenshot", t)
            null
        }
    }

    private fun windowSize(window: Window, view: View): Pair<Int, Int> =
        if (view.width > 0 && view.height > 0) {
            Pair(view.width, view.height)
        } else {
            Pair(window.attributes.width, window.attributes.height)
        }

    private suspend fun copyWindow(window: Window, view: View, bitmap: Bitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val rect = Rect(0, 0, bitmap.width, bitmap.height)
            // The coroutine suspends until PixelCopy delivers its result code on the main looper.
            // The isActive check keeps the callback from resuming a continuation that was already
            // cancelled.
            suspendCancellableCoroutine<Int> { continuation ->
                PixelCopy.request(
                    window,
                    rect,
                    bitmap,
                    { result ->
                        if (continuation.isActive) continuation.resume(result)
                    },
                    Handler(Looper.getMainLooper()),
                )
            }
        } else {
            // PixelCopy cannot copy a window below O, so draw the view hierarchy instead.
            view.draw(Canvas(bitmap))
        }
    }

    private fun writePng(bitmap: Bitmap): File? {
        val file = store.newScreenshotFile()
        return try {
            file.outputStream().use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
            // The bitmap is created in capture and used only here, so its pixels are freed once
            // the PNG has been written.
            bitmap.recycle()
            file
        } catch (e: Exception) {
            Log.e(TAG, "Failed to save screenshot to ${file.absolutePath}", e)
            // The partly written file is removed so the folder does not keep a broken screenshot.
            store.delete(file)
            null
        }
    }

    companion object {
        private const val TAG = "BugReportCapture"
    }
}
