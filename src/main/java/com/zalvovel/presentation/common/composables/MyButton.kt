/*
 * Wraps the material3 Button with the app's shape, padding and primary colours. While an action
 * runs, a spinner is laid over the label.
 */
package com.zalvovel.presentation.common.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.ui.theme.Primary

/**
 * Full button with a label; while loading it shows a spinner over the hidden label and takes no
 * clicks, so it keeps its size.
 */
@Composable
fun MyButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    colors: ButtonColors = ButtonDefaults.buttonColors(containerColor = Primary, contentColor = Color.White),
    isLoading: Boolean = false,
    enabled: Boolean = true
) {
    // The guard drops taps while loading without disabling the button. Its colours therefore stay
    // normal instead of switching to the disabled look.
    Button(
        onClick = { if (!isLoading) onClick() },
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(4.mdp),
        colors = colors,
        contentPadding = PaddingValues(horizontal = 15.mdp, vertical = 12.mdp)
    ) {
        // MyText paints black unless told otherwise, so the label colour is taken by hand from
        // colors, following enabled.
        val contentColor = if (enabled) colors.contentColor else colors.disabledContentColor
        Box(contentAlignment = Alignment.Center) {
            // The label turns transparent rather than being removed, so it still sets the button's
            // width and height under the spinner.
            MyText(
                text = text,
                color = if (isLoading) Color.Transparent else contentColor,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium
            )
            if (isLoading) {
                // Drawn after the label in the same centred Box, so it lies on top, in the label's
                // colour.
                CircularProgressIndicator(
                    modifier = Modifier.size(21.mdp),
                    color = contentColor
                )
            }
        }
    }
}
