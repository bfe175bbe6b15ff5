package com.zalvovel.stock

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PalletTest : StockTestBase() {

    /** Ten rows a page, the next page at the end, a search; then the history of one inventory. */
    @Test
    fun pagesSearchesAndShowsHistory() {
        open("Pallet Inventory")
        waitForText("Chep Pallet")
        // Index 0 is the list's header: the ten rows are 1-10, then the spacer and the end marker,
        // which asks for the next page each time it comes into view; index 14 exists once the
        // second page's two rows are in.
        val list = compose.onNode(hasScrollToIndexAction())
        compose.waitUntil(20_000) {
            list.performScrollToIndex(1)
            list.performScrollToIndex(12)
            runCatching { list.performScrollToIndex(14) }.isSuccess
        }
        field("Search keyword").performTextInput("Euro")
        waitGone("Chep Pallet")
        // the list may still stand scrolled to the old second page
        compose.waitUntil(10_000) { runCatching { list.performScrollToNode(hasText("Euro Pallet")) }.isSuccess }
        text("Euro Pallet").performClick()
        waitForText("Return From Store")
        waitForText("SH-1001")
    }

    /**
     * The list follows the whole keyword when the rest is typed while the first part still loads.
     */
    @Test
    fun searchTypedOnWhileALoadRunsFiltersByTheWholeKeyword() {
        open("Pallet Inventory")
        waitForText("Chep Pallet")
        typeOnWhileALoadRuns(fields()[0], "E", "uro")
        waitLoaded()
        compose.onAllNodesWithText("Chep Pallet").assertCountEquals(0)
        waitForText("Euro Pallet")
    }

    /** An in-progress pallet is confirmed with its box counts and moves to Done; then its products. */
    @Test
    fun confirmsAPalletAndShowsItsProducts() {
        open("Pallet")
        waitForText("PAL-3003")
        compose.onAllNodes(hasText("Confirm") and hasClickAction())[0].performClick()
        field("Big Box Quantity").performTextInput("2")
        compose.onAllNodes(hasText("Confirm") and hasClickAction()).onLast().performClick()
        waitGone("PAL-3003")
        waitForText("PAL-3002")
        val pallet = row("PalletManifests", "PalletManifestID", 1203)
        assertTrue(pallet.get("IsDone").asBoolean)
        assertEquals(2, pallet.get("BigBoxQuantity").asInt)
        text("Done").performClick()
        waitForText("PAL-3003")
        text("PAL-3003").performClick()
        waitForText("Tomato Paste 830g")
    }
}
