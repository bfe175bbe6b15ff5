/*
 * Drives the profile picture flow under Robolectric's native graphics, so bitmaps are really
 * encoded, decoded and drawn. The test acts for Android: it answers the permission request, writes
 * the photo to the camera's output URI or to a cache file for the picker, and returns the result
 * to the activity. assertUploadedAndShown then reads the stored image from the stub server and
 * samples the drawn screen pixel at the avatar's center.
 */
package com.zalvovel.account

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.zalvovel.AppTestBase
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Base64
import kotlin.math.abs
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The profile picture: camera (permission first) or gallery, compressed to at most 200 KB,
 * uploaded, then shown from the server's image address. Android's answers (permission, camera,
 * picker) are handed in by the test.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfilePictureTest : AppTestBase() {

    /**
     * The single resumed activity; single() throws if none or several are resumed, so this is read
     * only after launch.
     */
    private val activity: Activity
        get() = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single()

    /** A large photo: noise around a red (or other) middle, about a megabyte as JPEG. */
    private fun photo(middleColor: Int = Color.RED): ByteArray {
        // The fixed seed gives the same noise, and so the same JPEG size, on every run.
        val random = Random(1)
        val bitmap = Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888)
        // The 300 by 300 block at the center, pixels 300 to 599 on each axis, is one solid colour
        // for the avatar check to sample; the noise around it keeps the JPEG large.
        for (y in 0 until 900) for (x in 0 until 900) {
            val middle = x in 300 until 600 && y in 300 until 600
            bitmap.setPixel(x, y, if (middle) middleColor else Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)))
        }
        // Quality 100 keeps the file well above the limit, so the upload check proves the app
        // compressed it.
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray()
    }

    private fun chooseProfilePicture(source: String) {
        login("operator", "1234")
        waitForText("Warehouse Operator")
        openProfile(source)
    }

    private fun openProfile(source: String) {
        compose.onNodeWithContentDescription("Profile").performClick()
        compose.onNodeWithText(source).performClick()
        // Lets the click take effect, as a permission request or a picker launch, before the test
        // reads the activity's started intents.
        compose.waitForIdle()
    }

    /** The uploaded image is a JPEG within the limit, and the dashboard's avatar shows it. */
    private fun assertUploadedAndShown(original: ByteArray, middleColor: Int = Color.RED) {
        // The toast comes first, so the stub server holds the upload before its data is read.
        waitFor { ShadowToast.getTextOfLatestToast() == "Profile saved successfully" }
        // Cleared so that the next wait in galleryPicture matches only the toast from the second
        // upload.
        ShadowToast.reset()
        // The stub server keeps the image as Base64 together with its content type, under the key
        // "1001".
        val stored = server.data("core").getAsJsonObject("ProfileImages").getAsJsonObject("1001")
        val bytes = Base64.getDecoder().decode(stored["Data"].asString)
        assertEquals("image/jpeg", stored["ContentType"].asString)
        // At most 200 * 1024 = 204800 bytes, and also smaller than the original.
        assertTrue(bytes.size <= 200 * 1024 && bytes.size < original.size)

        // The avatar's middle, as the screen draws it, turns to the picture's middle once loaded.
        waitFor {
            // The screen is drawn into a new bitmap on each poll until the loaded picture replaces
            // whatever the avatar showed before.
            val avatar = compose.onNodeWithContentDescription("Profile").fetchSemanticsNode().boundsInWindow.center
            val screen = activity.window.decorView.let { Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888).apply { it.draw(Canvas(this)) } }
            val middle = screen.getPixel(avatar.x.toInt(), avatar.y.toInt())
            // Each channel may differ by less than 60 from the expected colour, to allow for JPEG
            // and scaling changes.
            abs(Color.red(middle) - Color.red(middleColor)) < 60 && abs(Color.green(middle) - Color.green(middleColor)) < 60 &&
                abs(Color.blue(middle) - Color.blue(middleColor)) < 60
        }
    }

    @Test
    fun cameraPictureAfterPermission() {
        val original = photo()
        chooseProfilePicture("Camera")

        // No camera before the permission is granted.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Only the permission request has started: peek returns null, so no camera intent is
        // queued yet.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).nextStartedActivityForResult.intent.action)
        assertEquals(null, shadowOf(activity).peekNextStartedActivityForResult())
        // Both steps are needed: the grant makes later permission checks pass, and the callback
        // delivers the answer the app waits for.
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        compose.waitForIdle()

        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        @Suppress("DEPRECATION")
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The app chooses the output URI; writing the photo there does the camera's part.
        context.contentResolver.openOutputStream(output)!!.use { it.write(original) }
        // The result carries no data intent, because the image is already at EXTRA_OUTPUT.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null)

        assertUploadedAndShown(original)
    }

    @Test
    fun galleryPicture() {
        val original = photo()
        // A file URI in the cache is returned as the picked image.
        val picked = File(context.cacheDir, "picked/photo.jpg").apply { parentFile!!.mkdirs(); writeBytes(original) }
        chooseProfilePicture("Gallery")

        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.action)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        assertUploadedAndShown(original)

        // A second picture, at the same image address, replaces the first on the avatar.
        val second = photo(Color.BLUE).also { picked.writeBytes(it) }
        openProfile("Gallery")
        // A fresh picker intent is taken, because nextStartedActivityForResult already consumed
        // the first one.
        val secondPicker = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(secondPicker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        assertUploadedAndShown(second, Color.BLUE)
    }
}
