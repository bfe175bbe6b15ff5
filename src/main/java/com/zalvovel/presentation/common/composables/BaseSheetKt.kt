/*
 * Shows a modal bottom sheet with a title, the caller's content and up to two buttons, all
 * scrolling together. The cancel button closes the sheet through the local onSheetAction helper
 * and then calls onCancel and onDismiss. The confirm button only calls onConfirm, so the caller
 * must close the sheet after a confirm. An empty string for either button text hides that button,
 * and if both are empty the button row is left out.
 */
package com.zalvovel.presentation.common.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.ui.theme.Gray3
import com.zalvovel.ui.theme.Gray5
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BaseSheet(
    onDismiss: () -> Unit,
    title: String,
    confirmText: String = "Save",
    onConfirm: () -> Unit = {},
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    cancelText: String = "Cancel",
    onCancel: () -> Unit = {},
    content: @Composable () -> Unit
) {
    // Skipping the partial state means the sheet opens fully expanded and hide() goes straight to
    // hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // A scope is needed because hide() is a suspend function and click handlers are not.
    val scope = rememberCoroutineScope()

    // Hides the sheet, then runs the callback and dismisses
    fun onSheetAction(cb: () -> Unit) {
        scope.launch {
            sheetState.hide()
        }.invokeOnCompletion {
            cb()
            onDismiss()
        }
    }

    // A swipe or an outside tap calls onDismiss directly, without running onCancel.
    ModalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = onDismiss,
        containerColor = Color.White
    ) {
        // The bottom padding comes after verticalScroll, so it scrolls with the content and leaves
        // space below the buttons.
        Column(
            modifier = Modifier
                .padding(horizontal = 24.mdp)
                .verticalScroll(rememberScrollState())
                .padding(bottom = 24.mdp)
        ) {
            // Title
            MyText(
                text = title,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleLarge,
            )

            Spacer(modifier = Modifier.height(10.mdp))

            // Content from parent
            content()

            // Buttons
            if (confirmText.isNotEmpty() || cancelText.isNotEmpty()) {
                Spacer(modifier = Modifier.height(15.mdp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // Each button that is shown takes weight 1, so two buttons split the row
                    // evenly and a single button fills it.
                    if (cancelText.isNotEmpty()) {
                        MyButton(
                            modifier = Modifier
                                .weight(1F),
                            text = cancelText,
                            onClick = { onSheetAction(onCancel) },
                            colors = ButtonDefaults.buttonColors(
                                containerColor = Gray3,
                                contentColor = Gray5,
                            ),
                        )
                    }
                    if (cancelText.isNotEmpty() && confirmText.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(10.mdp))
                    }
                    // Confirm does not go through onSheetAction, and isLoading and isEnabled apply
                    // only to this button.
                    if (confirmText.isNotEmpty()) {
                        MyButton(
                            modifier = Modifier
                                .weight(1F),
                            text = confirmText,
                            onClick = onConfirm,
                            isLoading = isLoading,
                            enabled = isEnabled,
                        )
                    }
                }
            }
        }
    }
}
