/*
 * Shows a confirmation dialog with confirm and cancel buttons by passing the button texts, colour,
 * loading flag and a message body to BasicDialog. The AnnotatedString version does the work, and
 * the String overload wraps the text in an AnnotatedString and passes every other argument through
 * in the same order.
 */
package com.zalvovel.presentation.common.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalvovel.ui.theme.Orange

/**
 * onConfirm comes last so callers can pass it as a trailing lambda, and color is used only as the
 * confirm button's colour.
 */
@Composable
fun ConfirmDialog(
    onDismiss: () -> Unit,
    message: AnnotatedString,
    color: Color = Orange,
    isLoading: Boolean = false,
    confirmText: String = "Yes",
    cancelText: String = "Cancel",
    onConfirm: () -> Unit
) {
    // Cancel is routed to onDismiss, so pressing Cancel and dismissing the dialog run the same
    // callback.
    BasicDialog(
        onDismiss = onDismiss,
        confirmText = confirmText,
        confirmColor = color,
        onConfirm = { onConfirm() },
        cancelText = cancelText,
        onCancel = { onDismiss() },
        isLoading = isLoading,
    ) {
        // The message is always black, left-aligned 17sp text, whatever color is passed.
        MyText(
            text = message,
            color = Color.Black,
            fontSize = 17.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start,
        )
        // Adds a fixed 7dp gap below the message.
        Spacer(modifier = Modifier.height(7.dp))
    }
}

/**
 * Same dialog for a plain-text message.
 */
@Composable
fun ConfirmDialog(
    onDismiss: () -> Unit,
    message: String,
    color: Color = Orange,
    isLoading: Boolean = false,
    confirmText: String = "Yes",
    cancelText: String = "Cancel",
    onConfirm: () -> Unit
) = ConfirmDialog(onDismiss, AnnotatedString(message), color, isLoading, confirmText, cancelText, onConfirm)
