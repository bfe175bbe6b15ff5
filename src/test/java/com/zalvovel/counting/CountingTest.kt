package com.zalvovel.counting

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.test.swipeUp
import com.google.gson.JsonObject
import com.zalvovel.AppTestBase
import com.zalvovel.stubs.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The counting jobs from the dashboard, against the stand-in's seeded receivings (stubs/data/receiving.json). */
class CountingTest : AppTestBase() {
    private val WAIT = 30_000L

    private fun rows(name: String) = StubServer.objects(server.data("receiving").getAsJsonArray(name))

    private fun counts(taskId: Long): List<JsonObject> = rows("Counts").filter { it.get("ReceivingWorkerTaskID").asLong == taskId }

    private fun task(taskId: Long) = rows("Details").first { it.get("ReceivingWorkerTaskID").asLong == taskId }

    /** Waits for the screen's loads to end: a scan or a change made during one is not listed again. */
    private fun settled() = compose.waitUntil(WAIT) {
        compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty()
    }

    /** A dialog's button; waits until the dialog is gone, so input goes to the screen again. */
    private fun answer(button: String) {
        click(button)
        waitGone(button, WAIT)
    }

    private fun click(text: String) {
        settled()
        compose.onAllNodes(hasText(text) and hasClickAction()).onFirst().performClick()
    }

    /** Icons given as drawables carry an empty description (the top bar's tick, a row's notes or reset icon). */
    private val drawableIcon get() = hasContentDescription("") and hasClickAction() and noText

    private val noText = SemanticsMatcher("no text") {
        SemanticsProperties.Text !in it.config && SemanticsProperties.EditableText !in it.config
    }

    /** Clickable nodes with no text or description: the back arrow and the "+" add row. */
    private val unlabelled = hasClickAction() and noText and SemanticsMatcher("no description") {
        SemanticsProperties.ContentDescription !in it.config
    }

    /** The "+" add row (the last clickable without a label), once it has appeared. */
    private fun add() {
        settled()
        compose.waitUntil(WAIT) { compose.onAllNodes(unlabelled).fetchSemanticsNodes().size >= 2 }
        compose.waitForIdle()
        compose.onAllNodes(unlabelled).onLast().performClick()
    }

    /** The top bar's tick, once it is enabled (the screen has something to confirm). */
    private fun tick() {
        settled()
        compose.waitUntil(WAIT) { compose.onAllNodes(drawableIcon).fetchSemanticsNodes().firstOrNull()?.config?.contains(SemanticsProperties.Disabled) == false }
        compose.onAllNodes(drawableIcon).onFirst().performClick()
    }

    /** A list row showing the text (not an input holding it). */
    private fun entry(text: String) = settled().let { compose.onAllNodes(hasText(text) and !hasSetTextAction()).onLast() }

