package com.zalvovel.returns

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** RS, opened from its dashboard card: POD invoices, the driver of one's shipping found by TIN, and the update sent. */
class RsTest : ReturnsTestBase() {

    @Test
    fun looksTheDriverUpByTinAndUpdatesTheShipping() {
        openFromDashboard("RS")
        waitForText("POD-402")
        assertTrue(compose.onAllNodes(hasText("POD-403")).fetchSemanticsNodes().isEmpty()) // archived
        click("POD-402")
        waitForText("Driver Info")
        // [0] is the list's search; the sheet's first field is the driver's TIN, a scan ends with Enter.
        fields()[1].performTextInput("0000\n")
        // "0000" is an unknown TIN.
        waitForText("Driver was not found.")
        click("OK")
        // Replaces the earlier text; the driver is still found, so spaces around a scanned TIN are
        // tolerated.
        fields()[1].performTextReplacement(" 01001099999 \n")
        waitForText("Giorgi Maisuradze")
        waitForText("EE-789-FF")
        click("Submit")
        // The sheet closes once the update is submitted.
        waitFor { compose.onAllNodes(hasText("Driver Info")).fetchSemanticsNodes().isEmpty() }
        waitForText("Giorgi Maisuradze") // the row's driver, after the list's reload
        val shipping = rows("Shippings").single { it["ShippingID"].asLong == 302L }
        // No trailer was typed, so TR-33 comes with the driver found.
        assertEquals("TR-33", shipping["TrailerNumber"].asString)
    }
}
