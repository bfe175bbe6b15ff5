package com.zalvovel.stock

import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.google.gson.JsonObject
import com.zalvovel.AppTestBase
import com.zalvovel.stubs.StubServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Stock tests start the app, log in as the operator (warehouse 1) and open a dashboard card.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
abstract class StockTestBase : AppTestBase() {

    protected fun open(card: String) {
        login("operator", "1234")
        waitForText("Warehouse Operator", timeout = 30_000)
        // Cards are revealed one after another (delays on the main looper, whose clock moves only
        // when told) in the dashboard's grid, the first list on screen.
        compose.waitUntil(20_000) {
            // This moves the paused main looper 200 ms on each poll; without it the delayed card
            // reveals never run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // The scroll throws until the card is composed; runCatching turns that into another
            // poll.
            runCatching { compose.onAllNodes(hasScrollToIndexAction())[0].performScrollToNode(hasText(card)) }.isSuccess
        }
        // onNode fails when more than one node matches, so the card must be the only clickable
        // node with this text.
        compose.onNode(hasText(card) and hasClickAction()).performClick()
    }

    /**
     * index picks among nodes with the same text, such as a typed value and its suggestion.
     */
    protected fun text(value: String, index: Int = 0): SemanticsNodeInteraction =
        compose.onAllNodesWithText(value)[index]

    /** The text field showing this label (its placeholder, while empty). */
    protected fun field(label: String): SemanticsNodeInteraction {
        waitLoaded()
        return compose.onNode(hasSetTextAction() and hasText(label))
    }


    /** A row of the stand-in's stock data, as the server holds it now. */
    protected fun row(table: String, key: String, id: Long): JsonObject =
        StubServer.objects(server.data("stock").getAsJsonArray(table)).first { it.get(key).asLong == id }
}
