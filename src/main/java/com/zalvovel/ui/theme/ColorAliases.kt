package com.zalvovel.ui.theme

// Lower-case names used by some files for the same colours.
val primary = Primary
/**
 * Each alias holds the same value as its upper-case colour, so changing that colour changes the
 * alias too.
 */
val primaryDark = PrimaryDark
val gray3 = Gray3
val gray5 = Gray5
val background = Background
val black = Black
val red = Red
val errorRed = ErrorRed
val orange = Orange
val green = Green
