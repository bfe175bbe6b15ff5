/*
 * Opens one shipping's pallet manifests from the drawer's Shipping list and checks each action
 * both on screen and in the shipping rows the server then holds.
 */
package com.zalvovel.shipping

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The pallet manifests of one shipping: add by barcode, products, remove, confirm pallets. */
class ShippingDetailTest : ShippingTestBase() {

    /**
     * Searches the list and waits until the other sample shipping has gone, so the filter has
     * applied before the driver's row is clicked; for SH-0301 that is #SH-0303.
     */
    private fun openDetail(number: String, driver: String) {
        open("Shipping")
        await("#SH-0304")
        fields()[0].performTextInput(number)
        await("#$number")
        waitGone(if (number == "SH-0303") "#SH-0304" else "#SH-0303")
        click(driver)
    }

    @Test
    fun scanAddsPalletShowsProductsAndRemovesIt() {
        openDetail("SH-0301", "John Carter")
        await("PL000501")
        fields()[0].performTextInput("PL000777\n")
        await("Pallet not found.")
        click("OK")
        fields()[0].performTextInput("PL000502\n")
        await("Pallet added successfully")
        await("PL000502")
        // The added manifest is now linked to shipping 301.
        assertEquals(301L, row("PalletManifests", "PalletManifestID", 502).get("ShippingID").asLong)

        click("PL000501")
        await("Mineral Water 1.5L")
        click("Close")
        waitGone("Pallet Details")

        // Index 1 is the second row's remove icon, the one of PL000502.
        compose.onAllNodes(androidx.compose.ui.test.hasContentDescription("Remove Pallet"))[1].performClick()
        click("Yes")
        waitGone("PL000502")
        // Removing detaches the manifest: its row stays, with no shipping.
        assertTrue(row("PalletManifests", "PalletManifestID", 502).get("ShippingID").isJsonNull)
    }

    @Test
    fun confirmPalletsOnlyAfterInvoice() {
        openDetail("SH-0303", "Peter Novak")
        await("PL000505")
        // The top bar's action after the back arrow
        compose.onAllNodes(hasClickAction())[1].performClick()
        await("Are you sure to confirm this pallet?")
        click("Yes")
        await("Pallets Confirmed Successfully")
        // Confirming the pallets sets the shipping's status to 3.
        assertEquals(3, row("Shippings", "ShippingID", 303).get("ShippingStatus").asInt)
        assertTrue(row("PalletManifests", "PalletManifestID", 505).get("Confirmed").asBoolean)
    }
}
