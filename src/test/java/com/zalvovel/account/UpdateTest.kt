/*
 * Raises the stub server's release to version 60 so that the start-up check finds a newer one,
 * then walks the update dialog. Update asks for the notification permission, the download
 * completes, and Install hands an APK content URI to the installer; Exit finishes the activity. A
 * third test calls VersionInfoCollector directly to find where shouldUpdate changes.
 */
package com.zalvovel.account

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.test.performClick
import com.zalvovel.AppTestBase
import com.zalvovel.MainActivity
import com.zalvovel.data.auth.models.CurrentVersionModel
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.presentation.dashboard.DashboardContract
import com.zalvovel.presentation.dashboard.VersionInfoCollector
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The update prompt on a newer server version: permission, download with progress, install through the FileProvider. */
class UpdateTest : AppTestBase() {

    /**
     * Edits the server's release object in place before launch, so the first version check already
     * sees version 60.
     */
    private fun newerRelease() = server.data("core").getAsJsonObject("Release").apply {
        addProperty("CurrentVersion", 60)
        addProperty("ShowVersion", "1.1.60")
    }

    @Test
    fun newerVersionIsDownloadedAndHandedToTheInstaller() {
        newerRelease()
        val scenario = launch()
        waitForText("New Version: 1.1.60")
        button("Update").performClick()
        compose.waitForIdle()

        // Notifications are asked for first (API 33+); the download starts once they are allowed.
        scenario.onActivity { activity ->
            val request = shadowOf(activity).lastRequestedPermission
            // The lambda runs on the live activity, so the shadow reads its request and the
            // callback reaches the app's permission handler.
            assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
            shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        }
        waitForText("Download complete")
        button("Install").performClick()

        val install = shadowOf(context as Application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The URI is made of the FileProvider authority, its downloads path and a file name built
        // from ShowVersion.
        assertEquals("content://com.zalvovel.fileprovider/downloads/Zalvovel-1.1.60.apk", install.dataString)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val saved = File(context.getExternalFilesDir("Download"), "Zalvovel-1.1.60.apk")
        // The saved bytes must match the stub server's stubs/data file exactly, even though it is
        // stored under the new version's name.
        assertArrayEquals(File("stubs/data/Zalvovel-1.1.59.apk").readBytes(), saved.readBytes())
    }

    @Test
    fun exitClosesTheApp() {
        newerRelease()
        // lateinit lets onActivity capture the activity so it can be checked after the Exit click.
        lateinit var activity: MainActivity
        launch().onActivity { activity = it }
        waitForText("New Version: 1.1.60")
        button("Exit").performClick()
        compose.waitForIdle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onlyANewerVersionAsksForTheUpdate() {
        fun shouldUpdate(version: Int) = VersionInfoCollector.applyVersionInfo(
            BaseResult.Success(CurrentVersionModel(version, "url", "1.1.$version")), DashboardContract.State()
        ).shouldUpdate
        // 58 and 59 don't prompt and 60 does, so the cut-off lies between 59 and 60.
        assertFalse(shouldUpdate(58))
        assertFalse(shouldUpdate(59))
        assertTrue(shouldUpdate(60))
    }
}
