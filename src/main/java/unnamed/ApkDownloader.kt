package unnamed

import android.os.Environment

import androidx.core.content.FileProvider

import com.zalvovel.MainActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.File

class ApkDownloader(
    private val versionName: String,
    private val activity: MainActivity,
    private val downloadUrl: String,
    private val onProgress: MutableStateCell,
    private val onComplete: MutableStateCell,
    private val onStart: MutableStateCell,
    private val onError: MutableStateCell,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val fileName = "Zalvovel-$versionName.apk"
            val baseDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                ?: activity.filesDir
            val file = File(baseDir, fileName)
            if (file.exists()) file.delete()

            val request = HttpRequest(RequestHandler(7).apply {
                url(downloadUrl)
                header("Cache-Control", "no-cache, no-store, must-revalidate")
                header("Pragma", "no-cache")
                header("Accept", "*/*")
            })

            val response = HttpCall(activity.httpClient.value, request).execute()
            if (!response.isSuccessful) {
                withContext(Dispatchers.Main, DownloadStateAction(onProgress, onComplete, response, null, 6))
                return
            }
            val body = response.body
            if (body == null) {
                withContext(Dispatchers.Main, MainStateAction(onProgress, onComplete, null, 11))
                return
            }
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
                            withContext(
                                Dispatchers.Main,
                                DownloadProgressAction(onStart, read.toFloat() / total, onComplete, null)
                            )
                        }
                    }
                }
            }

            val uri = FileProvider.getUriForFile(
                activity,
                "${activity.packageName}.fileprovider",
                file
            )
            withContext(
                Dispatchers.Main,
                DownloadFinishedAction(onProgress, onStart, onComplete, onError, uri, null)
            )
        } catch (e: Exception) {
            withContext(Dispatchers.Main, DownloadStateAction(onProgress, onComplete, e, null, 7))
        }
    }
}
