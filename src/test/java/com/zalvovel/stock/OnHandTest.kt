package com.zalvovel.stock

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import org.junit.Test

class OnHandTest : StockTestBase() {

    /** From a transfer row: each status with its sums; then the picking documents holding stock. */
    @Test
    fun showsOnHandAndTheDocumentsOfOneStage() {
        open("Transfer")
        waitForText("Mineral Water 1.5L")
        // Every row has its own On Hand action; [0] opens the first row's.
        compose.onAllNodes(hasText("On Hand") and hasClickAction())[0].performClick()
        waitForText("Damaged")
        waitForText("228")
        waitForText("148")
        // A substring match, so any stage whose label contains Pick counts; the first is opened.
        compose.onAllNodes(hasText("Pick", substring = true) and hasClickAction())[0].performClick()
        waitForText("Corner Shop")
        waitForText("City Store")
        waitForText("20")
    }
}
