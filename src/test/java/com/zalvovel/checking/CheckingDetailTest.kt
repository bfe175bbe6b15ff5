package com.zalvovel.checking

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.zalvovel.stubs.StubServer
import org.junit.Assert.assertEquals
import org.junit.Test

class CheckingDetailTest : CheckingTestBase() {

    /** A text field by position: 0 is the search field, the open sheet's fields follow. */
    private fun field(index: Int): SemanticsNodeInteraction = compose.onAllNodes(hasSetTextAction())[index]

    private fun expectError(message: String) {
        see(message)
        button("OK").performClick()
        waitGone(message)
    }

    /**
     * The pallet barcode is required and must fit the warehouse's pallet mask; a part of the
     * item goes on a new pallet, and the rest of it opens again on its own (auto-open).
     */
    @Test
    fun completesOntoAPalletAndOpensTheRest() {
        prefs.enableAutoOpenChecking = true
        prefs.validatePallet = true
        open("Checking")
        see("Green Market")
        text("Green Market").performClick()
        see("Mineral Water 1.5L")
        text("Mineral Water 1.5L").performClick()
        see("Pallet Barcode (PL...)")
        button("Complete").performClick()
        expectError("Please fill pallet barcode.")
        field(1).performTextInput("XX12")
        button("Complete").performClick()
        expectError("Pallet barcode is not valid.")
        field(1).performTextClearance()
        field(1).performTextInput("PL000555")
        field(2).performTextClearance()
        field(2).performTextInput("5")
        button("Complete").performClick()
        see("Checking completed successfully.")
        see("Quantity: 7")
        assertEquals(7.0, row("Checkings", "CheckingID", 5001).get("Quantity").asDouble, 0.0)
        val pallet = StubServer.objects(server.data("checking").getAsJsonArray("Pallets"))
            .first { it.get("PalletBarcode").asString == "PL000555" }
        assertEquals(5.0, pallet.getAsJsonArray("Items")[0].asJsonObject.get("Quantity").asDouble, 0.0)
    }

    /**
     * Waste is recorded off an item (its quantity must be above zero), then the rest is
     * cancelled with a reason; with nothing left the screen goes back and the orderer leaves the list.
     */
    @Test
    fun wastesCancelsAndGoesBackWhenNothingIsLeft() {
        open("Checking")
        see("Fresh Corner")
        text("Fresh Corner").performClick()
        see("Rice 1kg")
        text("Rice 1kg").performClick()
        button("Waste").performClick()
        see("Waste Quantity")
        button("Save").performClick()
        expectError("Quantity must be greater then zero")
        field(3).performTextInput("2")
        button("Save").performClick()
        see("Waste saved successfully.")
        assertEquals(4.0, row("Checkings", "CheckingID", 5005).get("Quantity").asDouble, 0.0)
        waitGone("Waste Quantity")
        waitLoaded()
        text("Rice 1kg").performClick()
        button("Cancel Checking").performClick()
        see("Note")
        field(3).performTextInput("Box torn")
        button("Submit").performClick()
        see("Green Market")
        waitGone("Fresh Corner")
        val checking = row("Checkings", "CheckingID", 5005)
        assertEquals("Cancelled", checking.get("Status").asString)
        assertEquals("Box torn", checking.get("CancelReason").asString)
    }

    /**
     * The list follows the whole keyword when the rest is typed while the first part still loads.
     */
    @Test
    fun searchTypedOnWhileALoadRunsFiltersByTheWholeKeyword() {
        open("Checking")
        see("Green Market")
        text("Green Market").performClick()
        see("Pasta 500g")
        typeOnWhileALoadRuns(field(0), "P-10", "2")
        waitGone("Mineral Water 1.5L")
        see("Pasta 500g")
    }
}
