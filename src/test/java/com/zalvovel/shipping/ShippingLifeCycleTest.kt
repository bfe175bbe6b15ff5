/*
 * Opens a shipping from the drawer's Shipping list and walks its pallet and status flow, checking
 * each step against the rows the server then holds. The pallet test adds, edits and deletes
 * customer pallet quantities after the form's checks. The others step the status through confirm,
 * unconfirm, invoice and Send To RS.
 */
package com.zalvovel.shipping

import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Test

/** Pallet quantities per customer and what confirm, unconfirm, invoice and RS allow. */
class ShippingLifeCycleTest : ShippingTestBase() {

    /**
     * The wait for #SH-0303 to vanish shows that the search has applied, so this helper only works
     * for other shipping numbers.
     */
    private fun openShipping(number: String) {
        open("Shipping")
        await("#SH-0304")
        fields()[0].performTextInput(number)
        await("#$number")
        waitGone("#SH-0303")
    }

    @Test
    fun palletQuantitiesAreCheckedAddedAndDeleted() {
        openShipping("SH-0301")
        click("Pallets")
        await("Green Grocer")
        click("Add Pallet")
        await("Customer")
        click("Save")
        await("Please select customer")
        click("OK")
        compose.onNodeWithContentDescription("Customer").performClick()
        click("Corner Shop(C803)")
        // The last text field is the quantity; with a customer now chosen, the next error concerns
        // the quantity.
        fields().onLast().performTextInput("0")
        click("Save")
        await("Quantity must be greater than 0")
        click("OK")
        fields().onLast().performTextInput("3")
        click("Save")
        await("Added Successfully")
        assertEquals(3, server.data("shipping").getAsJsonArray("ShippingPallets").size())

        // Only the quantity of an existing row changes: the row is no duplicate of itself.
        compose.waitForIdle()
        compose.onAllNodesWithContentDescription("Edit Pallet").onLast().performClick()
        await("Update Pallet Quantity")
        // Clearing first makes 6 replace the old quantity instead of being appended to it.
        fields().onLast().performTextClearance()
        fields().onLast().performTextInput("6")
        click("Save")
        waitGone("Update Pallet Quantity")
        assertEquals(6, row("ShippingPallets", "ShippingPalletID", 401).get("PalletQuantity").asInt)

        compose.waitForIdle()
        compose.onAllNodesWithContentDescription("Delete Pallet").onFirst().performClick()
        click("Yes")
        // The delete reaches the server after the dialog closes, so the row count is polled until
        // it drops from 3 back to 2.
        compose.waitUntil(10_000) { server.data("shipping").getAsJsonArray("ShippingPallets").size() == 2 }
    }

    @Test
    fun confirmUnconfirmInvoiceAndRs() {
        openShipping("SH-0301")
        click("Confirm")
        click("Yes")
        await("wait for invoice")
        // Status is 1 after confirm; unconfirm returns it to 0, and invoice raises it to 2.
        assertEquals(1, row("Shippings", "ShippingID", 301).get("ShippingStatus").asInt)

        click("UnConfirm")
        click("Yes")
        await("wait for confirm")
        assertEquals(0, row("Shippings", "ShippingID", 301).get("ShippingStatus").asInt)

        click("Confirm")
        click("Yes")
        await("wait for invoice")
        // The invoice prompt warns about the customers' pallets not yet in the shipping.
        click("Invoice")
        await("Some pallets are still pending for the following stores.")
        click("Yes")
        await("wait for confirm pallet")
        assertEquals(2, row("Shippings", "ShippingID", 301).get("ShippingStatus").asInt)
    }

    @Test
    fun sendToRsEndsTheLifeCycle() {
        // SH-0304 is the shipping sent to RS here, and sending it ends at status 4.
        openShipping("SH-0304")
        click("Send To RS")
        click("Yes")
        await("RS Created Successfully")
        assertEquals(4, row("Shippings", "ShippingID", 304).get("ShippingStatus").asInt)
    }
}
