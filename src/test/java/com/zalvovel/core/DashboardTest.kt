/*
 * Logs in as the operator and checks which dashboard cards the current warehouse's privileges
 * show. It then switches warehouse through the header button and checks that the cards and the
 * stored warehouse follow.
 */
package com.zalvovel.core

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import com.zalvovel.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Test

/** The dashboard: user, warehouse and the cards the warehouse's privileges open. */
class DashboardTest : AppTestBase() {

    @Test
    fun showsUserWarehouseAndCardsByPrivilege() {
        login("operator", "1234")
        waitForText("Warehouse Operator")
        waitForText("Central Warehouse")
        // Cards are revealed in order; Checking QC, not granted here, would stand before Loading.
        waitForText("Loading Dock")
        // The text is matched exactly, so "Checking QC" nodes are not counted among these two.
        compose.onAllNodesWithText("Checking").assertCountEquals(2)
        compose.onAllNodesWithText("Checking QC").assertCountEquals(0)
    }

    @Test
    fun switchingWarehouseShowsItsCards() {
        login("operator", "1234")
        waitForText("Loading Dock")
        button("Central Warehouse").performClick()
        compose.onNode(hasText("North Warehouse") and hasClickAction()).performClick()
        waitForText("Counting")
        // The North warehouse shows no Loading Dock card, and its id 2 is saved to prefs.
        compose.onAllNodesWithText("Loading Dock").assertCountEquals(0)
        compose.onAllNodesWithText("North Warehouse").assertCountEquals(2)
        assertEquals(2L, prefs.warehouse?.id)
    }
}
