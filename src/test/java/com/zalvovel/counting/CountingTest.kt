package com.zalvovel.counting

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import com.google.gson.JsonObject
import com.zalvovel.AppTestBase
import com.zalvovel.stubs.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The counting jobs from the dashboard, against the stand-in's seeded receivings (stubs/data/receiving.json). */
class CountingTest : AppTestBase() {
    @get:org.junit.Rule
    val dump = object : org.junit.rules.TestWatcher() {
        override fun failed(e: Throwable?, d: org.junit.runner.Description?) {
            java.io.File("target/dump-${d?.methodName}.txt").writeText(runCatching { compose.onAllNodes(androidx.compose.ui.test.isRoot()).printToString() }.getOrElse { it.toString() })
        }
    }

    private fun rows(name: String) = StubServer.objects(server.data("receiving").getAsJsonArray(name))

    private fun counts(taskId: Long): List<JsonObject> = rows("Counts").filter { it.get("ReceivingWorkerTaskID").asLong == taskId }

    private fun task(taskId: Long) = rows("Details").first { it.get("ReceivingWorkerTaskID").asLong == taskId }

    private fun click(text: String) =
        compose.onAllNodes(hasText(text) and hasClickAction()).onFirst().performClick()

    /** Icons given as drawables carry an empty description (the top bar's tick, a row's notes or reset icon). */
    private val drawableIcon get() = hasContentDescription("") and hasClickAction() and noText

    private val noText = SemanticsMatcher("no text") {
        SemanticsProperties.Text !in it.config && SemanticsProperties.EditableText !in it.config
    }

    /** Clickable nodes with no text or description: the back arrow and the "+" add row. */
    private val unlabelled = hasClickAction() and noText and SemanticsMatcher("no description") {
        SemanticsProperties.ContentDescription !in it.config
    }

    /** The top bar's tick, once it is enabled (the screen has something to confirm). */
    private fun tick() {
        compose.waitUntil(10_000) { compose.onAllNodes(drawableIcon).fetchSemanticsNodes().firstOrNull()?.config?.contains(SemanticsProperties.Disabled) == false }
        compose.onAllNodes(drawableIcon).onFirst().performClick()
    }

    /** A list row showing the text (not an input holding it). */
    private fun entry(text: String) = compose.onAllNodes(hasText(text) and !hasSetTextAction()).onLast()

