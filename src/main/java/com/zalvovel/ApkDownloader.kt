/*
 * Downloads the update APK for one version into the app's external Downloads folder, or into
 * internal storage when that folder is unavailable, and writes status and progress into an
 * UpdateDownload that the UI observes. invoke runs the blocking OkHttp call and the file copy on
 * the caller's dispatcher, and switches to Dispatchers.Main for every state write. It ends by
 * calling finished, which publishes a FileProvider content URI, or fail, which hides the dialog;
 * exceptions thrown along the way are caught and passed to fail.
 */
package com.zalvovel

import android.net.Uri
import android.os.Environment

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.FileProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.Request

import java.io.File

/**
 * What DownloadDialog shows while a new version downloads: the status line, the progress (0..1)
 * and, once the file is saved, its content URI for the installer. A failure hides the dialog and
 * leaves its message in error.
 */
class UpdateDownload {
    val visible = mutableStateOf(false)
    val status = mutableStateOf("")
    val isDownloading = mutableStateOf(false)
    val progress = mutableFloatStateOf(0f)
    val uri = mutableStateOf<String?>(null)
    val error = mutableStateOf("")
}

class ApkDownloader(
    private val versionName: String,
    private val activity: MainActivity,
    private val downloadUrl: String,
    private val download: UpdateDownload,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val fileName = "Zalvovel-$versionName.apk"
            val baseDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                ?: activity.filesDir
            val file = File(baseDir, fileName)
            // A file left from an earlier download of the same version is removed first.
            if (file.exists()) file.delete()

            val request = Request.Builder()
                .url(downloadUrl)
                .header("Cache-Control", "no-cache, no-store, must-revalidate")
                .header("Pragma", "no-cache")
                .header("Accept", "*/*")
                .build()

            // execute() blocks the current thread until the response headers arrive.
            val response = activity.httpClient.value.newCall(request).execute()
            if (!response.isSuccessful) {
                withContext(Dispatchers.Main) { fail("Download failed: HTTP ${response.code}") }
                response.close()
                return
            }
            val body = response.body
            if (body == null) {
                withContext(Dispatchers.Main) { fail("Download failed: empty response") }
                return
            }
            // contentLength() is -1 when the server sends no length, and that turns progress
            // reporting off below.
            val total = body.contentLength()

            body.source().inputStream().use { input ->
                file.outputStream().use { output ->
                    val buf = ByteArray(8192)
                    var read = 0L
                    var count: Int
                    while (input.read(buf).also { count = it } != -1) {
                        output.write(buf, 0, count)
                        read += count
                        // Progress is only reported when the size is known
                        if (total > 0) {
                            // For example, 819,200 of 4,096,000 bytes gives 0.2; the switch to
                            // Main happens once for every chunk of up to 8 KB.
                            withContext(Dispatchers.Main) { download.progress.floatValue = read.toFloat() / total }
                        }
                    }
                }
            }

            // The authority must match a provider declared for this package; a file outside that
            // provider's paths makes this throw, and the catch below handles it.
            val uri = FileProvider.getUriForFile(
                activity,
                "${activity.packageName}.fileprovider",
                file
            )
            withContext(Dispatchers.Main) { finished(uri) }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { fail("Download failed: ${e.message}") }
        }
    }

    private fun finished(uri: Uri) {
        download.isDownloading.value = false
        // Progress is set to 1 so the bar is full even when the size was unknown; visible is not
        // changed, so the dialog stays up in its completed state.
        download.progress.floatValue = 1f
        download.status.value = "Download complete"
        download.uri.value = uri.toString()
    }

    private fun fail(message: String) {
        download.isDownloading.value = false
        download.visible.value = false
        download.error.value = message
    }
}
