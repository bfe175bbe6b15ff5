package com.zalvovel.returns

import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToIndex
import com.zalvovel.presentation.dashboard.dashboardItems
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.google.gson.JsonObject
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import com.zalvovel.AppTestBase
import com.zalvovel.data.auth.AuthRepository
import com.zalvovel.stubs.StubServer
import com.zalvovel.ui.theme.JayWarehouseTheme
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext

/**
 * The returns part's tests: MainActivity starts (and with it Koin), the session is opened through
 * the app's AuthRepository on the stand-in, then the activity shows the screen under test with its
 * real view model from Koin. The stand-in's rows (part "returns") show what the app changed.
 */
abstract class ReturnsTestBase : AppTestBase() {

    /**
     * A navigator that goes nowhere: tests check state and stub rows, not navigation.
     */
    protected val navigator = EmptyDestinationsNavigator

    protected fun show(content: @Composable () -> Unit) {
        val scenario = launch()
        // The session is opened before content is set, so view models created inside it start
        // logged in; first() blocks until the login flow emits once.
        runBlocking { GlobalContext.get().get<AuthRepository>().login("operator", "1234", false).first() }
        // KoinContext lets koinViewModel inside the content resolve from the Koin started by the
        // activity.
        scenario.onActivity { it.setContent { JayWarehouseTheme { KoinContext { content() } } } }
    }

    /** Logs in on the login screen and opens a task from its dashboard card, as a user does. */
    protected fun openFromDashboard(card: String) {
        login("operator", "1234")
        waitForText("Putaway")
        // The cards are revealed one after another in a lazy grid: scroll until this one shows.
        val index = dashboardItems.filter { prefs.privilege?.checkAccess(it) == true }.indexOfFirst { it.title == card }
        waitFor {
            // Scrolling is repeated inside waitFor, as the grid may not be ready on the first try.
            compose.onAllNodes(hasScrollToNodeAction())[0].performScrollToIndex(index) // [1] is the closed drawer
            compose.onAllNodes(hasText(card) and hasClickAction()).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNode(hasText(card) and hasClickAction()).performClick()
    }

    protected fun click(text: String) {
        waitForText(text)
        // Waits for loads to finish so a running load does not swallow the click; the first
        // matching node is clicked.
        waitLoaded()
        compose.onAllNodesWithText(text)[0].performClick()
    }

    protected fun type(field: Int, text: String) {
        fields()[field].performTextInput(text)
    }

    /**
     * Reads the server's current "returns" data, so assertions see what the app wrote.
     */
    protected fun rows(table: String): List<JsonObject> =
        StubServer.objects(server.data("returns").getAsJsonArray(table))
}
