/*
 * Holds five small composables that draw fixed labels. Four AnimatedVisibilityScope extensions
 * each draw a white bold 13 sp "Remove" label and a white delete icon in a row. They differ only
 * in order, vertical alignment and whether lineHeight is set. Their receivers are unused in the
 * bodies, so they only limit where the functions can be called.
 */
package com.zalvovel.presentation.common.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zalvovel.data.common.utils.getMdp

/**
 * Shows "reset" with MyText's defaults; the RowScope receiver is unused.
 */
@Composable
fun RowScope.resetButton(
) {
    MyText("reset")

}

@Composable
fun AnimatedVisibilityScope.removeItemCentered(
) {
    // The label comes before the icon, and Top alignment puts it at the row's top edge rather than
    // level with the middle of the taller padded icon.
    Row(
        verticalAlignment = Alignment.Top
    ) {

        MyText(
            text = "Remove",
            fontWeight = FontWeight.Bold,
            fontSize = 13.sp,
            color = Color.White
        )

        // A Spacer with only padding measures twice the padding each way, so getMdp(10) yields a
        // 20-unit gap and a 20-unit minimum height.
        Spacer(Modifier.padding(getMdp(10)))

        // Padding of getMdp(20) on every side adds 40 units to the icon's box in each direction.
        Icon(
            Icons.Default.Delete,
            "",
            Modifier.padding(getMdp(20)),
            Color.White
        )

    }
}

@Composable
fun AnimatedVisibilityScope.removeItemAnimated(
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The icon comes first; center alignment keeps the label level with it.
        Icon(
            Icons.Default.Delete,
            "",
            Modifier.padding(getMdp(20)),
            Color.White
        )
        Spacer(Modifier.padding(getMdp(10)))
        MyText(
            "Remove",
            color = Color.White,
            fontWeight = FontWeight.Bold,
            fontSize = 13.sp,
            lineHeight = 13.sp,
        )

    }
}

@Composable
fun AnimatedVisibilityScope.removeItemWithText(
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The label comes first and is centered against the icon, with a 13 sp line height.
        MyText(
            text = "Remove",
            fontWeight = FontWeight.Bold,
            fontSize = 13.sp,
            color = Color.White,
            lineHeight = 13.sp
        )

        Spacer(Modifier.padding(getMdp(10)))

        Icon(
            Icons.Default.Delete,
            "",
            Modifier.padding(getMdp(20)),
            Color.White
        )

    }
}

@Composable
fun AnimatedVisibilityScope.removeItemWithSpacing(
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The icon comes first and is centered, with no lineHeight set, so MyText's default line
        // height applies.
        Icon(
            Icons.Default.Delete,
            "",
            Modifier.padding(getMdp(20)),
            Color.White
        )
        Spacer(Modifier.padding(getMdp(10)))
        MyText(
            "Remove",
            color = Color.White,
            fontWeight = FontWeight.Bold,
            fontSize = 13.sp,
        )

    }
}
