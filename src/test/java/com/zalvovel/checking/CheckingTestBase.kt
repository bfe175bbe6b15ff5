package com.zalvovel.checking

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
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
 * Checking and loading tests start the app, log in as the operator (warehouse 1) and open a
 * dashboard card.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
abstract class CheckingTestBase : AppTestBase() {

    protected fun open(card: String) {
        // Each call logs in from scratch as the operator of warehouse 1.
        login("operator", "1234")
        waitForText("Warehouse Operator")
        // The card grid (the drawer, off screen, scrolls too); cards are revealed one after another.
        val inGrid = hasAnyAncestor(hasScrollToIndexAction() and hasAnyDescendant(hasText("Pick By Item")))
        // The drawer scrolls too, so the grid is picked as the scrollable that holds "Pick By
        // Item".
        val grid = compose.onAllNodes(hasScrollToIndexAction()).filter(hasAnyDescendant(hasText("Pick By Item")))
        compose.waitUntil(15_000) {
            // The reveal waits on the main looper's clock, which runs only when moved on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Throws until the card has been revealed; runCatching turns that into another round
            // of the wait.
            runCatching { grid[0].performScrollToNode(hasText(card)) }.isSuccess
        }
        // inGrid keeps a drawer entry with the same text from being clicked.
        compose.onNode(hasText(card) and hasClickAction() and inGrid).performClick()
    }

    /** The sort button at the end of the search field: an unlabelled icon. */
    protected fun sortButton(): SemanticsNodeInteraction = compose.onNode(
        hasClickAction() and hasContentDescription("") and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
    )

    /**
     * index chooses among nodes with the same text; 0 is the first.
     */
    protected fun text(value: String, index: Int = 0): SemanticsNodeInteraction =
        compose.onAllNodesWithText(value)[index]

    /** Waits for a text and for no load to run (compose.waitUntil moves the main looper's clock on). */
    protected fun see(value: String, timeout: Long = 20_000) = waitForText(value, timeout = timeout)


    /** A row of the stand-in's checking data, as the server holds it now. */
    protected fun row(table: String, key: String, id: Long): JsonObject =
        StubServer.objects(server.data("checking").getAsJsonArray(table)).first { it.get(key).asLong == id }
}
