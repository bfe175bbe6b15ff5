/*
 * A single-line text field whose text is owned by the caller. Every edit passes through a wrapper
 * that ignores edits when the field is read-only. Any edit containing a line break calls onDone
 * instead of being forwarded, and a hardware Enter does the same. Focus reported by the field and
 * whether the soft keyboard is showing together drive keyboard hiding when hideKeyboard is set,
 * and also a click-absorbing overlay. The decoration draws a shadowed rounded row with optional
 * icons and a placeholder label.
 */
package com.zalvovel.presentation.common.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.ui.theme.Gray1

/**
 * The opt-in is needed for WindowInsets.isImeVisible. The text is never stored here, so the caller
 * must pass back the value it receives in onValueChange or typing shows nothing. Since
 * hideKeyboard defaults to true, the soft keyboard is suppressed unless the caller turns that off.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MyInput(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onDone: () -> Unit = {},
    label: String = "",
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    isReadOnly: Boolean = false,
    hideKeyboard: Boolean = true,
    focusRequester: FocusRequester = FocusRequester.Default
) {

    val keyboard = LocalSoftwareKeyboardController.current
    // Set only by focusHandler and starts false; its changes re-run the LaunchedEffect and show or
    // remove the overlay.
    var isFocused by remember { mutableStateOf(false) }
    // True whenever the IME is shown, even if another field opened it, so the hiding checks below
    // can fire while this field is unfocused.
    val isKeyboardOpen = WindowInsets.isImeVisible

    // Keyed so the lambda is rebuilt only when the read-only flag or a callback changes; when
    // read-only, even an Enter is dropped and onDone is not called.
    val onValueChangeWrapped: (TextFieldValue) -> Unit = remember(isReadOnly, onDone, onValueChange) {
        { v ->
            if (!isReadOnly) {
                // Example: typing Enter after "abc" delivers "abc\n", so onDone runs and the
                // caller keeps "abc"; pasted text with a line break is likewise discarded.
                if (!v.text.contains('\n') && !v.text.contains('\r')) {
                    onValueChange(v)
                } else { // pressed enter
                    onDone()
                }
            }
        }
    }

    // Re-runs whenever focus, keyboard visibility or hideKeyboard changes, hiding the keyboard as
    // soon as it appears.
    LaunchedEffect(
        key1 = isFocused,
        key2 = isKeyboardOpen,
        key3 = hideKeyboard,
    ) {
        if ((isFocused || isKeyboardOpen) && hideKeyboard) keyboard?.hide()
    }

    // Runs after every recomposition, repeating the check even when none of the effect keys
    // changed; keyboard is null when no controller is available, making both checks no-ops.
    SideEffect {
        if ((isFocused || isKeyboardOpen) && hideKeyboard) keyboard?.hide()
    }

    // Handles a hardware Enter on key-up only, so a single press calls onDone once; returning true
    // consumes the event, and key-down is consumed too so no newline reaches the field.
    val keyHandler: (KeyEvent) -> Boolean = remember(onDone) {
        { event: KeyEvent ->
            if (event.key == Key.Enter && event.type == KeyEventType.KeyUp) {
                onDone()
                true
            } else event.key == Key.Enter && event.type == KeyEventType.KeyDown
        }
    }

    // Hides the keyboard at the moment focus is gained, before the isFocused update has recomposed
    // anything.
    val focusHandler: (FocusState) -> Unit = remember(hideKeyboard, keyboard) {
        { state ->
            if (state.isFocused && hideKeyboard && keyboard != null) {
                keyboard.hide()
            }
            isFocused = state.isFocused
        }
    }




    // The outer modifier is applied to this Box only, so size or padding passed in takes effect once.
    Box(modifier = modifier) {
        // maxLines = 1 keeps the layout on one line, but line breaks can still arrive through
        // onValueChange, which the wrapper handles. When disabled, editing stops and the
        // background switches to Gray1.
        BasicTextField(
            value = value,
            onValueChange = onValueChangeWrapped,
            modifier = Modifier
                .onPreviewKeyEvent(keyHandler)
                .focusRequester(focusRequester)
                .onFocusChanged(focusHandler),
            enabled = enabled,
            maxLines = 1,
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier
                        .shadow(2.mdp, RoundedCornerShape(10.mdp))
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.mdp))
                        .background(color = if (enabled) Color.White else Gray1)
                        .padding(vertical = 9.mdp, horizontal = 10.mdp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the text area all width left after the trailing icon, which
                    // keeps its natural size at the end.
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        leadingIcon?.invoke()
                        // The gap is added only with a leading icon, so text starts flush when
                        // there is none.
                        if (leadingIcon != null) {
                            Spacer(modifier = Modifier.width(10.mdp))
                        }
                        Box(contentAlignment = Alignment.CenterStart) {
                            // The placeholder sits in the same Box as innerTextField, so the two
                            // overlap and the label vanishes once text exists.
                            if (value.text.isEmpty()) {
                                MyText(
                                    text = label,
                                    color = Color.Gray,
                                    fontWeight = FontWeight.Normal,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                            innerTextField()
                            // Drawn after innerTextField so it lies on top, sized by
                            // matchParentSize to the text area.
                            if (isFocused && hideKeyboard) {
                                // transparent overlay that consumes clicks on the focused field
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .matchParentSize()
                                        .clip(RoundedCornerShape(10.mdp))
                                        .clickable { }
                                )
                            }
                        }
                    }
                    // The trailing slot is always laid out and stays empty when trailingIcon is
                    // null.
                    Box {
                        trailingIcon?.invoke()
                    }
                }
            })
    }
}
