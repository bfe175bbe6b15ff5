package com.zalvovel.checking

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LoadingDockTest : CheckingTestBase() {

    /**
     * The dialog's input is the last text field on screen, after the search field.
     */
    private fun lastField() = compose.onAllNodes(hasSetTextAction()).onLast()

    /**
     * "Check" and "Finish" show both on the screen and in the dialog; the dialog's button is the
     * last one.
     */
    private fun lastButton(text: String) = compose.onAllNodes(hasText(text) and hasClickAction()).onLast()

    private fun expectError(message: String) {
        see(message)
        button("OK").performClick()
        waitGone(message)
    }

    /**
     * Check part of an item on a dock (its quantity rules first), then finish the dock
     * once the typed dock number is right; the checked items are loaded, the rest stays.
     */
    @Test
    fun checksPartOfAnItemAndFinishesTheDock() {
        open("Loading Dock")
        see("Dock D-01")
        text("Dock D-01").performClick()
        see("Mineral Water 1.5L")
        text("Mineral Water 1.5L").performClick()
        see("Check Quantity")
        // An empty value, then 0, then 12 (more than the item holds) are each refused before 4 is
        // taken.
        lastButton("Check").performClick()
        expectError("Quantity can't be empty")
        lastField().performTextInput("0")
        lastButton("Check").performClick()
        expectError("Quantity must be greater then zero")
        lastField().performTextClearance()
        lastField().performTextInput("12")
        lastButton("Check").performClick()
        expectError("Quantity can't be greater then checked quantity")
        lastField().performTextClearance()
        lastField().performTextInput("4")
        lastButton("Check").performClick()
        see("Item checked.")
        // The list reloads with the checked part as an item of its own.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Mineral Water 1.5L").fetchSemanticsNodes().size == 2 }
        // Checking 4 leaves 6 on checking 9001, and the 4 become an item of their own.
        assertEquals(6.0, row("DockItems", "CheckingID", 9001).get("Quantity").asDouble, 0.0)

        button("Finish").performClick()
        see("Dock No.")
        // A dock number other than this dock's is refused.
        lastField().performTextInput("D-9")
        lastButton("Finish").performClick()
        expectError("Dock No. is not correct.")
        lastField().performTextClearance()
        // The spaces around D-01 are accepted, so the typed number is trimmed before it is
        // compared.
        lastField().performTextInput(" D-01 ")
        lastButton("Finish").performClick()
        see("Dock D-01")
        // Only the checked part is loaded; 9001's unchecked remainder stays unloaded.
        assertTrue(row("DockItems", "CheckingID", 9003).get("Loaded").asBoolean)
        assertFalse(row("DockItems", "CheckingID", 9001).get("Loaded").asBoolean)
    }

    /** On the consignee tab, check an item, uncheck it, check it again and cancel the dock. */
    @Test
    fun checksUnchecksAndCancelsByConsignee() {
        open("Loading Dock")
        see("Consignee(B2B)")
        // a tab change made while the first list loads is dropped by the screen
        waitLoaded()
        text("Consignee(B2B)").performClick()
        see("Dock D-03")
        text("Dock D-03").performClick()
        see("Rice 1kg")
        // Index 0 is the first row's Check button.
        compose.onAllNodes(hasText("Check") and hasClickAction())[0].performClick()
        see("Uncheck")
        assertTrue(row("DockItems", "CheckingID", 9005).get("IsChecked").asBoolean)
        button("Uncheck").performClick()
        waitGone("Uncheck")
        assertFalse(row("DockItems", "CheckingID", 9005).get("IsChecked").asBoolean)
        see("Check")
        compose.onAllNodes(hasText("Check") and hasClickAction())[0].performClick()
        see("Uncheck")
        // Cancel asks for confirmation; once confirmed, the dock's check on 9005 is undone.
        button("Cancel").performClick()
        button("Yes").performClick()
        waitGone("Uncheck")
        assertFalse(row("DockItems", "CheckingID", 9005).get("IsChecked").asBoolean)
    }
}
