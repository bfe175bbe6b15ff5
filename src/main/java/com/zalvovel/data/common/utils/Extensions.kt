package com.zalvovel.data.common.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import com.zalvovel.MainActivity
import com.zalvovel.localWindowFactor
import java.io.File
import java.io.FileOutputStream
import java.time.LocalTime

/**
 * A size in dp scaled by the window factor the activity provides (1f where none is provided).
 */
val Number.mdp: Dp
    @Composable
    @JvmName("mdp")
    get() = getMdp(this)

/**
 * Reads localWindowFactor, so it runs only in composition; e.g. 10.mdp with a factor of 1.5 gives
 * 15.dp.
 */
@Composable
fun getMdp(value: Number): Dp = (value.toFloat() * localWindowFactor.current).dp

/**
 * 2.0 shows as "2", 2.5 as "2.5".
 */
fun Number.removeZeroDecimal(): String {
    val value = toDouble()
    // Only whole values leave 0.0 from % 1.0; NaN and infinities keep their toString() form.
    return if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()
}

/**
 * Persian and Arabic-Indic digits become 0-9, so typed quantities parse as numbers.
 */
fun String.withEnglishDigits(): String = map {
    when (it) {
        in '\u06F0'..'\u06F9' -> '0' + (it - '\u06F0')
        in '\u0660'..'\u0669' -> '0' + (it - '\u0660')
        else -> it
    }
}.joinToString("")

@JvmName("withEnglishDigitsOf")
fun withEnglishDigits(text: String): String = text.withEnglishDigits()

/**
 * Starts MainActivity in a fresh task, so the app comes back at its start screen with the current
 * Prefs; works from any context, also off the main thread.
 */
fun restartActivity(context: Context) {
    // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with NEW_TASK, and NEW_TASK lets a
    // non-activity context start it.
    val intent = Intent(context, MainActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    context.startActivity(intent)
}

@JvmName("restartActivityExt")
fun Context.restartActivity() = restartActivity(this)

/**
 * Re-encodes the image as JPEG, lowering the quality until the file is at most maxSizeKb, and
 * writes it back over the same file.
 */
fun compressImageFileToMaxSize(file: File, maxSizeKb: Int): File {
    // An image BitmapFactory cannot decode is returned untouched.
    val bitmap = BitmapFactory.decodeFile(file.path) ?: return file
    var quality = 100
    do {
        // Every pass writes from the same decoded bitmap and overwrites the file, so losses from
        // lower qualities do not stack up.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        // Tries quality 100, 90, ... and stops after 20, so a file still too large at 20 stays
        // that size. KB are whole (length / 1024), so up to 1023 bytes over maxSizeKb still pass.
        quality -= 10
    } while (file.length() / 1024 > maxSizeKb && quality > 10)
    return file
}

@JvmName("compressImageFileToMaxSizeExt")
fun File.compressImageFileToMaxSize(maxSizeKb: Int): File = compressImageFileToMaxSize(this, maxSizeKb)

/**
 * True when the server-aligned time of day lies within start..end ("HH:mm" or "HH:mm:ss"); a
 * window past midnight (22:00..06:00) wraps. A missing or unreadable bound gives false.
 */
fun isCurrentTimeInRange(start: String?, end: String?): Boolean {
    // LocalTime.parse throws on null or bad text; runCatching turns that into false. Both "HH:mm"
    // and "HH:mm:ss" parse.
    val from = runCatching { LocalTime.parse(start) }.getOrNull() ?: return false
    val to = runCatching { LocalTime.parse(end) }.getOrNull() ?: return false
    val now = TimeSync.INSTANCE.localTime
    // Both bounds are inclusive. When from is after to, the window wraps: 22:00..06:00 holds 23:30
    // and 05:00 but not 12:00.
    return if (!from.isAfter(to)) !now.isBefore(from) && !now.isAfter(to)
    else !now.isBefore(from) || !now.isAfter(to)
}

fun Context.getFileName(uri: Uri): String? =
    contentResolver.query(uri, null, null, null, null)?.use { cursor ->
        val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        // With no DISPLAY_NAME column, an empty cursor, or a null cursor, the uri's last path
        // segment is used.
        if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
    } ?: uri.lastPathSegment

/**
 * Copies the content behind uri into the cache folder, keeping its file name.
 */
fun getFileFromUri(context: Context, uri: Uri): File? = runCatching {
    // File(it).name keeps only the last part of the display name, so the copy always lands
    // directly in cacheDir. A copy with the same name replaces the earlier file.
    val file = File(context.cacheDir, context.getFileName(uri)?.let { File(it).name } ?: "file_${System.currentTimeMillis()}")
    // A null stream returns null from the whole function, and so does any exception during the
    // copy.
    context.contentResolver.openInputStream(uri)?.use { input ->
        file.outputStream().use { input.copyTo(it) }
    } ?: return null
    file
}.getOrNull()

/**
 * A FileProvider uri for a new camera picture under Pictures/ of the app's external files.
 */
fun createImageUri(context: Context, name: String): Uri {
    // Falls back to internal files when external storage is unavailable. The authority has to
    // match the FileProvider declared for this package.
    val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "Pictures").apply { mkdirs() }
    return FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", File(dir, "$name.jpg"))
}

/**
 * Decided by the extension alone, ignoring case, e.g. "clip.MOV" counts as video.
 */
fun isVideo(file: File): Boolean = file.extension.lowercase() in listOf("mp4", "webm", "3gp", "mkv", "mov")

/**
 * A pallet barcode is the warehouse's pallet mask abbreviation followed by digits only, e.g. "PL"
 * accepts "PL000123"; with no abbreviation any letters followed by digits pass.
 */
fun validatePallet(barcode: String, pattern: String? = null): Boolean {
    // The abbreviation is escaped so it matches literally and stays case-sensitive: "PL" rejects
    // "pl000123" and also "PL", which has no digits.
    val prefix = if (pattern.isNullOrBlank()) "[A-Za-z]+" else Regex.escape(pattern.trim())
    return Regex("^$prefix\\d+$").matches(barcode.trim())
}

/**
 * A new list with item appended; a null item leaves the list as it is.
 */
fun <T> List<T>.addAll(item: List<T>?): List<T> = this + item.orEmpty()
