/*
 * Logs in as operator and drives the dashboard's warehouse list and drawer through the UI, editing
 * the stub server's data mid-test where a server refusal is needed. Logout and a successful
 * password change both end in assertRestartedAtLogin, which expects an empty token and a
 * MainActivity restart with FLAG_ACTIVITY_CLEAR_TASK. The failure paths check that the token and
 * the selected warehouse stay as they were.
 */
package com.zalvovel.account

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.google.gson.JsonPrimitive
import com.zalvovel.AppTestBase
import com.zalvovel.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The account jobs of the dashboard: switch warehouse, change password, logout. */
class DashboardAccountTest : AppTestBase() {

    /**
     * Waits for both texts, so the button with the current warehouse's name exists before a test
     * clicks it.
     */
    private fun openDashboard() {
        login("operator", "1234")
        waitForText("Warehouse Operator")
        waitForText("Central Warehouse")
    }

    /**
     * Drawer entries can be found only after the menu opens, so the wait comes between the two
     * clicks.
     */
    private fun openDrawerItem(title: String) {
        compose.onNodeWithContentDescription("Menu").performClick()
        waitForText(title)
        compose.onNodeWithText(title).performClick()
    }

    /**
     * Takes the next activity started through the application. The flag check masks out CLEAR_TASK
     * alone, so other flags may also be set.
     */
    private fun assertRestartedAtLogin() {
        assertEquals("", prefs.token)
        val restart = shadowOf(context as Application).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    @Test
    fun switchWarehouseFailureShowsTheServerMessage() {
        openDashboard()
        button("Central Warehouse").performClick()
        waitForText("North Warehouse")
        // The user loses warehouse 2 while the list is open.
        server.data("core").getAsJsonArray("Users")[0].asJsonObject.getAsJsonArray("WarehouseIDs").remove(JsonPrimitive(2))
        // The list was loaded before the access was removed, so North Warehouse is still offered
        // and the refusal comes from the server.
        compose.onNode(hasText("North Warehouse") and hasClickAction()).performClick()
        waitForText("You have no access to this warehouse.")
        // A refused switch leaves warehouse 1 selected.
        assertEquals(1L, prefs.warehouse?.id)
    }

    @Test
    fun changePasswordRefusesWrongOldThenLogsOut() {
        openDashboard()
        openDrawerItem("Change Password")
        waitForText("Confirm New Password")
        // All three fields are cleared first, so the second call's text doesn't add to what the
        // first call typed.
        fun submit(old: String) {
            (0..2).forEach { fields()[it].performTextClearance() }
            fields()[0].performTextInput(old)
            fields()[1].performTextInput("5678")
            fields()[2].performTextInput("5678")
            // The dialog's button, above the drawer's entry of the same name.
            compose.onAllNodes(hasText("Change Password") and hasClickAction()).onLast().performClick()
        }
        submit("9999")
        waitForText("The current password is incorrect.")
        // A wrong old password keeps the session: the token is still set.
        assertEquals(false, prefs.token.isEmpty())

        submit("1234")
        waitFor { ShadowToast.getTextOfLatestToast() == "Password changed successfully" }
        assertRestartedAtLogin()
    }

    @Test
    fun logoutClearsTheSession() {
        openDashboard()
        openDrawerItem("Logout")
        waitFor { prefs.token.isEmpty() }
        assertRestartedAtLogin()
    }
}
