package com.zalvovel.data.bug_report

import java.io.File
import java.util.UUID

/**
 * Owns the folder in which bug-report attachments (recordings, screenshots and picked
 * images) are staged.
 */
class BugReportAttachmentStore(
    private val root: File,
) {

    /** The attachments folder, created if it is missing. */
    val directory: File
        get() {
            // The folder is created lazily on every access, and the result of mkdirs is not
            // checked.
            if (!root.exists()) root.mkdirs()
            return root
        }

    /** A fresh, unique target for a finished video recording. */
    fun newRecordingFile(): File =
        File(directory, "recording_${stamp()}.mp4")

    /** A fresh, unique target for a screenshot. */
    fun newScreenshotFile(): File =
        File(directory, "screenshot_${stamp()}.png")

    /**
     * Returns true when the file is already absent. Returns false only when deletion fails or
     * throws.
     */
    fun delete(file: File): Boolean =
        try {
            !(file.exists() && !file.delete())
        } catch (e: Exception) {
            false
        }

    fun deleteAll(files: List<File>) {
        files.forEach { delete(it) }
    }

    /**
     * Removes staged files last modified more than [olderThanMs] ago. [olderThanMs]
     * defaults to one minute.
     */
    fun deleteOrphans(olderThanMs: Long = DEFAULT_FRESH_WINDOW_MS) {
        // Example: with the one-minute default at time 1,000,000 ms, files last modified before
        // 940,000 ms are removed. Fresher files are kept because they may still be in use.
        val cutoff = System.currentTimeMillis() - olderThanMs
        directory.listFiles()
            ?.filter { it.lastModified() < cutoff }
            ?.forEach { delete(it) }
    }

    /**
     * Combines the millisecond time with 8 hex characters of a random UUID. Two calls in the same
     * millisecond therefore still get different names.
     */
    private fun stamp(): String =
        "${System.currentTimeMillis()}_${UUID.randomUUID().toString().replace("-", "").take(8)}"

    companion object {
        const val DEFAULT_FRESH_WINDOW_MS = 60_000L
    }
}
