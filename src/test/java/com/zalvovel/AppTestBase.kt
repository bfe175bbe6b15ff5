package com.zalvovel

import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalvovel.data.common.modules.dataStore
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.stubs.StubServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Base of the app's tests: the stand-in server runs (reset before each test), the app's address
 * setting points at it, and MainActivity starts as on a phone-sized screen; Koin is stopped after
 * each test.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
abstract class AppTestBase {

    @get:Rule
    val compose: ComposeTestRule = LooperWaits(createEmptyComposeRule())

    protected val context: Context get() = ApplicationProvider.getApplicationContext()
    protected val prefs by lazy { Prefs(context) }
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    @Before
    fun pointAtServer() {
        server.reset()
        prefs.address = server.address()
        runBlocking { context.dataStore.edit { it[prefs.scannerSetupShownKey] = true } } // past the first launch's scanner setup
    }

    @After
    fun stopApp() {
        scenarios.forEach { it.close() }
        stopKoin()
    }

    protected fun launch(): ActivityScenario<MainActivity> =
        ActivityScenario.launch(MainActivity::class.java).also { scenarios += it }

    /**
     * The text fields on screen, in order (user name, password on the login screen), once no load
     * runs.
     */
    protected fun fields(): SemanticsNodeInteractionCollection {
        waitLoaded()
        return compose.onAllNodes(hasSetTextAction())
    }

    protected fun button(text: String): SemanticsNodeInteraction = compose.onNode(hasText(text) and hasClickAction())

    /**
     * Waits for a text and for no load to run, letting the app's delays (staggered cards) run
     * meanwhile: the next step acts on the screen a load would still change.
     */
    protected fun waitForText(text: String, substring: Boolean = false, timeout: Long = 20_000) =
        waitLoaded(timeout) { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Waits until no load runs (and the screen shows what it waits for), letting the app's delays
     * run: the list screens drop a tab change made while a load runs.
     */
    protected fun waitLoaded(timeout: Long = 20_000, shown: () -> Boolean = { true }) {
        var quiet = 0
        compose.waitUntil(timeout) {
            quiet = if (shown() && loaded()) quiet + 1 else 0
            quiet >= 2
        }
    }

    /** Waits for a condition (the stand-in's data, a row of the screen), letting the main looper run. */
    protected fun waitFor(condition: () -> Boolean) = compose.waitUntil(10_000, condition)

    protected fun waitGone(value: String, timeout: Long = 10_000) =
        compose.waitUntil(timeout) { compose.onAllNodesWithText(value).fetchSemanticsNodes().isEmpty() }

    /**
     * Types [first] into [field], then [rest] while the load that [first] started still runs: the
     * stand-in answers one request at a time, so holding it keeps that load running.
     */
    protected fun typeOnWhileALoadRuns(field: SemanticsNodeInteraction, first: String, rest: String) =
        synchronized(server) {
            field.performTextInput(first)
            field.performTextInput(rest)
        }

    /**
     * No spinner on screen and no request of the app's HTTP client running: some lists a sheet
     * reads (pallet types, the pallet mask) load without a spinner. The waits want it on two polls
     * in a row, so that a response just in has reached the state.
     */
    private fun loaded() =
        (GlobalContext.getOrNull()?.getOrNull<OkHttpClient>()?.dispatcher?.runningCallsCount() ?: 0) == 0 &&
            compose.onAllNodes(
                SemanticsMatcher.expectValue(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo.Indeterminate)
            ).fetchSemanticsNodes().isEmpty()

    /** Starts the app and logs in from its login screen. */
    protected fun login(user: String, password: String, rememberMe: Boolean = false) {
        launch()
        waitForText("Remember me")
        fields()[0].performTextInput(user)
        fields()[1].performTextInput(password)
        if (rememberMe) compose.onNode(hasText("Remember me")).performClick()
        button("Login").performClick()
    }

    /**
     * The compose rule, whose waitUntil lets the main looper run as it waits (view model results
     * and the app's delays run there; its clock moves only when told) and counts a condition that
     * throws (a row not there yet) as not met. At the timeout it prints the screen.
     */
    @OptIn(ExperimentalTestApi::class)
    private class LooperWaits(private val rule: ComposeTestRule) : ComposeTestRule by rule {
        override fun waitUntil(timeoutMillis: Long, condition: () -> Boolean) {
            var failure: Throwable? = null
            try {
                rule.waitUntil(timeoutMillis) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                    runCatching(condition).onFailure { failure = it }.getOrDefault(false)
                }
            } catch (e: ComposeTimeoutException) {
                runCatching { onAllNodes(isRoot()).fetchSemanticsNodes().indices.forEach { println(onAllNodes(isRoot())[it].printToString()) } }
                failure?.let(e::addSuppressed)
                throw e
            }
        }
    }

    companion object {
        val server: StubServer by lazy { StubServer.start() }
    }
}