    private fun waitForEntry(text: String) =
        compose.waitUntil(WAIT) { compose.onAllNodes(hasText(text) and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }

    private fun field(label: String) = settled().let { compose.onNode(hasSetTextAction() and hasText(label)) }


    private fun openCounting(tab: String? = null) {
        login("operator", "1234")
        waitForText("Counting", timeout = WAIT)
        click("Counting")
        waitForText("#RC-118", timeout = WAIT)
        tab?.let { click(it); waitForText("Green Farm Co.", timeout = WAIT) }
    }

    @Test
    fun listShowsPurchaseOrdersAndSendersAndSearches() {
        openCounting("Sender")
        waitForText("Delta Electronics", timeout = WAIT)
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("Green")
        waitForText("Green Farm Co.", timeout = WAIT)
        waitGone("Delta Electronics", WAIT)
        compose.onAllNodesWithText("Blue Ocean Trading").assertCountEquals(0)
    }

    /**
     * The senders follow the whole keyword when the rest is typed while the first part still
     * loads.
     */
    @Test
    fun searchTypedOnWhileALoadRunsFiltersByTheWholeKeyword() {
        openCounting("Sender")
        waitForText("Delta Electronics", timeout = WAIT)
        typeOnWhileALoadRuns(compose.onAllNodes(hasSetTextAction()).onFirst(), "S", "unrise")
        waitForText("Sunrise Foods", timeout = WAIT)
        compose.onAllNodesWithText("Delta Electronics").assertCountEquals(0)
    }

    /** On the Sender tab the chosen sort orders the senders. */
    @Test
    fun sendersFollowTheChosenSort() {
        openCounting("Sender")
        compose.onAllNodes(drawableIcon).onFirst().performClick()
        click("Sender Name Z-A")
        fun top(name: String) = compose.onAllNodesWithText(name).onFirst().fetchSemanticsNode().boundsInRoot.top
        compose.waitUntil(WAIT) { top("Sunrise Foods") < top("Blue Ocean Trading") }
    }

    /** Ten purchase orders a page, the next page at the end of the list; the chosen sort is kept. */
    @Test
    fun purchaseOrdersPageAndSort() {
        openCounting()
        compose.onAllNodes(drawableIcon).onFirst().performClick()
        click("Reference Number Ascending")
        waitForText("#RC-101", timeout = WAIT)
        waitGone("#RC-118", WAIT)
        assertEquals("ReferenceNumber", prefs.countingSort)
        repeat(15) {
            if (compose.onAllNodesWithText("#RC-118").fetchSemanticsNodes().isEmpty())
                compose.onAllNodes(hasScrollAction()).onLast().performTouchInput { swipeUp() }
        }
        waitForText("#RC-118", timeout = WAIT)
    }

    /** A purchase-order line with a batch opens the scan; each scan counts one; recount; confirm; "+" opens another batch. */
    @Test
    fun batchScanCountsEachScanRecountsAndConfirms() {
        openCounting()
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("RC-101")
        waitGone("#RC-118", WAIT)
        waitForText("#RC-101", timeout = WAIT)
        click("#RC-101")
        waitForText("Apple Juice 1L", timeout = WAIT)
        click("Apple Juice 1L")
        waitForText("B-7001", timeout = WAIT)
        field("Barcode").performTextReplacement("8690001000011\n")
        waitForText("Added Successfully", timeout = WAIT)
        field("Barcode").performTextReplacement("8690001000011\n")
        compose.waitUntil(WAIT) { counts(3001).singleOrNull()?.get("CountQuantity")?.asDouble == 2.0 }
        waitForText("2", timeout = WAIT)
        compose.onAllNodes(drawableIcon).onLast().performClick()
        waitForText("Are you sure to recount this item?", timeout = WAIT)
        answer("Yes")
        compose.waitUntil(WAIT) { counts(3001).isEmpty() }
        waitGone("8690001000011", WAIT)
        field("Barcode").performTextReplacement("8690001000011\n")
        waitForEntry("8690001000011")
        assertEquals(1, counts(3001).size)
        tick()
        waitForText("Are you sure confirm this count?", timeout = WAIT)
        answer("Yes")
        waitForText("Green Tea 100g", timeout = WAIT)
        assertTrue(counts(3001).single().get("IsDone").asBoolean)
        // The "+" asks for a batch in a sheet; the batch typed there opens its scan.
        compose.onAllNodes(drawableIcon).onLast().performClick()
        compose.waitUntil(WAIT) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size > 1 }
        compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement("B-7009\n")
        waitForEntry("B-7009")
    }

    /** A sender's task line opens its count at the task's PCB; add, refuse a repeat, edit, delete, add, confirm. */
    @Test
    fun taskCountAddsEditsDeletesAndConfirms() {
        openCounting("Sender")
        click("Green Farm Co.")
        waitForText("#RC-101", timeout = WAIT)
        click("#RC-101")
        waitForText("Counting Inception", timeout = WAIT)
        field("Quantity").performTextReplacement("24")
        add()
        waitForEntry("24")
        field("Quantity").performTextReplacement("24")
        add()
        waitForText("Item with same Quantity already exists", timeout = WAIT)
        answer("OK")
        entry("24").performClick()
        waitForText("Save", timeout = WAIT)
        compose.onAllNodes(hasSetTextAction() and hasText("24")).onLast().performTextReplacement("36")
        click("Save")
        waitForEntry("36")
        assertEquals(36.0, counts(3001).single().get("CountQuantity").asDouble, 0.0)
        assertEquals(12.0, counts(3001).single().get("PCB").asDouble, 0.0)
        entry("36").performTouchInput { swipeRight(endX = right + 800f) }
        waitForText("Are you sure you want to remove this item?", timeout = WAIT)
        answer("Yes")
        compose.waitUntil(WAIT) { counts(3001).isEmpty() }
        waitForText("Quantity", timeout = WAIT)
        field("Quantity").performTextReplacement("48")
        add()
        tick()
        waitForText("Are you sure the count of this product is complete?", timeout = WAIT)
        answer("Yes")
        waitForText("Count By Sender", timeout = WAIT)
        compose.waitUntil(WAIT) { task(3001).get("IsDone").asBoolean }
    }

