package com.zalvovel.checking

import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import org.junit.Assert.assertTrue
import org.junit.Test

class LoadingTest : CheckingTestBase() {

    /** Open a customer's pallets, swipe one to Confirm; it is loaded and leaves the list. */
    @Test
    fun swipeConfirmsAPallet() {
        open("Loading")
        see("City Foods")
        text("City Foods").performClick()
        see("PL000101")
        // The swipe is the confirm action; no button is pressed.
        text("PL000101").performTouchInput { swipeRight() }
        see("Pallet PL000101 loaded.")
        waitGone("PL000101")
        // The pallet also leaves the list, and the server marks its row as loaded.
        assertTrue(row("Pallets", "PalletManifestID", 3001).get("Loaded").asBoolean)
    }
}
