package com.zalvovel.picking

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.google.gson.JsonObject
import com.zalvovel.AppTestBase
import com.zalvovel.stubs.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * The picking jobs as a user does them from the dashboard, against the stand-in's seeded orders
 * (stubs/data/picking.json); each checks what the stand-in holds afterwards.
 */
class PickingTest : AppTestBase() {

    private fun data(key: String): List<JsonObject> = StubServer.objects(server.data("picking").getAsJsonArray(key))

    private fun lines(field: String, value: String) = data("Lines").filter { it.get(field).toString().trim('"') == value }


    private fun click(text: String, last: Boolean = false, substring: Boolean = false) {
        waitLoaded()
        compose.onAllNodes(hasText(text, substring) and hasClickAction())
            .let { if (last) it.onLast() else it.onFirst() }.performClick()
    }

    private fun type(text: String) = fields().onLast().performTextInput(text)

    private fun open(card: String) {
        login("operator", "1234")
        waitForText(card)
        click(card)
    }

    @Test
    fun hubShowsTabsByPrivilegeAndSearches() {
        open("Picking")
        waitForText("Store Alpha")
        waitForText("Shipping Order")
        compose.onAllNodesWithText("Consignee").assertCountEquals(1)
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("Beta")
        waitForText("ST-302")
        compose.onAllNodesWithText("Store Alpha").assertCountEquals(0)
        click("Product")
        waitForText("Apple Juice 1L")
    }

    @Test
    fun storeDetailPicksModifiesAndWastes() {
        open("Picking")
        waitForText("Store Gamma")
        click("Store Gamma")
        waitForText("Picking By Store")
        val gamma = lines("CustomerName", "Store Gamma")
        // Once the hub's rows are gone, the store's name is the title; its dock is confirmed from the top bar's icon.
        waitFor { compose.onAllNodesWithText("Store Alpha").fetchSemanticsNodes().isEmpty() }
        waitForText("Store Gamma")
        waitLoaded()
        compose.onAllNodes(hasClickAction() and hasContentDescription("") and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text))
            .onFirst().performClick()
        waitForText("Dock No.")
        type("D3")
        click("Confirm", last = true)
        waitFor { gamma.all { it.has("DockConfirmed") } }
        // Lines come by location: the first is the Apple Juice line (A-01-01).
        click("Pick")
        waitForText("Picking")
        click("Pick", last = true)
        waitFor { gamma.count { it.get("IsPicked").asBoolean } == 1 }
        // The list reloads without the picked line.
        waitFor { compose.onAllNodesWithText("Modify:", substring = true).fetchSemanticsNodes().size == 2 }

        val next = gamma.filter { !it.get("IsPicked").asBoolean }.minBy { it.get("WarehouseLocationCode").asString }
        click("Modify:", substring = true)
        type("5")
        click("Save", last = true)
        waitFor { next.get("Quantity").asDouble == 5.0 }
        waitForText("Modify: 5", substring = true)

