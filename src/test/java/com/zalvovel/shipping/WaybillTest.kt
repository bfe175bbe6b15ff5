/*
 * Opens the drawer's Waybill screen and checks three actions: sending a waybill to RS, marking a
 * dispatch as not to send, and editing its driver. Each is checked against the server's waybill
 * and shipping rows.
 */
package com.zalvovel.shipping

import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Test

/** Waybills by order and by dispatch: send to RS, do not send, and the driver edit. */
class WaybillTest : ShippingTestBase() {

    @Test
    fun sendRejectAndEditDriver() {
        open("Waybill")
        await("#WB-0901")
        // Newest first: WB-0902 is already sent, WB-0901 is not.
        click("Send To RS", 0)
        click("Yes")
        await("This waybill is already sent to RS.")
        click("OK")
        // Index 1 is the second Send To RS button, which asks before sending.
        click("Send To RS", 1)
        await("Are you sure to Integrate this waybill?")
        click("Yes")
        await("Sent Successfully")
        // RsStatusID 1 marks the waybill as sent.
        assertEquals(1, row("Waybills", "WaybillInfoID", 901).get("RsStatusID").asInt)
        await("#WB-0901")

        click("By Dispatch")
        await("#SH-0303")
        click("Do Not Send", 0)
        await("Are you sure you don't want to send [SH-0303]?")
        click("Yes")
        await("Marked as not to send")
        // Do Not Send sets the shipping's RsStatusID to 2.
        assertEquals(2, row("Shippings", "ShippingID", 303).get("RsStatusID").asInt)

        await("Do Not Send")
        click("Edit", 0)
        await("Edit Driver of [SH-0303]")
        // Field 2 holds the driver's name; saving it empty is refused.
        fields()[2].performTextClearance()
        click("Save")
        await("Please Fill Driver Info.")
        click("OK")
        fields()[2].performTextInput("Nina Kovac")
        click("Save")
        await("Driver updated successfully")
        assertEquals("Nina Kovac", row("Shippings", "ShippingID", 303).get("DriverFullName").asString)
    }
}
