/*
 * Renders a single- or multi-line text input on top of BasicTextField, with a rounded bordered
 * decoration, optional icons, a clear button, a spinning refresh icon and a scanner button. Every
 * edit goes through the onValueChange wrapper. The wrapper drops edits when readOnly is set, cuts
 * the text at the first line break and calls onAny, and keeps only digit-only text for number
 * keyboards. The Enter key handler and the ScanSheet callback also call onAny, so it serves as the
 * submit signal. Each value change restarts a two-second coroutine that then calls
 * onFinishedTyping. When hideKeyboard is set, the soft keyboard is kept closed by a focus
 * listener, an effect and a tap-swallowing overlay.
 */
package com.zalvovel.presentation.common.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.zalvovel.R
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.ui.theme.Border
import com.zalvovel.ui.theme.Gray1
import com.zalvovel.ui.theme.Primary
import com.zalvovel.ui.theme.Red
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun InputTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    onAny: () -> Unit = {},
    onFinishedTyping: () -> Unit = {},
    onClick: () -> Unit = {},
    label: String = "",
    suffix: String = "",
    prefix: String = "",
    @DrawableRes leadingIcon: Int? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    @DrawableRes trailingIcon: Int? = null,
    allowNonDigits: Boolean = false,
    onLeadingIconClick: (() -> Unit)? = null,
    onTrailingIconClick: (() -> Unit)? = null,
    trailingIconWithBackground: Boolean = true,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    showClearIcon: Boolean = !readOnly,
    isError: Boolean = false,
    hideKeyboard: Boolean = false,
    showScanner: Boolean = false,
    multiline: Boolean = false,
    onClear: () -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    focusRequester: FocusRequester = remember { FocusRequester() },
    isLoading: Boolean = false
) {
    // Nullable; when no controller is provided, every keyboard?.hide() call below does nothing.
    val keyboard = LocalSoftwareKeyboardController.current
    val coroutineScope = rememberCoroutineScope()
    var isFocused by remember { mutableStateOf(false) }
    val isKeyboardOpen = WindowInsets.isImeVisible
    val prefs = koinInject<Prefs>()
    // Starts false and turns true only once the enableScanner flow emits true, so the scanner icon
    // stays hidden until the preference has loaded.
    val scannerEnabled by prefs.enableScanner.collectAsState(initial = false)
    var showScanSheet by remember { mutableStateOf(false) }
    // Holds the pending countdown so that the next value change can cancel it.
    var typing: Job? by remember { mutableStateOf(null) }

    // Restart the "finished typing" countdown on every change of the value
    LaunchedEffect(value) {
        // The countdown runs in rememberCoroutineScope rather than in this effect's scope, so it
        // must be cancelled by hand; without this, every earlier countdown would still fire. The
        // effect also runs on first composition, so onFinishedTyping fires two seconds after the
        // field appears even with no typing.
        typing?.cancel()
        typing = null
        typing = coroutineScope.launch {
            TypingFinishedEffect(onFinishedTyping)
        }
    }

    // With hideKeyboard set, this hides the keyboard when the field is focused or the IME is
    // visible at all. The check reruns each time one of the three keys changes.
    LaunchedEffect(isFocused, isKeyboardOpen, hideKeyboard) {
        if ((isFocused || isKeyboardOpen) && hideKeyboard) {
            keyboard?.hide()
        }
    }

    // When readOnly is set, the decoration row below is made clickable and sends taps to onClick,
    // while edits are already blocked in the onValueChange wrapper.
    Box(modifier = modifier) {
        BasicTextField(
            value = value,
            onValueChange = { newValue ->
                if (!readOnly) {
                    val text = newValue.text
                    // Only the part before the first break of either kind is kept. For example,
                    // "12\r\n34" becomes "12" and "a\nb\rc" becomes "a".
                    if (text.contains('\n') || text.contains('\r')) {
                        // A typed line break submits the text before it
                        onValueChange(TextFieldValue(text.substringBefore('\r').substringBefore('\n')))
                        onAny()
                    } else if (keyboardOptions.keyboardType == KeyboardType.Number && !allowNonDigits) {
                        // A rejected edit never reaches onValueChange, so the shown value stays as
                        // it was; "12" plus a typed "a" gives "12a" and is dropped. Empty text
                        // passes because all() is true on an empty string, which lets the user
                        // delete everything.
                        if (text.all { it.isDigit() }) {
                            onValueChange(newValue)
                        }
                    } else {
                        onValueChange(newValue)
                    }
                }
            },
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // Feeds the border colour, the overlay and the hide effect. Hiding here as
                    // well closes the keyboard the moment focus arrives, rather than waiting for
                    // the effect to rerun.
                    isFocused = it.isFocused
                    if (it.isFocused && hideKeyboard) {
                        keyboard?.hide()
                    }
                }
                .onKeyEvent(remember(onAny) { KeyEventHandler(onAny) }),
            enabled = enabled,
            readOnly = readOnly,
            keyboardOptions = keyboardOptions,
            singleLine = !multiline,
            maxLines = if (multiline) Int.MAX_VALUE else 1,
            visualTransformation = visualTransformation,
            cursorBrush = Brush.linearGradient(listOf(Color.Black, Color.Black)),
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(6.mdp))
                        .background(
                            if (enabled) {
                                // Disabled wins over error: a disabled field is always Gray1. An
                                // enabled field with isError and empty text gets a 10% red tint,
                                // and the tint goes away once any text is entered, even if isError
                                // stays true.
                                if (isError && value.text.isEmpty()) Red.copy(alpha = 0.1f) else Color.Transparent
                            } else {
                                Gray1
                            }
                        )
                        .border(
                            1.mdp,
                            if (isError && value.text.isEmpty() && enabled) {
                                // The red border needs the same three conditions as the tint;
                                // otherwise focus picks Primary and everything else gets Border.
                                Red
                            } else if (isFocused) {
                                Primary
                            } else {
                                Border
                            },
                            RoundedCornerShape(6.mdp)
                        )
                        .then(if (readOnly) Modifier.clickable(enabled = enabled) { onClick() } else Modifier)
                        .padding(vertical = 9.mdp, horizontal = 10.mdp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives this row all the width the trailing row leaves, so the text
                    // area shrinks instead of the trailing icons.
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The leading icon is left out in multiline mode, but leadingContent is
                        // still shown.
                        if (leadingIcon != null && !multiline) {
                            MyIcon(
                                iconRes = leadingIcon,
                                showBorder = false,
                                tint = Color.Unspecified,
                                onClick = onLeadingIconClick
                            )
                            Spacer(Modifier.width(7.mdp))
                        }
                        if (leadingContent != null) {
                            leadingContent()
                            Spacer(Modifier.width(7.mdp))
                        }
                        Box(contentAlignment = Alignment.CenterStart) {
                            // The label acts as a placeholder. It is drawn under the prefix and
                            // field in the same Box, and only while the text is empty.
                            if (value.text.isEmpty()) {
                                MyText(
                                    text = label,
                                    color = Color.Gray,
                                    fontWeight = FontWeight.Medium,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                            // The prefix is composed even when it is an empty string.
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                MyText(
                                    text = prefix,
                                    fontWeight = FontWeight.Normal,
                                    maxLines = 1,
                                    style = TextStyle.Default
                                )
                                // Multiline fields get a fixed height of 100.mdp here, while
                                // maxLines is left unlimited.
                                Box(if (multiline) Modifier.height(100.mdp) else Modifier) {
                                    innerTextField()
                                }
                            }
                            // Covers the field so taps do not reach it while the keyboard is kept hidden
                            if (isFocused && hideKeyboard) {
                                // The empty clickable consumes the tap, and matchParentSize sizes
                                // the overlay to the label and field area.
                                Box(
                                    Modifier
                                        .fillMaxWidth()
                                        .matchParentSize()
                                        .clip(RoundedCornerShape(10.mdp))
                                        .clickable { }
                                )
                            }
                        }
                    }
                    // Multiline fields drop the whole trailing row: suffix, clear icon, scanner,
                    // spinner and trailing icon.
                    if (!multiline) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            if (suffix.isNotEmpty()) {
                                MyText(
                                    text = suffix,
                                    fontWeight = FontWeight.Medium,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                                Spacer(Modifier.width(7.mdp))
                            }
                            // showClearIcon defaults to !readOnly. The click calls the
                            // onValueChange parameter directly, not the wrapper, so it still
                            // clears when readOnly is set; onClear runs after the value is
                            // emptied.
                            if (enabled && value.text.isNotEmpty() && showClearIcon) {
                                MyIcon(
                                    iconRes = R.drawable.vuesax_bulk_broom,
                                    showBorder = false,
                                    onClick = {
                                        onValueChange(TextFieldValue())
                                        onClear()
                                    }
                                )
                            }
                            // The icon needs both the caller's showScanner and the stored
                            // enableScanner preference.
                            if (showScanner) {
                                if (scannerEnabled) {
                                    Spacer(Modifier.width(7.mdp))
                                    MyIcon(
                                        iconRes = R.drawable.scanner,
                                        onClick = { showScanSheet = true }
                                    )
                                }
                            }
                            // isLoading takes precedence: while loading, the spinner is shown and
                            // trailingIcon is hidden.
                            if (isLoading) {
                                Spacer(Modifier.width(7.mdp))
                                RefreshIcon(spinning = true)
                            } else if (trailingIcon != null) {
                                Spacer(Modifier.width(7.mdp))
                                MyIcon(
                                    iconRes = trailingIcon,
                                    showBorder = trailingIconWithBackground,
                                    onClick = onTrailingIconClick
                                )
                            }
                        }
                    }
                }
            }
        )
    }

    // Composed outside the Box and given showScanSheet plus a callback that resets it. The value
    // it hands back goes straight to the onValueChange parameter, skipping the readOnly,
    // line-break and digit checks, and then onAny is called.
    ScanSheet(showScanSheet, { showScanSheet = false }) {
        onValueChange(TextFieldValue(it))
        onAny()
    }
}
