package com.zalvovel.shipping

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import com.google.gson.JsonObject
import com.zalvovel.AppTestBase
import com.zalvovel.stubs.StubServer
import org.junit.Assert.assertTrue
import org.robolectric.annotation.Config

/** Logs in on the stand-in and opens an entry of the drawer's Shipping section. */
@Config(qualifiers = "w400dp-h800dp")
abstract class ShippingTestBase : AppTestBase() {

    /**
     * Substring match, as texts carry extra characters such as the "#" before numbers.
     */
    protected fun await(text: String) = waitForText(text, substring = true)


    protected fun open(entry: String) {
        login("operator", "1234")
        await("Warehouse Operator")
        // The first match is the section header; the entry is taken last, as an entry can share
        // the header's text.
        compose.onAllNodes(hasText("Shipping") and hasClickAction()).onFirst().performClick()
        compose.onAllNodes(hasText(entry) and hasClickAction()).onLast().performClick()
    }

    /** Clicks the last (or index-th) button with this text once no load runs and it is on screen (a menu opens a frame later). */
    protected fun click(text: String, index: Int = -1) {
        waitLoaded()
        val nodes = compose.onAllNodes(hasText(text) and hasClickAction())
        // With index -1 at least one node is needed; otherwise index + 1 nodes.
        compose.waitUntil(10_000) { nodes.fetchSemanticsNodes().size > maxOf(index, 0) }
        (if (index < 0) nodes.onLast() else nodes[index]).performClick()
    }

    /** The stand-in's row of a table with the given id. */
    protected fun row(table: String, key: String, id: Long): JsonObject =
        StubServer.objects(server.data("shipping").getAsJsonArray(table)).first { it.get(key).asLong == id }

    /**
     * Does not wait: call it after an await.
     */
    protected fun assertShown(text: String) =
        assertTrue(compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty())
}
