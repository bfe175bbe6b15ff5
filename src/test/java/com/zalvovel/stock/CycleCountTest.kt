/*
 * Works through the cycle count card: one test counts a task's line and finishes the task, the
 * other adds a product found at a location. Each checks the screen and the stock rows the server
 * then holds.
 */
package com.zalvovel.stock

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.zalvovel.stubs.StubServer
import org.junit.Test

class CycleCountTest : StockTestBase() {

    /** Count a line of a task, finish it; the task leaves the list and the stock takes the count. */
    @Test
    fun countsAndFinishesATask() {
        open("Cycle")
        waitForText("A-01-01")
        text("A-01-01").performClick()
        waitForText("Mineral Water 1.5L")
        text("Mineral Water 1.5L").performClick()
        waitForText("Count Quantity")
        // Saving with no quantity is refused before any count is sent.
        button("Save").performClick()
        waitForText("Quantity can't be empty")
        button("OK").performClick()
        // The last text field is the count's quantity.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("118")
        button("Save").performClick()
        waitGone("Count Quantity")
        waitForText("118", substring = true)
        assertEquals(118.0, row("CycleDetails", "CycleCountWorkerTaskDetailID", 7011).get("CountQuantity").asDouble, 0.0)
        button("Finish").performClick()
        button("Yes").performClick()
        waitForText("B-02-01")
        waitGone("A-01-01")
        // Finishing closes the task and writes the count, 118, to the location's real inventory.
        assertTrue(row("CycleTasks", "CycleCountWorkerTaskID", 701).get("IsDone").asBoolean)
        assertEquals(118.0, row("LocationInventories", "LocationInventoryID", 601).get("RealInventory").asDouble, 0.0)
    }

    /** With the setting on, a product found at the location is added once it has a status. */
    @Test
    fun addsAnExtraProduct() {
        // Set before the screen opens, so the task offers its Add Product action.
        prefs.addExtraCycleCount = true
        open("Cycle")
        waitForText("B-02-02")
        text("B-02-02").performClick()
        waitForText("Green Tea 100 Bags")
        compose.onNodeWithContentDescription("Add Product").performClick()
        waitForText("Add")
        val inputs = compose.onAllNodes(hasSetTextAction())
        // Of the dialog's fields, the second to last takes the product code and the last takes the
        // quantity.
        inputs[inputs.fetchSemanticsNodes().size - 2].performTextInput("PRD-101")
        inputs.onLast().performTextInput("3")
        button("Add").performClick()
        // A product without a status is refused.
        waitForText("Product Status not selected")
        button("OK").performClick()
        compose.onNodeWithContentDescription("Product Status").performClick()
        waitForText("Damaged")
        text("Damaged").performClick()
        button("Add").performClick()
        waitForText("Mineral Water 1.5L")
        // Task 703 now has two detail rows, the added product's among them.
        assertEquals(2, StubServer.objects(server.data("stock").getAsJsonArray("CycleDetails"))
            .count { it.get("CycleCountWorkerTaskID").asLong == 703L })
    }
}
