/*
 * Drives the Checking QC screen from its dashboard card through a customer, a pallet and an item,
 * then checks the QC quantity rules and the discrepancy switch. The test first sets HasAccess on
 * the matching privileges under warehouse "1" in the server's core data, so the card is shown
 * after login. Each Save is checked against the server's Pallets rows. expectError waits for the
 * dialog, closes it with OK and waits until it is gone, so later input reaches the sheet again.
 */
package com.zalvovel.checking

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.zalvovel.stubs.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CheckingQCTest : CheckingTestBase() {

    /** Clickable, with neither text nor label: the back arrow, then the switches (Only Discrepancy, Show Done). */
    private fun switches() = compose.onAllNodes(
        hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
            and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)
    )

    /**
     * Takes the second text input in tree order as the QC quantity field, so exactly one input
     * must stand before it while the sheet is open.
     */
    private fun qcField() = compose.onAllNodes(hasSetTextAction())[1]

    private fun expectError(message: String) {
        see(message)
        button("OK").performClick()
        waitGone(message)
    }

    /**
     * A QC quantity is counted on a pallet's item (it must be filled and above 0);
     * the discrepancy filter then keeps the items whose QC quantity differs.
     */
    @Test
    fun countsAQcQuantityAndFiltersDiscrepancies() {
        // The operator's warehouse grants checking QC here.
        StubServer.objects(server.data("core").getAsJsonObject("Privileges").getAsJsonArray("1"))
            .filter { it.get("ActionName").asString in setOf("Checking QC", "CheckingQC") }
            .forEach { it.addProperty("HasAccess", true) }
        // The privileges are patched before open() logs in, because the dashboard shows Checking
        // QC only when it is granted.
        open("Checking QC")
        see("City Foods")
        text("City Foods").performClick()
        see("PL000101")
        text("PL000101").performClick()
        see("Mineral Water 1.5L")
        text("Mineral Water 1.5L").performClick()
        see("QC Quantity")
        // An empty field is refused before the zero check runs, so both messages can be reached in
        // this order.
        button("Save").performClick()
        expectError("Please fill quantity")
        qcField().performTextInput("0")
        button("Save").performClick()
        expectError("Quantity must be greater than 0")
        // performTextInput appends to the field, so without clearing it the next value would read
        // "09" instead of "9".
        qcField().performTextClearance()
        qcField().performTextInput("9")
        button("Save").performClick()
        see("QC quantity saved.")
        val item = StubServer.objects(row("Pallets", "PalletManifestID", 3001).getAsJsonArray("Items"))
            .first { it.get("CheckingID").asLong == 4001L }
        assertEquals(9.0, item.get("QcQuantity").asDouble, 0.0)
        assertTrue(item.get("QcIsDone").asBoolean)
        see("Pasta 500g")
        waitLoaded()
        // Index 0 is the back arrow, so index 1 is Only Discrepancy; waitLoaded lets the reload
        // after the save end first.
        switches()[1].performClick()
        waitGone("Pasta 500g")
        see("Orange Juice 1L")
        see("Mineral Water 1.5L")
    }
}