        click("Waste:", substring = true)
        waitForText("Waste Type")
        type("2")
        click("Save", last = true)
        waitForText("Are you sure to waste", substring = true)
        click("Yes")
        waitFor { next.get("Quantity").asDouble == 3.0 }
        val detail = data("PurchaseOrderDetails").first { it.get("PurchaseOrderDetailID") == next.get("PurchaseOrderDetailID") }
        assertEquals(2.0, detail.get("WasteQuantity").asDouble, 0.0)
    }

    @Test
    fun pickByProductConfirmsAnOrderer() {
        open("Pick By Item")
        // The newest products come first.
        waitForText("Butter 250g")
        type("Tomatoes")
        waitForText("Fresh Tomatoes")
        click("Fresh Tomatoes")
        waitForText("Store Alpha")
        click("Confirm")
        // The quantity offered is the orderer's sum (6 + 3); 4 picks the first line in part and leaves the second.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextClearance()
        type("4")
        click("Save", last = true)
        val (first, second) = lines("ProductCode", "PRD-003").filter { it.get("CustomerName").asString == "Store Alpha" }
        waitFor { first.get("IsPicked").asBoolean }
        assertEquals(4.0, first.get("Quantity").asDouble, 0.0)
        assertFalse(second.get("IsPicked").asBoolean)
    }

    /**
     * The products follow the whole keyword when the rest is typed while the first part still
     * loads.
     */
    @Test
    fun searchTypedOnWhileALoadRunsFiltersByTheWholeKeyword() {
        open("Pick By Item")
        waitForText("Butter 250g")
        typeOnWhileALoadRuns(compose.onAllNodes(hasSetTextAction()).onLast(), "PRD-00", "3")
        waitGone("Butter 250g")
        waitForText("Fresh Tomatoes")
    }

    @Test
    fun consigneeDetailPicksALine() {
        open("Picking")
        waitForText("Consignee")
        click("Consignee")
        waitForText("Kappa Trading")
        click("Kappa Trading")
        waitForText("Reference No.")
        // The cards show each line's shipping order type.
        waitForText("Sale")
        // Lines come by product name: the first is the Apple Juice line (3).
        val first = lines("B2BCustomer", "Kappa Trading").minBy { it.get("ProductName").asString }
        click("Modify:", substring = true)
        waitForText("Modify Picking")
        type("4")
        click("Save", last = true)
        waitFor { first.get("Quantity").asDouble == 4.0 }
        click("Waste:", substring = true)
        waitForText("Waste Picking")
        type("1")
        click("Save", last = true)
        click("Yes")
        waitFor { first.get("Quantity").asDouble == 3.0 }
        click("Confirm")
        waitForText("Are you sure to pick", substring = true)
        click("Yes")
        waitFor { lines("B2BCustomer", "Kappa Trading").count { it.get("IsPicked").asBoolean } == 1 }
    }

    @Test
    fun shippingOrderDetailListsItsLines() {
        open("Picking")
        waitForText("Shipping Order")
        click("Shipping Order")
        type("5005")
        waitForText("SO-5005")
        click("SO-5005")
        waitForText("Picking By Shipping Order")
        // Its lines come by location; the first one is on screen.
        waitForText(lines("ShippingOrderID", "5005").minBy { it.get("WarehouseLocationCode").asString }.get("ProductName").asString)
    }

    @Test
    fun purchaseOrderByConsigneeListsItsSplits() {
        open("Purchase Order")
        waitForText("Dairy Co")
        click("Consignee")
        waitForText("Lambda Retail")
        click("Lambda Retail")
        waitForText("Picking By Consignee")
        click("Apple Juice 1L")
        waitForText("Finish")
        // Only the consignee's split of the line, not the stores' or the other consignee's.
        waitForText("Lambda Retail")
        compose.onAllNodesWithText("Store Alpha", substring = true).assertCountEquals(0)
        compose.onAllNodesWithText("Kappa Trading", substring = true).assertCountEquals(0)
    }

    @Test
    fun purchaseOrderLineIsMarkedAndFinished() {
        open("Purchase Order")
        waitForText("Dairy Co")
        click("Dairy Co")
        waitForText("Whole Milk 1L")
        click("Whole Milk 1L")
        waitForText("Finish")
        val splits = lines("PurchaseOrderDetailID", "9105")
        // Store Alpha's split (the first) is 6, of which 5 are left to pick: the whole split may be wasted.
        click("Waste:", substring = true)
        waitForText("Waste Type")
        type("6")
        click("Save", last = true)
        waitFor { splits[0].get("SplittedQuantity").asDouble == 0.0 }
        assertEquals(6.0, data("PurchaseOrderDetails").first { it.get("PurchaseOrderDetailID").asLong == 9105L }.get("WasteQuantity").asDouble, 0.0)
        // Modify changes the split's quantity, which the row shows.
        click("Modify:", substring = true)
        type("7")
        click("Save", last = true)
        waitForText("Modify: 7")
        assertEquals(7.0, splits[0].get("SplittedQuantity").asDouble, 0.0)
        click("Mark")
        waitFor { splits.count { it.get("IsMarked").asBoolean } == 1 }
        waitForText("Unmark")
        click("Finish")
        waitForText("Are you sure to finish this?")
        click("Yes")
        waitFor { data("PurchaseOrderDetails").first { it.get("PurchaseOrderDetailID").asLong == 9105L }.get("IsFinished").asBoolean }
        // Back on the order's lines, which no longer hold the finished one.
        waitForText("Yoghurt 500g")
        compose.onAllNodesWithText("Whole Milk 1L").assertCountEquals(0)
    }
}
