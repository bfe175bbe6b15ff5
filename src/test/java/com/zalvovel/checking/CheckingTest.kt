package com.zalvovel.checking

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Test

class CheckingTest : CheckingTestBase() {

    /**
     * Both tabs with their counts, a sort kept in Prefs, paging, a search, and a row opening
     * its detail.
     */
    @Test
    fun listsSortsSearchesAndOpensADetail() {
        open("Checking")
        see("Store (12)")
        see("Consignee(B2B) (2)")
        see("City Foods")
        text("Consignee(B2B) (2)").performClick()
        see("Metro South")
        // A consignee's detail lists that consignee's lines; the top bar's back arrow returns.
        text("Metro South").performClick()
        see("Tomato Paste 830g")
        compose.onAllNodes(hasClickAction())[0].performClick()
        see("Store (12)")
        waitLoaded()
        text("Store (12)").performClick()
        see("City Foods")
        sortButton().performClick()
        see("Orderer Name Z-A")
        text("Orderer Name Z-A").performClick()
        see("Sunrise Store")
        waitGone("City Foods")
        assertEquals("PartnerName", prefs.checkingSort)
        assertEquals("desc", prefs.checkingOrder)
        // 10 a page: the end of the first page brings the second, where City Foods now stands.
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(9)
        compose.waitUntil(10_000) {
            runCatching { compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("City Foods")) }.isSuccess
        }
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("Green")
        waitGone("Sunrise Store")
        see("Green Market")
        text("Green Market").performClick()
        see("Checking By Store")
        see("Mineral Water 1.5L")
    }

    /**
     * The list follows the whole keyword when the rest is typed while the first part still loads.
     */
    @Test
    fun searchTypedOnWhileALoadRunsFiltersByTheWholeKeyword() {
        open("Checking")
        see("Green Market")
        typeOnWhileALoadRuns(compose.onAllNodes(hasSetTextAction()).onFirst(), "C-50", "2")
        waitGone("Green Market")
        see("City Foods")
    }
}
