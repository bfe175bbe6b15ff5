package com.zalvovel.account

import androidx.activity.compose.setContent
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.pressKey
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import com.zalvovel.AppTestBase
import com.zalvovel.presentation.auth.ScannerSetupScreen
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test

/** The scanner setup screen with the device's check from Koin (a device without a scanner API here). */
class ScannerSetupTest : AppTestBase() {

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun checksScanTestAndContinue() {
        launch().onActivity { it.setContent { ScannerSetupScreen(EmptyDestinationsNavigator, isOnboarding = true) } }
        waitForText("Some checks couldn't run")
        compose.onNodeWithText("Keyboard wedge output").assertExists()
        compose.onNodeWithText("0/2").assertExists()

        compose.onNode(hasSetTextAction()).performTextInput("4006381333931")
        compose.onNode(hasSetTextAction()).performKeyInput { pressKey(Key.Enter) }
        waitForText("Scan input and Enter received.")

        compose.onNodeWithText("Continue").performClick()
        compose.waitUntil(5_000) { runBlocking { prefs.scannerSetupShown.first() } }
        assertTrue(runBlocking { prefs.scannerSetupShown.first() })
    }
}
