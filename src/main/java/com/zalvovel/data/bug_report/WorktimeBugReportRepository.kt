/*
 * Validates a bug-report draft and uploads it as a multipart request, returning the server's
 * ticket code or an error message. submit checks in order: the stored project key, the description
 * length, that some text or attachment exists, the metadata field lengths, then the attachment
 * validator. The first failed check returns BaseResult.Error before any network call. Non-blank
 * text fields become text/plain parts, and every attachment becomes a "files" part typed by
 * mediaType. Failed HTTP responses prefer the JSON "error" string from readErrorMessage over a
 * status-based message.
 */
package com.zalvovel.data.bug_report

import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.zalvovel.data.bug_report.models.BugReportDraft
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class WorktimeBugReportRepository(
    private val api: WorktimeBugReportApi,
    private val attachmentValidator: BugReportAttachmentValidator,
    private val prefs: Prefs,
) : BugReportRepository {
    /**
     * Returns Success only when the HTTP call succeeds and the body carries a non-blank code.
     * Every other outcome is an Error holding a user-facing message and null.
     */
    override suspend fun submit(draft: BugReportDraft): BaseResult<String> {
        val projectKey = prefs.getProjectKey()
        if (projectKey.isEmpty()) {
            return  BaseResult.Error("Can't send bug report right now please login again or call the customer service.", null)
        }
        if (draft.description.length > MAX_DESCRIPTION_LENGTH) {
            return BaseResult.Error("The description must be at most $MAX_DESCRIPTION_LENGTH characters.", null)
        }

        // Attachments are concatenated as screenshots, then recordings, then images, and the file
        // parts are sent in that same order.
        val allAttachments = draft.screenshots + draft.recordings + draft.images
        // A blank description still passes when at least one file is attached, e.g. "   " with one
        // screenshot.
        if (draft.description.isBlank() && allAttachments.isEmpty()) {
            return BaseResult.Error("Please enter a description or attach a file.", null)
        }

        // ---- Metadata validation: field to (value, max length) ----
        mapOf(
            "user" to (draft.user to 100),
            "site" to (draft.site to 50),
            "screen" to (draft.screen to 100),
            "appVersion" to (draft.appVersion to 40),
            "osVersion" to (draft.osVersion to 40),
            "device" to (draft.device to 100),
        ).forEach { (field, valueAndMax) ->
            val (value, max) = valueAndMax
            // Returns on the first field over its limit, in map order, so only one field error is
            // reported. For example, a 41-character appVersion fails before device is checked.
            if (value.length > max) return BaseResult.Error("$field must be at most $max characters.", null)
        }

        // A non-null string from the validator becomes the error message; null means the
        // attachments pass.
        attachmentValidator.validate(allAttachments)?.let { return BaseResult.Error(it, null) }

        // ---- Build the multipart parts ----
        val textParts = mapOf(
            "description" to draft.description,
            "user" to draft.user,
            "site" to draft.site,
            "screen" to draft.screen,
            "appVersion" to draft.appVersion,
            "osVersion" to draft.osVersion,
            "device" to draft.device,
            "server" to draft.server,
        )
            .filterValues { it.isNotBlank() }
            .mapValues { (_, value) -> value.toRequestBody(TEXT_PLAIN) }

        val fileParts = allAttachments.map { file ->
            MultipartBody.Part.createFormData(
                name = "files",
                filename = file.name,
                body = file.asRequestBody(mediaType(file).toMediaType()),
            )
        }

        val response = api.report(projectKey, textParts, fileParts)

        if (!response.isSuccessful) {
            // use closes the error body after reading it. A null result from readErrorMessage lets
            // the status-based fallback apply.
            val serverError = response.errorBody()?.use { readErrorMessage(it.string()) }
            val fallback = when (response.code()) {
                401 -> "The bug-report project key is invalid or the project is disabled."
                413 -> "Each attachment must be at most 5 MB."
                else -> "Could not send the bug report (HTTP ${response.code()})."
            }

            return BaseResult.Error(serverError ?: fallback, null)        }

        val ticket = response.body()
            ?: return  BaseResult.Error("The server returned an empty bug-report response.", null)
        // A successful HTTP response whose code is null or blank is still reported as an error.
        return  if (ticket.code.isNullOrBlank()) {
            BaseResult.Error("The server did not return a ticket code.", null)
        } else {
            BaseResult.Success(ticket.code)
        }
    }

    /** Content type by file extension, fallback `application/octet-stream`. */
    private fun mediaType(file: File): String = when {
        // The extension is lowercased before comparison, so "SHOT.PNG" maps to image/png.
        file.extension.lowercase() == "png" -> "image/png"
        file.extension.lowercase() in listOf("jpg", "jpeg") -> "image/jpeg"
        file.extension.lowercase() == "gif" -> "image/gif"
        file.extension.lowercase() == "webp" -> "image/webp"
        file.extension.lowercase() == "webm" -> "video/webm"
        file.extension.lowercase() == "mp4" -> "video/mp4"
        else -> "application/octet-stream"
    }

    /**
     * Returns the "error" member only when the body parses as a JSON object whose "error" is a
     * non-blank primitive. A missing or non-primitive member yields null.
     */
    private fun readErrorMessage(body: String): String? {
        if (body.isBlank()) return null
        return try {
            (JsonParser.parseString(body).asJsonObject.get("error") as? JsonPrimitive)
                ?.asString
                ?.takeIf { it.isNotBlank() }
        } catch (e: RuntimeException) {
            // Malformed JSON and non-object roots throw runtime exceptions from Gson, and those
            // are mapped to null here.
            null
        }
    }

    private companion object {
        /**
         * Compared against String.length, so the limit counts UTF-16 code units.
         */
        const val MAX_DESCRIPTION_LENGTH = 8000

        /** `Content-Type: text/plain` for the text form parts. */
        val TEXT_PLAIN = "text/plain".toMediaType()
    }
}
