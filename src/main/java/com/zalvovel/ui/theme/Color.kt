/*
 * Top-level Compose colour constants for the UI, each built from a 32-bit ARGB literal; the
 * lower-case names in the alias file refer to several of these same values.
 */
package com.zalvovel.ui.theme

import androidx.compose.ui.graphics.Color

val Primary = Color(0xFF1F5FBF)
val PrimaryDark = Color(0xFF133C7A)
val PrimaryContainer = Color(0xFFE4EDFA)

val Gray1 = Color(0xFFEEEEEE)
val Gray3 = Color(0xFFE0E0E0)
val Gray4 = Color(0xFF9E9E9E)
val Gray5 = Color(0xFF4F4F4F)

val Border = Color(0xFFDADCE0)
val Background = Color(0xFFF6F7F9)
val Black = Color(0xFF1A1A1A)
val Red = Color(0xFFE53935)
val ErrorRed = Color(0xFFD32F2F)
val Orange = Color(0xFFF57C00)
val Green = Color(0xFF2E7D32)

val purpleGrey80 = Color(0xFFCCC2DC)
val pink80 = Color(0xFFEFB8C8)
val purpleGrey40 = Color(0xFF625B71)
val pink40 = Color(0xFF7D5260)
