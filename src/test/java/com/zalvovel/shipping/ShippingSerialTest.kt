/*
 * Opens the drawer's Shipping Serial list, then one dispatch and one of its lines. It scans
 * serials into that line and filters the lines by search, counting the server's Serials rows.
 */
package com.zalvovel.shipping

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import org.junit.Assert.assertEquals
import org.junit.Test

/** Dispatch serials: the shipping list, its lines, and scanning serials into a line. */
class ShippingSerialTest : ShippingTestBase() {

    /**
     * Rows of the server's Serials table, read anew on each call so that polling sees changes.
     */
    private fun serials() = server.data("shipping").getAsJsonArray("Serials").size()

    @Test
    fun scanSerialsUpToTheLineQuantityAndDeleteOne() {
        open("Shipping Serial")
        await("DS-0351")
        click("DS-0351")
        await("LED TV 55in")
        click("LED TV 55in")
        await("SN-TV-0001")
        fields().onLast().performTextInput("SN-TV-0001\n")
        await("This serial number is already scanned.")
        click("OK")
        fields().onLast().performTextInput("SN-TV-0002\n")
        await("Scanned Successfully")
        assertEquals(2, serials())
        // With two serials the line is full, so a third is refused and the count stays at 2.
        fields().onLast().performTextInput("SN-TV-0003\n")
        await("All serials of this item are already scanned.")
        click("OK")

        // A right swipe across the row, from x 0 to 600, opens its delete prompt.
        compose.onAllNodesWithText("SN-TV-0002").onFirst().performTouchInput { swipeRight(startX = 0f, endX = 600f) }
        await("Are you sure you want to delete serial SN-TV-0002?")
        click("Yes")
        compose.waitUntil(10_000) { serials() == 1 }
    }

    @Test
    fun searchFiltersTheShippingLines() {
        open("Shipping Serial")
        await("DS-0351")
        click("DS-0351")
        await("Fridge 200L")
        fields().onFirst().performTextInput("Fridge")
        waitGone("LED TV 55in")
        assertShown("Fridge 200L")
    }
}