    /** One count of a sender's product fills its tasks in turn; Done posts the tasks as one JSON array. */
    @Test
    fun productCountSpreadsOverTasksAndConfirms() {
        openCounting("Sender")
        click("Green Farm Co.")
        waitForText("Apple Juice 1L", timeout = WAIT)
        click("Count")
        waitForText("Counting Inception By Sender", timeout = WAIT)
        field("Quantity").performTextReplacement("60")
        add()
        compose.waitUntil(WAIT) { counts(3006).isNotEmpty() }
        assertEquals(48.0, counts(3001).single().get("CountQuantity").asDouble, 0.0)
        assertEquals(12.0, counts(3006).single().get("CountQuantity").asDouble, 0.0)
        tick()
        waitForText("Are you sure to count this items?", timeout = WAIT)
        answer("Yes")
        compose.waitUntil(WAIT) { task(3001).get("IsDone").asBoolean && task(3006).get("IsDone").asBoolean }
    }

    /** A sender's weight product: the weight is asked for, then counted in kg. */
    @Test
    fun weightProductIsCountedByWeight() {
        openCounting("Sender")
        click("Green Farm Co.")
        waitForText("Apple Juice 1L", timeout = WAIT)
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("Tomatoes")
        waitGone("Apple Juice 1L", WAIT)
        click("Count")
        waitForText("Weight", timeout = WAIT)
        add()
        waitForText("Weight is required.", timeout = WAIT)
        answer("OK")
        field("Weight").performTextReplacement("12")
        add()
        waitForEntry("12 kg")
        assertEquals(12.0, counts(3007).single().get("CountQuantity").asDouble, 0.0)
    }

    /** Task count rules: nothing to confirm before a count; the PCB multiple; nothing after a count of 0. */
    @Test
    fun taskCountRefusesWrongCounts() {
        openCounting("Sender")
        click("Green Farm Co.")
        waitForText("#RC-101", timeout = WAIT)
        click("#RC-101")
        waitForText("Counting Inception", timeout = WAIT)
        compose.waitUntil(WAIT) { compose.onAllNodes(drawableIcon).fetchSemanticsNodes().firstOrNull()?.config?.contains(SemanticsProperties.Disabled) == true }
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("12")
        field("Quantity").performTextReplacement("30")
        add()
        waitForText("Since the PCB is greater than 1, the counted quantity must be a multiple of the PCB", timeout = WAIT)
        answer("OK")
        compose.onAllNodes(hasSetTextAction() and hasText("30")).onFirst().performTextReplacement("0")
        add()
        waitForEntry("0")
        field("Quantity").performTextReplacement("24")
        add()
        waitForText("You have already counted 0 for this product.", timeout = WAIT)
        assertEquals(listOf(0.0), counts(3001).map { it.get("CountQuantity").asDouble })
    }

    /** Serials of a line: scan in, a repeat refused, delete, confirm. */
    @Test
    fun serialsAreScannedDeletedAndConfirmed() {
        openCounting()
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("RC-104")
        waitGone("#RC-118", WAIT)
        waitForText("#RC-104", timeout = WAIT)
        click("#RC-104")
        waitForText("Smartphone X2", timeout = WAIT)
        compose.onAllNodes(drawableIcon)[1].performClick()
        waitForText("Serial Number", timeout = WAIT)
        field("Serial Number").performTextReplacement("SN-0001\n")
        waitForEntry("SN-0001")
        waitForText("Serial Number", timeout = WAIT)
        field("Serial Number").performTextReplacement("SN-0001\n")
        waitForText("This serial has already been scanned.", timeout = WAIT)
        answer("OK")
        entry("SN-0001").performTouchInput { swipeRight(endX = right + 800f) }
        answer("Yes")
        compose.waitUntil(WAIT) { rows("Serials").isEmpty() }
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextClearance()
        waitGone("SN-0001", WAIT)
        field("Serial Number").performTextReplacement("SN-0002\n")
        waitForEntry("SN-0002")
        tick()
        waitForText("Are you sure to count this items?", timeout = WAIT)
        answer("Yes")
        compose.waitUntil(WAIT) { rows("Serials").single().get("SerialConfirmFromTitle")?.isJsonNull == false }
    }
}
