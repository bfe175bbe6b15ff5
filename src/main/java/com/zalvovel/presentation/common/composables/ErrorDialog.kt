/*
 * Builds the app's error popup on BasicDialog: a red info icon and an error heading, then the
 * message turned from HTML into styled text. The OK button and dismissal both run the same
 * onDismiss, so the caller handles closing in one place. The dialog stays on screen for as long as
 * the caller keeps composing it. onDismiss therefore has to clear the error that made it appear.
 */
package com.zalvovel.presentation.common.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.ui.theme.Red

/**
 * Shows an error message; the only button closes it through onDismiss.
 */
@Composable
fun ErrorDialog(onDismiss: () -> Unit, message: String) {
    // onConfirm and onDismiss are the same lambda, so OK and any dismissal BasicDialog allows lead
    // to one handler.
    BasicDialog(
        onDismiss = onDismiss,
        confirmText = stringResource(R.string.ok),
        confirmColor = Red,
        onConfirm = onDismiss,
        dismissible = true
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The content description is empty because the heading beside the icon already states
            // what it means.
            Icon(
                painterResource(R.drawable.vuesax_linear_info_circle),
                "",
                modifier = Modifier.size(22.mdp),
                tint = Red
            )
            Spacer(modifier = Modifier.width(7.mdp))
            MyText(
                text = stringResource(R.string.error),
                color = Red,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )
        }
        Spacer(modifier = Modifier.height(10.mdp))
        // Server messages may carry HTML markup, as toasts do.
        MyText(
            text = AnnotatedString.fromHtml(message),
            color = Color.Black,
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
