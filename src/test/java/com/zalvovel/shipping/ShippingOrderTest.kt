/*
 * Opens the drawer's Shipping Order list and checks two flows: adding an order by reference
 * number, and confirming an order after batch scans. Each is checked on screen and in the server's
 * rows.
 */
package com.zalvovel.shipping

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** LPP shipping orders: the list, adding by reference number, the detail, batch scans and confirm. */
class ShippingOrderTest : ShippingTestBase() {

    @Test
    fun addOrderByReferenceNumber() {
        open("Shipping Order")
        await("REF-1001")
        compose.onNodeWithContentDescription("Add").performClick()
        await("Reference No.")
        // The Enter ends the entry as a scan does; REF-9999 matches no order.
        fields().onLast().performTextInput("REF-9999\n")
        await("No shipping order found with this reference number.")
        click("OK")
        fields().onLast().performTextInput("REF-1003\n")
        await("Harbor Store")
        // A found reference marks order 603 as added.
        assertTrue(row("ShippingOrders", "ShippingOrderID", 603).get("Added").asBoolean)
    }

    @Test
    fun scanBatchNumbersThenConfirm() {
        open("Shipping Order")
        await("Downtown Store")
        click("Downtown Store")
        await("Mineral Water 1.5L")
        // B-7781 is already scanned, so it is refused; B-3310 is accepted and shows its product.
        fields()[0].performTextInput("B-7781\n")
        await("This batch number is already scanned.")
        click("OK")
        fields()[0].performTextInput("B-3310\n")
        await("Orange Juice 1L")
        // The top bar's action after the back arrow
        compose.onAllNodes(hasClickAction())[1].performClick()
        await("Are you sure to confirm this shipping order?")
        click("Yes")
        // Back on the list once the confirm is done.
        await("REF-1002")
        assertTrue(row("ShippingOrders", "ShippingOrderID", 601).get("Confirmed").asBoolean)
        // The server then holds two order detail rows.
        assertEquals(2, server.data("shipping").getAsJsonArray("ShippingOrderDetails").size())
    }
}
