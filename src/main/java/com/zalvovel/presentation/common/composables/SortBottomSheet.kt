/*
 * Shows a modal bottom sheet that lists sort options under a header, marks the current choice with
 * a tinted tick, and reports a tapped choice before closing the sheet. Two overloads share the
 * same layout: one takes a map of display label to sort value, the other a list of SortItem
 * objects. A tap calls onSelectSort at once, then animates the sheet shut in a coroutine, and only
 * afterwards calls onDismiss. This lets the caller drop the sheet from composition without cutting
 * the animation short. Swiping the sheet away or tapping outside goes straight to onDismiss, with
 * no selection.
 */
package com.zalvovel.presentation.common.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.getLabelOf
import com.zalvovel.ui.theme.Gray1
import com.zalvovel.ui.theme.Primary
import kotlinx.coroutines.launch

/**
 * Map keys are the labels shown on each row, and map values are what onSelectSort receives and
 * what selectedSort is compared against.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SortBottomSheet(onDismiss: () -> Unit, sortOptions: Map<String, String>, selectedSort: String, onSelectSort: (String) -> Unit, title: String = "", onTitleSelect: (String) -> Unit = {}) {
    // Skipping the partially expanded state makes the sheet open fully and lets hide() go straight
    // to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The scope is tied to this composition, so the hide coroutine is cancelled if the sheet
    // leaves composition mid-animation.
    val scope = rememberCoroutineScope()

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = Color.White
    ) {
        Column {
            Box(modifier = Modifier.padding(horizontal = 24.mdp)) {
                MyText(
                    text = getLabelOf(stringResource(R.string.sort_by)),
                    color = Color.Black,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium
                )
            }

            Spacer(modifier = Modifier.size(15.mdp))

            HorizontalDivider(color = Gray1)

            // Rows follow the map's iteration order, and an empty map leaves only the header and
            // one divider.
            sortOptions.forEach { row ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            onSelectSort(row.value)
                            // hide() is a suspending animation, so it runs in the remembered scope
                            // rather than directly in the click handler.
                            scope.launch {
                                sheetState.hide()
                            }.invokeOnCompletion {
                                onDismiss()
                            }
                        }
                        .padding(
                            horizontal = 24.mdp,
                            vertical = 12.mdp
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    MyText(
                        text = row.key,
                        color = Color.Black,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyMedium
                    )

                    // Matching is by value, so two entries with the same value would both show the
                    // tick, and a selectedSort that matches no value shows none.
                    if (selectedSort == row.value) {
                        Icon(
                            painter = painterResource(id = R.drawable.tick),
                            contentDescription = "",
                            modifier = Modifier.size(24.mdp),
                            tint = Primary
                        )
                    }
                }
                // Each row is followed by a divider, so n options give n + 1 dividers, counting
                // the one under the header.
                HorizontalDivider(color = Gray1)
            }
        }
    }
}

/**
 * Same sheet for typed options: each SortItem supplies its own title, and the whole item is passed
 * back on selection.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SortBottomSheet(onDismiss: () -> Unit, sortOptions: List<SortItem>, selectedSort: SortItem?, onSelectSort: (SortItem) -> Unit,) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = Color.White
    ) {
        Column {
            Box(modifier = Modifier.padding(horizontal = 24.mdp)) {
                MyText(
                    text = getLabelOf(stringResource(R.string.sort_by)),
                    color = Color.Black,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium
                )
            }

            Spacer(modifier = Modifier.size(15.mdp))

            HorizontalDivider(color = Gray1)

            sortOptions.forEach { row ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The selection is reported before the hide animation starts, so the
                            // caller sees the new sort while the sheet is still closing.
                            onSelectSort(row)
                            scope.launch {
                                sheetState.hide()
                            }.invokeOnCompletion {
                                onDismiss()
                            }
                        }
                        .padding(
                            horizontal = 24.mdp,
                            vertical = 12.mdp
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    MyText(
                        text = row.title,
                        color = Color.Black,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyMedium
                    )

                    // Rows are compared with SortItem's equals, and a null selectedSort marks no
                    // row.
                    if (selectedSort == row) {
                        Icon(
                            painter = painterResource(id = R.drawable.tick),
                            contentDescription = "",
                            modifier = Modifier.size(24.mdp),
                            tint = Primary
                        )
                    }
                }
                // Closes every row, including the last, matching the map overload.
                HorizontalDivider(color = Gray1)
            }
        }
    }
}
