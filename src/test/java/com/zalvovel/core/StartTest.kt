package com.zalvovel.core

import android.graphics.Bitmap
import android.graphics.Canvas
import com.zalvovel.AppTestBase
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start: MainActivity opens at the login screen, against the stand-in server; a PNG of
 * the screen goes to target/app-start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTestBase() {

    @Test
    fun startsAtLogin() {
        val scenario = launch()
        waitForText("Remember me")
        button("Login").assertExists()
        // The login screen shows the server address it will use.
        waitForText(server.address())
        compose.waitForIdle()
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            // The drawing yields real pixels only because the class runs in NATIVE graphics mode.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
