/*
 * Provides two overloads, one for plain and one for annotated text, and both forward every
 * argument unchanged to material3 Text. The only local choice is the black default colour, which
 * replaces the theme's content colour. Callers on dark or coloured surfaces, such as buttons, must
 * pass a colour themselves.
 */
package com.zalvovel.presentation.common.composables

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * The app's text: material3 Text, black unless a colour is given.
 */
@Composable
fun MyText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalTextStyle.current
) {
    // A specified fontSize or fontWeight here wins over the same setting in style, while
    // Unspecified or null leaves style's value in place.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        lineHeight = lineHeight,
        maxLines = maxLines,
        textAlign = textAlign,
        overflow = overflow,
        style = style
    )
}

/**
 * Same as the String form, for styled text such as HTML messages.
 */
@Composable
fun MyText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalTextStyle.current
) {
    // Span styles inside the AnnotatedString, such as those from fromHtml, override color and
    // fontWeight wherever they set their own.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        lineHeight = lineHeight,
        maxLines = maxLines,
        textAlign = textAlign,
        overflow = overflow,
        style = style
    )
}
