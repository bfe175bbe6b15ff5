package com.zalvovel.counting

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.zalvovel.AppTestBase
import org.junit.Test

/** The counting jobs from the dashboard, against the stand-in's seeded receivings (stubs/data/receiving.json). */
class CountingTest : AppTestBase() {

    private fun click(text: String) =
        compose.onAllNodes(hasText(text) and hasClickAction()).onFirst().performClick()

    private fun openCounting() {
        login("operator", "1234")
        waitForText("Counting")
        click("Counting")
    }

    @Test
    fun listShowsPurchaseOrdersAndSendersAndSearches() {
        openCounting()
        waitForText("#RC-104")
        click("Sender")
        waitForText("Delta Electronics")
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("Green")
        waitForText("Green Farm Co.")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Delta Electronics").fetchSemanticsNodes().isEmpty() }
        compose.onAllNodesWithText("Blue Ocean Trading").assertCountEquals(0)
    }
}
