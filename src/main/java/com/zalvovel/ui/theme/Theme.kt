/*
 * Provides the app's Material 3 theme. It picks a color scheme, sets the status bar style, then
 * wraps the content in MaterialTheme with that scheme and Typography. With dynamicColor on and
 * Android 12 or later, wallpaper-based dynamic schemes are used; otherwise the fixed dark or light
 * scheme built from the color constants applies.
 */
package com.zalvovel.ui.theme

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowInsetsControllerCompat

private val DarkColorScheme: ColorScheme = darkColorScheme(
    primary = primary,
    secondary = purpleGrey80,
    tertiary = pink80
)

private val LightColorScheme: ColorScheme = lightColorScheme(
    primary = primary,
    secondary = purpleGrey40,
    tertiary = pink40
)

@Composable
fun JayWarehouseTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    val colorScheme = when {
        // Dynamic schemes need API level S. Older devices fall through to the static schemes even
        // when dynamicColor is true.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }
    val view = LocalView.current
    // In edit mode, such as a layout preview, there is no real activity window to restyle, so the
    // status bar update is skipped.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful composition, so the status bar style is reapplied
        // on each recomposition.
        SideEffect {
            applyStatusBarStyle(view)
        }
    }

    MaterialTheme(
        colorScheme = colorScheme, typography = Typography, content = content
    )
}

private fun applyStatusBarStyle(view: View) {
    val activity = view.context as Activity
    // The status bar is black in both light and dark themes. Setting isAppearanceLightStatusBars
    // to false keeps the status bar icons light so they stay readable on it.
    activity.window.statusBarColor = black.toArgb()
    WindowInsetsControllerCompat(activity.window, view).isAppearanceLightStatusBars =
        false
}
