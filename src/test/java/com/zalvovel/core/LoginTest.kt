/*
 * Runs the login screen end to end from a fresh MainActivity launch against the test server. It
 * covers a successful login, a refused password, remember-me, changing the server address and a
 * forced password change. Each test reads its outcome from the screen text and from prefs, which
 * holds the token, the address and the remembered fields.
 */
package com.zalvovel.core

import android.content.Intent
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.zalvovel.AppTestBase
import com.zalvovel.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/** The login screen's jobs, from MainActivity through the view model and Retrofit to the stand-in. */
class LoginTest : AppTestBase() {

    @Test
    fun loginOpensDashboard() {
        login("operator", "1234")
        waitForText("Warehouse Operator")
        waitForText("Central Warehouse")
        // A successful login stores a non-empty session token in prefs.
        assertTrue(prefs.token.isNotEmpty())
    }

    @Test
    fun wrongPasswordShowsServerMessage() {
        login("operator", "9999")
        waitForText("User name or password is incorrect.")
        // A refused login leaves the token empty.
        assertEquals("", prefs.token)
    }

    @Test
    fun emptyPasswordIsRefused() {
        launch()
        waitForText("Remember me")
        fields()[0].performTextInput("operator")
        // With the password still empty, the Login button stays disabled.
        button("Login").assertIsNotEnabled()
    }

    @Test
    fun rememberMeFillsTheFieldsOnNextStart() {
        login("operator", "1234", rememberMe = true)
        waitForText("Warehouse Operator")
        // A second launch without logging out shows the remembered user name, with the toggle
        // still on.
        launch()
        waitForText("operator")
        compose.onNode(isToggleable()).assertIsOn()
    }

    @Test
    fun addressChangeIsStoredAndReloadsTheNetwork() {
        // The old address is preset so that the saved value visibly replaces it.
        prefs.address = "https://old.example"
        launch()
        waitForText("Change")
        compose.onNodeWithText("Change").performClick()
        compose.onNodeWithText("http://").performClick()
        fields()[0].performTextClearance()
        fields()[0].performTextInput(server.address().removePrefix("http://"))
        button("Save").performClick()
        compose.waitForIdle()

        assertEquals(server.address(), prefs.address)
        val retrofit = GlobalContext.get().get<Retrofit>()
        // The Retrofit held by Koin carries the new address plus "mobile/v1/", so the network
        // layer is rebuilt on save.
        assertEquals(server.address() + "mobile/v1/", retrofit.baseUrl().toString())
        val restart = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        // The app restarts MainActivity with FLAG_ACTIVITY_CLEAR_TASK, so the old task is dropped.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun forcedPasswordChangeRefusesMismatchThenOpensDashboard() {
        login("newuser", "1234")
        waitForText("Confirm New Password")
        fields()[0].performTextInput("1234")
        fields()[1].performTextInput("abcd")
        fields()[2].performTextInput("abce")
        button("Change Password").performClick()
        // "abcd" against "abce" is refused before any request goes out.
        waitForText("The new password and its repetition do not match.")
        button("OK").performClick()
        fields()[2].performTextClearance()
        fields()[2].performTextInput("abcd")
        button("Change Password").performClick()
        waitForText("New Operator")
        // The token is set only once the new password is accepted.
        assertTrue(prefs.token.isNotEmpty())
    }
}
