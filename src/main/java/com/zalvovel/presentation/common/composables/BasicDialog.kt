/*
 * Shows a modal card with caller-supplied content above an end-aligned row holding an optional
 * cancel button and an optional confirm button. The caller owns all state: dismissal, cancel and
 * confirm are passed in as lambdas, and isLoading disables the confirm button and shows a spinner
 * in place of its label. Each button appears only when its text is non-null, so passing neither
 * text leaves just the content. Every size goes through the mdp extension.
 */
package com.zalvovel.presentation.common.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.ui.theme.Gray4
import com.zalvovel.ui.theme.Primary

/**
 * onDismiss serves both as the dialog's own dismiss request and as the cancel button's fallback
 * action, so it should close the dialog on its own.
 */
@Composable
fun BasicDialog(
    onDismiss: () -> Unit,
    confirmText: String? = null,
    confirmColor: Color = Primary,
    onConfirm: () -> Unit = {},
    cancelText: String? = null,
    onCancel: (() -> Unit)? = null,
    dismissible: Boolean = false,
    message: String = "",
    isLoading: Boolean = false,
    content: @Composable ColumnScope.() -> Unit
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // Modifier order matters here: clip comes before background so the Gray4 fill gets rounded
        // corners, and padding comes last so the 15.mdp inset sits inside the fill.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.mdp))
                .background(Gray4)
                .padding(15.mdp)
        ) {
            // The gaps above and below the content are fixed at 7.mdp and 12.mdp whatever the
            // content holds.
            Spacer(modifier = Modifier.size(7.mdp))
            content()
            Spacer(modifier = Modifier.size(12.mdp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (cancelText != null) {
                    // Its container is Gray4, the same colour as the card, so only the dark label
                    // stands out against the card.
                    Button(
                        // Without a dedicated cancel action the dialog is just dismissed
                        onClick = onCancel ?: onDismiss,
                        shape = RoundedCornerShape(4.mdp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Gray4
                        ),
                        contentPadding = PaddingValues(horizontal = 20.mdp, vertical = 12.mdp)
                    ) {
                        MyText(
                            text = cancelText,
                            color = Color(0xFF0F0F0F),
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
                // The 10.mdp gap is added only when both buttons are shown, so a single button
                // sits flush at the end.
                if (cancelText != null && confirmText != null) {
                    Spacer(modifier = Modifier.size(10.mdp))
                }
                if (confirmText != null) {
                    // Disabling the button while loading blocks repeated onConfirm calls. Its
                    // container is confirmColor at 10% alpha, a faint tint behind a full-strength
                    // label of the same colour.
                    Button(
                        onClick = onConfirm,
                        enabled = !isLoading,
                        shape = RoundedCornerShape(4.mdp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = confirmColor.copy(alpha = 0.1f)
                        ),
                        contentPadding = PaddingValues(horizontal = 20.mdp, vertical = 12.mdp)
                    ) {
                        // The Box stacks the 21.mdp spinner on the centre of the transparent
                        // label.
                        Box(contentAlignment = Alignment.Center) {
                            // The label stays laid out but invisible while loading, so the button keeps its size
                            MyText(
                                text = confirmText,
                                color = if (isLoading) Color.Transparent else confirmColor,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.bodyMedium
                            )
                            if (isLoading) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(21.mdp),
                                    color = confirmColor
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun BasicDialogPreview() {
    Column(
        modifier = Modifier.fillMaxSize().background(Color.White)
    ) {
        // The preview shows both buttons with empty content, and its no-op onDismiss leaves the
        // dialog open.
        BasicDialog(
            onDismiss = {},
            confirmText = "Yes",
            cancelText = "Cancel",
        ) {

        }
    }
}
