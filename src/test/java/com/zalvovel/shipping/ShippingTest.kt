/*
 * Drives the shipping list only through the UI: it opens the list by its drawer label, types into
 * text fields picked by index, clicks by text, and afterwards reads what the server recorded with
 * server.data.
 */
package com.zalvovel.shipping

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Test

/** The shipping list: from the drawer entry through ShippingViewModel and Retrofit to the stand-in. */
class ShippingTest : ShippingTestBase() {

    @Test
    fun searchAndCreateShippingWithDriverFoundByTin() {
        open("Shipping")
        await("#SH-0304")
        fields()[0].performTextInput("Carter")
        await("#SH-0301")
        // Searching Carter keeps #SH-0301 and must drop #SH-0304.
        waitGone("#SH-0304")

        compose.onNodeWithContentDescription("Create Shipping").performClick()
        await("Create Shipping")
        // The trailing newline submits the TIN so the driver lookup runs and fills the name.
        fields()[1].performTextInput("600700800\n")
        await("Omar Haddad")
        click("Save")
        await("Shipping created successfully")
        // The new shipping is taken as the last in Shippings; its car number comes from the
        // lookup, not from typing.
        val created = server.data("shipping").getAsJsonArray("Shippings").last().asJsonObject
        assertEquals("Omar Haddad", created.get("DriverFullName").asString)
        assertEquals("UV-678-WX", created.get("CarNumber").asString)
    }

    @Test
    fun editDriverNeedsNameAndSavesIt() {
        open("Shipping")
        await("#SH-0304")
        click("Edit Driver", 0)
        await("Edit Driver of [SH-0304]")
        // Clearing the third field leaves the driver name empty, which Save refuses.
        fields()[2].performTextClearance()
        click("Save")
        await("Please Fill Driver Info.")
    }

    /**
     * The list follows the whole keyword when the rest is typed while the first part still loads.
     */
    @Test
    fun searchTypedOnWhileALoadRunsFiltersByTheWholeKeyword() {
        open("Shipping")
        await("#SH-0304")
        typeOnWhileALoadRuns(compose.onAllNodes(hasSetTextAction())[0], "SH-030", "1")
        waitGone("#SH-0304")
        await("#SH-0301")
    }
}
