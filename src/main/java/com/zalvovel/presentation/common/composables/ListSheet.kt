/*
 * Shows a generic modal bottom sheet that lists Selectable items by their string() text,
 * optionally filtered by a search field, and marks the currently selected item with a tick.
 * Tapping a row reports the item through onSelect, then animates the sheet closed and calls
 * onDismiss once that animation job ends. The sheet state and coroutine scope are created on every
 * composition, while the search text exists only while the sheet is visible.
 */
package com.zalvovel.presentation.common.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.presentation.common.utils.Selectable
import com.zalvovel.ui.theme.Gray1
import com.zalvovel.ui.theme.Primary
import kotlinx.coroutines.launch

/**
 * T only needs string(), which supplies both the row label and the text matched against the search
 * query; selectedItem is compared to each row with equals.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T : Selectable> ListSheet(
    visible: Boolean, title: String = "", onDismiss: () -> Unit, list: List<T>,
    selectedItem: T, withSearch: Boolean = false, skipPartiallyExpanded: Boolean = true, onSelect: (T) -> Unit
) {
    // State changes of the sheet and back-press dismissal follow skipPartiallyExpanded
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { skipPartiallyExpanded }
    )
    // The scope runs the hide animation from a click handler, which is not itself a coroutine.
    val scope = rememberCoroutineScope()
    // When visible is false nothing is composed, so searchText leaves composition and a reopened
    // sheet starts with an empty query.
    if (visible) {
        var searchText by remember { mutableStateOf(TextFieldValue()) }
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = Color.White,
            properties = ModalBottomSheetProperties(shouldDismissOnBackPress = skipPartiallyExpanded)
        ) {
            // With search on, the column's height is pinned to 60% of the available height, so the
            // sheet does not grow or shrink as filtering changes the number of rows; without
            // search it wraps its content.
            Column(
                modifier = if (withSearch) Modifier.fillMaxHeight(fraction = 0.6f)
                else Modifier
            ) {
                Box(modifier = Modifier.padding(horizontal = 24.mdp)) {
                    MyText(
                        text = title,
                        color = Color.Black,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
                Spacer(modifier = Modifier.size(15.mdp))
                HorizontalDivider(color = Gray1)
                // The field only appears with withSearch, but searchText still drives the filter
                // below, where its empty value lets every item through.
                if (withSearch) {
                    InputTextField(
                        value = searchText,
                        onValueChange = { searchText = it },
                        modifier = Modifier.padding(horizontal = 10.mdp),
                        label = "Search",
                        leadingIcon = R.drawable.vuesax_linear_search_normal
                    )
                }
                Spacer(modifier = Modifier.height(10.mdp))
                LazyColumn {
                    // Matching is a case-insensitive substring test: the query "te" keeps "Tehran"
                    // because "tehran" contains "te", and an empty query keeps every item because
                    // any string contains "".
                    val filtered = list.filter { it.string().lowercase().contains(searchText.text.lowercase()) }
                    items(filtered) { item ->
                        Row(
                            modifier = Modifier.fillMaxWidth()
                                .clickable {
                                    // The item is reported before the sheet starts closing.
                                    // invokeOnCompletion also runs if the hide job is cancelled,
                                    // so onDismiss is called either way.
                                    onSelect(item)
                                    scope.launch { sheetState.hide() }
                                        .invokeOnCompletion { onDismiss() }
                                }
                                .padding(vertical = 12.mdp, horizontal = 24.mdp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            MyText(
                                text = item.string(),
                                color = Color.Black,
                                fontWeight = FontWeight.Medium,
                                style = MaterialTheme.typography.bodyMedium
                            )
                            // The tick appears on every filtered row equal to selectedItem, so
                            // duplicate equal items would all show it.
                            if (selectedItem == item) {
                                Icon(
                                    painter = painterResource(R.drawable.tick),
                                    contentDescription = "",
                                    modifier = Modifier.size(24.mdp),
                                    tint = Primary
                                )
                            }
                        }
                        // The divider follows each row, including the last one.
                        HorizontalDivider(color = Gray1)
                    }
                }
            }
        }
    }
}