    private fun waitForEntry(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text) and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }

    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    private fun waitGone(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    private fun openCounting(tab: String? = null) {
        login("operator", "1234")
        waitForText("Counting")
        click("Counting")
        waitForText("#RC-104")
        tab?.let { click(it) }
    }

    @Test
    fun listShowsPurchaseOrdersAndSendersAndSearches() {
        openCounting("Sender")
        waitForText("Delta Electronics")
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("Green")
        waitForText("Green Farm Co.")
        waitGone("Delta Electronics")
        compose.onAllNodesWithText("Blue Ocean Trading").assertCountEquals(0)
    }

    /** C2 + C6: a purchase-order line with a batch opens the scan; each scan counts one; recount; confirm. */
    @Test
    fun batchScanCountsEachScanRecountsAndConfirms() {
        openCounting()
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("RC-101")
        waitGone("#RC-104")
        click("#RC-101")
        waitForText("Apple Juice 1L")
        click("Apple Juice 1L")
        waitForText("B-7001")
        field("Barcode").performTextInput("8690001000011\n")
        waitForText("Added Successfully")
        field("Barcode").performTextInput("8690001000011\n")
        compose.waitUntil(10_000) { counts(3001).singleOrNull()?.get("CountQuantity")?.asDouble == 2.0 }
        waitForText("2")
        compose.onAllNodes(drawableIcon).onLast().performClick()
        waitForText("Are you sure to recount this item?")
        click("Yes")
        compose.waitUntil(10_000) { counts(3001).isEmpty() }
        field("Barcode").performTextInput("8690001000011\n")
        compose.waitUntil(10_000) { counts(3001).size == 1 }
        waitForText("8690001000011")
        tick()
        waitForText("Are you sure confirm this count?")
        click("Yes")
        waitForText("Green Tea 100g")
        assertTrue(counts(3001).single().get("IsDone").asBoolean)
    }

    /** C3 + C4: a sender's task line opens its count; add, refuse a repeat, edit, delete, add, confirm. */
    @Test
    fun taskCountAddsEditsDeletesAndConfirms() {
        openCounting("Sender")
        click("Green Farm Co.")
        waitForText("#RC-101")
        click("#RC-101")
        waitForText("Counting Inception")
        field("Quantity").performTextInput("24")
        compose.onAllNodes(unlabelled).onLast().performClick()
        waitForEntry("24")
        field("Quantity").performTextInput("24")
        compose.onAllNodes(unlabelled).onLast().performClick()
        waitForText("Item with same Quantity already exists")
        click("OK")
        entry("24").performClick()
        waitForText("Save")
        compose.onAllNodes(hasSetTextAction() and hasText("24")).onLast().performTextClearance()
        field("Count Quantity").performTextInput("36")
        click("Save")
        waitForEntry("36")
        assertEquals(36.0, counts(3001).single().get("CountQuantity").asDouble, 0.0)
        entry("36").performTouchInput { swipeRight(endX = right + 800f) }
        waitForText("Are you sure you want to remove this item?")
        click("Yes")
        compose.waitUntil(10_000) { counts(3001).isEmpty() }
        waitForText("Quantity")
        field("Quantity").performTextInput("48")
        compose.onAllNodes(unlabelled).onLast().performClick()
        tick()
        waitForText("Are you sure the count of this product is complete?")
        click("Yes")
        waitForText("Count By Sender")
        compose.waitUntil(10_000) { task(3001).get("IsDone").asBoolean }
    }

    /** C5: one count of a sender's product fills its tasks in turn; Done posts the tasks as one JSON array. */
    @Test
    fun productCountSpreadsOverTasksAndConfirms() {
        openCounting("Sender")
        click("Green Farm Co.")
        waitForText("Apple Juice 1L")
        click("Count")
        waitForText("Counting Inception By Sender")
        field("Quantity").performTextInput("60")
        compose.onAllNodes(unlabelled).onLast().performClick()
        compose.waitUntil(10_000) { counts(3006).isNotEmpty() }
        assertEquals(48.0, counts(3001).single().get("CountQuantity").asDouble, 0.0)
        assertEquals(12.0, counts(3006).single().get("CountQuantity").asDouble, 0.0)
        tick()
        waitForText("Are you sure to count this items?")
        click("Yes")
        compose.waitUntil(10_000) { task(3001).get("IsDone").asBoolean && task(3006).get("IsDone").asBoolean }
    }

    /** C7: serials of a line: scan in, a repeat refused, delete, confirm. */
    @Test
    fun serialsAreScannedDeletedAndConfirmed() {
        openCounting()
        click("#RC-104")
        waitForText("Smartphone X2")
        compose.onAllNodes(drawableIcon)[1].performClick()
        waitForText("Serial Number")
        field("Serial Number").performTextInput("SN-0001\n")
        waitForText("SN-0001")
        field("Serial Number").performTextInput("SN-0001\n")
        waitForText("This serial has already been scanned.")
        click("OK")
        entry("SN-0001").performTouchInput { swipeRight(endX = right + 800f) }
        click("Yes")
        compose.waitUntil(10_000) { rows("Serials").isEmpty() }
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextClearance()
        field("Serial Number").performTextInput("SN-0002\n")
        waitForEntry("SN-0002")
        tick()
        waitForText("Are you sure to count this items?")
        click("Yes")
        compose.waitUntil(10_000) { rows("Serials").single().get("SerialConfirmFromTitle")?.isJsonNull == false }
    }
}
