package com.zalvovel.account

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.pressKey
import androidx.datastore.preferences.core.edit
import com.zalvovel.AppTestBase
import com.zalvovel.data.common.modules.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The scanner setup of the first launch, opened by the first login in the dashboard's place, with
 * the device's check from Koin (a device without a scanner API here).
 */
class ScannerSetupTest : AppTestBase() {

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun firstLoginShowsTheSetupThenTheDashboard() {
        // A first launch: the setup has not been shown yet.
        runBlocking { context.dataStore.edit { it.remove(prefs.scannerSetupShownKey) } }
        login("operator", "1234")
        waitForText("Some checks couldn't run")
        compose.onNodeWithText("Keyboard wedge output").assertExists()
        compose.onNodeWithText("0/2").assertExists()

        // The number and then Enter arrive as a keyboard-wedge scanner would send them.
        compose.onNode(hasSetTextAction()).performTextInput("4006381333931")
        compose.onNode(hasSetTextAction()).performKeyInput { pressKey(Key.Enter) }
        waitForText("Scan input and Enter received.")

        compose.onNodeWithText("Continue").performClick()
        waitForText("Warehouse Operator")
        // Continue saves the setup as shown, which sends later logins straight to the dashboard.
        assertTrue(runBlocking { prefs.scannerSetupShown.first() })

        // The next login goes straight to the dashboard: a second one, by the first that stays open.
        val names = compose.onAllNodesWithText("Warehouse Operator").fetchSemanticsNodes().size
        login("operator", "1234")
        // The count doubles only once the second launch reaches its own dashboard, with no setup
        // in between.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Warehouse Operator").fetchSemanticsNodes().size == 2 * names }
    }
}
