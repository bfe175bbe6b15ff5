/*
 * Two overloads build the same icon box: one draws a drawable resource and the other an
 * ImageVector. Each applies clip, background, an optional border, an optional click handler and
 * then inner padding around the icon. The resource version lets the caller choose padding, icon
 * size and shape. The vector version fixes them at getMdp(5), getMdp(24) and a getMdp(4) rounded
 * corner.
 */
package com.zalvovel.presentation.common.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.zalvovel.data.common.utils.getMdp

/**
 * The same borderShape clips the background and outlines the border, so both share the same
 * corners. Click handling is attached only when onClick is non-null, and enabled has no effect
 * otherwise.
 */
@Composable
fun MyIcon(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes:Int,
    showBorder:Boolean=true,
    background:Color=Color.Transparent,
    tint:Color=Color.Unspecified,
    enabled:Boolean=true,
    padding: PaddingValues=PaddingValues(getMdp(5)),
    size:Dp=getMdp(24),
    borderShape: Shape =RoundedCornerShape(getMdp(4)),
    onClick:(()->Unit)?=null
){
    // Padding comes after clickable, so the touch target covers the padding around the icon and
    // not just the icon itself.
    Box(
        modifier = modifier
            .clip(borderShape)
            .background(background)
            // The tint color is also used for the border
            .then(
                if (showBorder) Modifier.border(getMdp(1), tint, borderShape)
                else Modifier
            )
            .then(
                if (onClick != null) Modifier.clickable(enabled = enabled) { onClick.invoke() }
                else Modifier
            )
            .padding(padding),
        contentAlignment = Alignment.Center
    ) {
        // The icon size is set apart from the padding, so the box's overall size is size plus the
        // given padding on each side.
        Icon(
                painter = painterResource(id = iconRes),
                contentDescription ="",
                modifier= Modifier.size(size),
                tint = tint
            )
    }
}

/**
 * Uses the same modifier chain as the resource overload, but with fixed padding, icon size and
 * corner shape. Callers who need other dimensions must use the resource version.
 */
@Composable
fun MyIcon(
    modifier: Modifier = Modifier,
    icon:ImageVector,
    showBorder:Boolean=true,
    background:Color=Color.Transparent,
    tint:Color=Color.Unspecified,
    enabled:Boolean=true,
    onClick:(()->Unit)?=null
){
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(getMdp(4)))
            .background(background)
            // The tint color is also used for the border
            .then(
                if (showBorder) Modifier.border(getMdp(1), tint, RoundedCornerShape(getMdp(4)))
                else Modifier
            )
            .then(
                if (onClick != null) Modifier.clickable(enabled = enabled) { onClick.invoke() }
                else Modifier
            )
            .padding(getMdp(5)),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = icon,
            contentDescription =null,
            modifier= Modifier.size(getMdp(24)),
            tint = tint
        )
    }
}
