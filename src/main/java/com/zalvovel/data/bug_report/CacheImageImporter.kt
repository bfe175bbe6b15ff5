/*
 * Copies a user-picked content URI into the attachment folder on the IO dispatcher, returning the
 * new file, or null when the stream cannot be opened or the copy fails. Each target name combines
 * the current time with eight UUID characters and an extension taken from the source's display
 * name, so every import gets a separate file.
 */
package com.zalvovel.data.bug_report

import android.content.Context
import android.net.Uri
import android.util.Log
import com.zalvovel.data.common.utils.getFileName
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Copies a user-picked image from its content URI into the bug-report attachment folder.
 */
class CacheImageImporter(
    private val context: Context,
    private val store: BugReportAttachmentStore,
) : BugReportImageImporter {

    override suspend fun import(source: String): File? = withContext(Dispatchers.IO) {
        try {
            val parsed = Uri.parse(source)
            // Only an extension of two to five characters is kept: "photo.heic" keeps heic, while
            // a name with no dot, such as "notes", or a failed name lookup falls back to jpg.
            val ext = runCatching { context.getFileName(parsed) }
                .getOrNull().orEmpty()
                .substringAfterLast('.', "")
                .takeIf { it.length in 2..5 }
                ?: "jpg"

            val target = File(store.directory, "image_${System.currentTimeMillis()}_${
                UUID.randomUUID().toString().take(8)}.$ext")

            val input = context.contentResolver.openInputStream(parsed)
            if (input == null) {
                Log.w(TAG, "Could not open the picked image")
                return@withContext null
            }
            input.use { source ->
                target.outputStream().use { destination ->
                    val buffer = ByteArray(8 * 1024)
                    // read returns -1 at the end of the stream, which ends the loop, and the copy
                    // proceeds in chunks of up to 8 KiB.
                    var read = source.read(buffer)
                    while (read >= 0) {
                        destination.write(buffer, 0, read)
                        read = source.read(buffer)
                    }
                }
            }
            target
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Failed to import the picked image", e)
            null
        }
    }

    companion object {
        private const val TAG = "BugReportImage"
    }
}
