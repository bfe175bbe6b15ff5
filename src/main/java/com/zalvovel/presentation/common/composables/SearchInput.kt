package com.zalvovel.presentation.common.composables

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.ui.theme.Border

/**
 * Search field of the list screens: a scanner-ready InputTextField with the search icon, a
 * spinner while searching and, when onSort is given, the sort button at its end.
 */
@Composable
fun SearchInput(
    modifier: Modifier = Modifier,
    keyword: String,
    onValueChange: (TextFieldValue) -> Unit,
    loading: Boolean = false,
    onSort: (() -> Unit)? = null,
    onClear: () -> Unit = {},
    readOnly: Boolean = false,
    lockKeyboard: Boolean = false,
    autoFocus: Boolean = false,
    focusRequester: FocusRequester = remember { FocusRequester() }
) {
    // The field keeps its own cursor; the keyword from state is copied in whenever it changes
    // elsewhere (a scan, a clear, a restored screen).
    var value by remember { mutableStateOf(TextFieldValue(keyword, TextRange(keyword.length))) }
    // Text is copied in only when it differs. Echoes of the user's own typing then keep the cursor
    // and selection; copying them would jump the cursor to the end on every keystroke.
    LaunchedEffect(keyword) {
        // After an outside change the cursor goes to the end of the new text.
        if (value.text != keyword) value = TextFieldValue(keyword, TextRange(keyword.length))
    }
    // Keyed on Unit, focus is asked for once when the field first appears; changing autoFocus
    // later has no effect.
    LaunchedEffect(Unit) {
        if (autoFocus) focusRequester.requestFocus()
    }

    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The local value is updated before the callback, so the field shows the input at once,
        // before state comes back.
        InputTextField(
            value = value,
            onValueChange = {
                value = it
                onValueChange(it)
            },
            modifier = Modifier.weight(1f),
            label = stringResource(R.string.search_keyword),
            leadingIcon = R.drawable.vuesax_linear_search_normal,
            readOnly = readOnly,
            hideKeyboard = lockKeyboard,
            showScanner = true,
            onClear = onClear,
            focusRequester = focusRequester,
            isLoading = loading
        )
        // The sort button stays enabled while a search runs.
        if (onSort != null) {
            Spacer(modifier = Modifier.width(7.mdp))
            // The border comes from the modifier with the same 6 mdp shape, so showBorder stays
            // off and no second border is drawn.
            MyIcon(
                iconRes = R.drawable.vuesax_linear_sort,
                background = Color.White,
                tint = Color.Black,
                showBorder = false,
                padding = PaddingValues(horizontal = 15.mdp, vertical = 8.mdp),
                borderShape = RoundedCornerShape(6.mdp),
                modifier = Modifier.border(1.mdp, Border, RoundedCornerShape(6.mdp)),
                onClick = onSort
            )
        }
    }
}
