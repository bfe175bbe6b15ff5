/*
 * Each test drives the Transfer screen through Compose semantics, finding nodes by label, text or
 * content description and waiting for texts or dialogs. It then reads LocationInventories rows
 * from the server's stock data to confirm that a move or a status change was applied, or that a
 * refused action left the stock as it was.
 */
package com.zalvovel.stock

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Test

class TransferTest : StockTestBase() {

    /**
     * Finds the LocationInventories row whose LocationInventoryID is id and reads one of its
     * columns as a Double.
     */
    private fun stock(id: Long, key: String) = row("LocationInventories", "LocationInventoryID", id).get(key).asDouble

    /** LocationInventory tab: sums, search by location, and a quantity moved to another location. */
    @Test
    fun movesStockToAnotherLocation() {
        open("Transfer")
        // The totals are waited for first, so the keyword search below runs on a list that has
        // already loaded.
        waitForText("468.5")
        waitForText("418")
        field("Search keyword").performTextInput("A-01-02")
        waitForText("40", substring = true)
        // The list only counts as filtered once a product outside location A-01-02 has
        // disappeared.
        waitGone("Olive Oil 1L")
        text("Mineral Water 1.5L").performClick()
        field("Quantity").performTextInput("50")
        field("Destination Location").performTextInput("C-03-02")
        // The typed text is itself one node reading C-03-02, so a second node means a suggestion
        // has appeared; index 1 below clicks that suggestion.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("C-03-02").fetchSemanticsNodes().size > 1 }
        text("C-03-02", 1).performClick()
        button("Transfer").performClick()
        // 50 is more than the 40 on hand, so the move is refused and row 602 is still 40
        // afterwards.
        waitForText("Quantity can't be greater than the available quantity")
        button("OK").performClick()
        assertEquals(40.0, stock(602, "RealInventory"), 0.0)
        // The Quantity field is found by the text it holds, because the value 50 is typed into it.
        compose.onNode(hasSetTextAction() and hasText("50")).performTextReplacement("15")
        button("Transfer").performClick()
        waitGone("Destination Location")
        // 40 on hand minus the 15 moved leaves 25 available.
        assertEquals(25.0, stock(602, "AvailableInventory"), 0.0)
        val moved = com.zalvovel.stubs.StubServer.objects(server.data("stock").getAsJsonArray("LocationInventories"))
            .single { it.get("WarehouseLocationID").asLong == 16L }
        assertEquals(15.0, moved.get("RealInventory").asDouble, 0.0)
    }

    /** The sheet's rules, in order, before anything is sent. */
    @Test
    fun refusesWhatTheRulesForbid() {
        open("Transfer")
        field("Product Code").performTextInput("PRD-105")
        waitForText("Tomato Paste 830g")
        text("Tomato Paste 830g").performClick()
        waitForText("This product cannot be transferred because its available quantity is zero")
        button("OK").performClick()
        // Replacing the code text runs the product search again.
        compose.onNode(hasSetTextAction() and hasText("PRD-105")).performTextReplacement("PRD-102")
        waitForText("Olive Oil 1L")
        text("Olive Oil 1L").performClick()
        button("Transfer").performClick()
        waitForText("Quantity can't be empty")
        button("OK").performClick()
        field("Quantity").performTextInput("0")
        button("Transfer").performClick()
        waitForText("Quantity can't be zero or less then zero")
        button("OK").performClick()
        compose.onNode(hasSetTextAction() and hasText("0")).performTextReplacement("5")
        button("Transfer").performClick()
        waitForText("Destination location is not selected")
        // Every attempt above was refused, so row 603 keeps its 60.
        assertEquals(60.0, stock(603, "RealInventory"), 0.0)
    }

    /** Inventory tab: a keyword search, then part of a stock changes status. */
    @Test
    fun changesTheStatusOfStock() {
        open("Transfer")
        waitForText("Inventory")
        text("Inventory").performClick()
        field("Search keyword").performTextInput("Olive")
        waitForText("Olive Oil 1L")
        text("Olive Oil 1L").performClick()
        field("Quantity").performTextInput("5")
        button("Change").performClick()
        waitForText("Product Status not selected")
        button("OK").performClick()
        // The status picker is matched by its content description.
        compose.onNodeWithContentDescription("Product Status").performClick()
        waitForText("Damaged")
        text("Damaged").performClick()
        button("Change").performClick()
        waitForText("Change Successfully")
        // 5 of row 603's stock changed status, and 55 is expected to remain available.
        assertEquals(55.0, stock(603, "AvailableInventory"), 0.0)
    }
}
