/*
 * Tests bug reporting below the UI. The submit test logs in so that Koin is running, points the
 * BUG_REPORT_ADDRESS property at the stub server, submits a draft through the repository and reads
 * the filed ticket back from the server's account data. The limits test calls the validator
 * directly; it expects null when a list passes and a message otherwise.
 */
package com.zalvovel.account

import android.media.MediaMetadataRetriever.METADATA_KEY_DURATION
import com.zalvovel.AppTestBase
import com.zalvovel.data.bug_report.BUG_REPORT_ADDRESS
import com.zalvovel.data.bug_report.BugReportAttachmentValidator
import com.zalvovel.data.bug_report.BugReportRepository
import com.zalvovel.data.bug_report.models.BugReportDraft
import com.zalvovel.data.common.utils.BaseResult
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowMediaMetadataRetriever

/** The bug report's repository (no screen in this version) filing a ticket at the stand-in, and the attachment rules. */
class BugReportTest : AppTestBase() {

    /**
     * Each file holds size bytes of value 7, so its length is exactly the size given; a repeated
     * name overwrites the earlier file.
     */
    private fun file(name: String, size: Int) = File(context.cacheDir, name).apply { writeBytes(ByteArray(size) { 7 }) }

    /**
     * The duration is registered with Robolectric's metadata shadow under the file's absolute
     * path; with null none is registered, so the duration can't be read.
     */
    private fun video(name: String, durationMs: Long?) = file(name, 1024).also { video ->
        durationMs?.let { ShadowMediaMetadataRetriever.addMetadata(video.absolutePath, METADATA_KEY_DURATION, "$it") }
    }

    @Test
    fun submitFilesTheReportWithItsAttachments() {
        login("operator", "1234")
        waitForText("Warehouse Operator")
        val koin = GlobalContext.get()
        // Koin exists only after the app has started, so this step follows the login.
        koin.setProperty(BUG_REPORT_ADDRESS, server.address())
        val draft = BugReportDraft(
            "Scanner froze", "operator", "Central Warehouse", "Dashboard", "1.1.59", "15", "Robolectric", server.address(),
            images = listOf(file("picked.jpg", 2048)), recordings = listOf(video("recording.mp4", 30_000)),
        )

        val result = runBlocking { koin.get<BugReportRepository>().submit(draft) }

        val ticket = server.data("account").getAsJsonArray("Tickets").single().asJsonObject
        assertEquals(BaseResult.Success(ticket["code"].asString), result)
        assertEquals("Scanner froze", ticket["description"].asString)
        // The ticket lists the recording before the image, the reverse of the draft's order.
        assertEquals(listOf("recording.mp4", "picked.jpg"), ticket["files"].asJsonArray.map { it.asJsonObject["Name"].asString })
    }

    @Test
    fun attachmentLimits() {
        val validator = BugReportAttachmentValidator()
        assertNull(validator.validate(List(5) { file("shot$it.png", 100) }))
        // Five files pass and six fail, although each file is only 100 bytes.
        assertEquals("A bug report can include at most 5 files.", validator.validate(List(6) { file("shot$it.png", 100) }))
        // 5 MB here means 5 * 1024 * 1024 bytes, and one byte more is refused.
        assertEquals(
            "big.png is larger than 5 MB. Remove it or choose a smaller file.",
            validator.validate(listOf(file("big.png", 5 * 1024 * 1024 + 1)))
        )
        // 120_000 ms passes and 120_001 fails, so a recording of exactly two minutes is allowed.
        assertNull(validator.validate(listOf(video("two.mp4", 120_000))))
        assertEquals("A screen recording must be at most 2 minutes long.", validator.validate(listOf(video("long.webm", 120_001))))
        assertEquals("Could not check the duration of unknown.mp4.", validator.validate(listOf(video("unknown.mp4", null))))
    }
}
