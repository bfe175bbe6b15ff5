/*
 * Shows the count-by-purchase detail screen for one receiving row: a header, a search field, a
 * total/count summary, a paged list of product lines and, if the warehouse has pallet-based
 * receiving turned on, a button to add a count by batch number. CountingDetailScreen gets a
 * CountingDetailViewModel from Koin and turns the view model's one-off effects into navigation
 * calls. CountingDetailContent draws everything from a single CountingDetailContract.State and
 * sends each user action back as an Event through onEvent. The view model owns all state, so
 * composables here only read state and send events. Sheets and dialogs appear or disappear purely
 * from flags in that state.
 */
package com.zalvovel.presentation.counting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.receiving.model.ReceivingDetailRow
import com.zalvovel.data.receiving.model.ReceivingRow
import com.zalvovel.presentation.common.composables.BaseListItem
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.BaseSheet
import com.zalvovel.presentation.common.composables.BasicDialog
import com.zalvovel.presentation.common.composables.InputTextField
import com.zalvovel.presentation.common.composables.MyIcon
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.MyText
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TitleView
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.counting.contracts.CountingDetailContract
import com.zalvovel.presentation.counting.viewmodels.CountingDetailViewModel
import com.zalvovel.ui.theme.orange
import com.zalvovel.ui.theme.primary
import com.zalvovel.ui.theme.primaryDark
import com.zalvovel.ui.theme.red
import com.zalvovel.presentation.destinations.CountingInceptionScreenDestination
import com.zalvovel.presentation.destinations.CountingScanScreenDestination
import com.zalvovel.presentation.destinations.CountingSerialScreenDestination
import com.zalvovel.presentation.common.utils.requestFocusWhenAttached
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Navigation entry point. The receivingRow argument goes to Koin through parametersOf, so the view
 * model is built for that row, and it is passed again unchanged when opening the scan screen.
 */
@Destination()
@Composable
fun CountingDetailScreen(
    navigator: DestinationsNavigator,
    receivingRow: ReceivingRow,
    viewModel: CountingDetailViewModel = koinViewModel(parameters = { parametersOf(receivingRow) }),
) {
    // State is read from the view model on each recomposition and is not copied into local Compose
    // state, so the view model stays the only source of truth.
    val state = viewModel.state
    // Remembering the method reference keyed on the view model keeps the same lambda instance
    // across recompositions, so children taking onEvent are not recomposed just because a new
    // lambda was made.
    val onEvent = remember(viewModel) { viewModel::setEvent }

    // The key is a constant, so this collector starts once when the screen enters composition and
    // is cancelled when it leaves; collect suspends for that whole time, so every effect emitted
    // meanwhile is handled here.
    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect { effect ->
            when(effect) {
                CountingDetailContract.Effect.NavBack -> {
                    navigator.navigateUp()
                }

                is CountingDetailContract.Effect.OnNavToInception -> {
                    // The inception and serial screens get only the detail carried by the effect,
                    // while the scan screen below also needs the original receiving row.
                    navigator.navigate(CountingInceptionScreenDestination(effect.detail))
                }
                is CountingDetailContract.Effect.NavToSerial -> {
                    navigator.navigate(CountingSerialScreenDestination(effect.detail))
                }
                is CountingDetailContract.Effect.NavToScan -> {
                    navigator.navigate(
                        CountingScanScreenDestination(
                            receivingRow,
                            effect.batch
                        )
                    )
                }
            }
        }
    }

    // All drawing is passed to the stateless content function, which the preview can also call
    // with a default State and no view model.
    CountingDetailContent(
        state = state,
        onEvent = onEvent,
    )
}

/**
 * Stateless body of the screen. `with(state)` lets every State property, such as loadingState,
 * keyword and countingDetailRow, be read by name below; each default parameter value makes it
 * usable from the preview.
 */
@Composable
fun CountingDetailContent(
    state: CountingDetailContract.State = CountingDetailContract.State(),
    onEvent: (CountingDetailContract.Event) -> Unit = {}
) {
    with(state) {
        // One focus requester is shared with SearchInput so the search field can be focused when
        // the screen opens.
        val focusRequester = remember { FocusRequester() }
        val scrollState = rememberLazyListState()
        // Index of the first visible row, shown in the row counter
        val firstVisibleItem = remember {
            // derivedStateOf only reports a new value when the index itself changes, so scrolling
            // within one row does not recompose the counter. If rows 4 through 10 are on screen
            // the value is 4, and an empty list gives 0.
            derivedStateOf { scrollState.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: 0 }
        }
        // Init
        LaunchedEffect(Unit) {
            // Runs once on first composition: focus goes to the search field first, then FetchData
            // asks the view model to load the rows.
            focusRequester.requestFocus()
            onEvent(CountingDetailContract.Event.FetchData)
        }

        // The scaffold handles loading, error, toast and pull-to-refresh; each dismissal and the
        // refresh are sent back as events so the view model clears or reloads the matching state.
        MyScaffold(
            loading = loadingState,
            error = error,
            onDismissError = {
                onEvent(CountingDetailContract.Event.CloseError)
            },
            toast = toast,
            onHideToast = {
                onEvent(CountingDetailContract.Event.HideToast)
            },
            onRefresh = {
                onEvent(CountingDetailContract.Event.OnRefresh)
            },
            content = {
                Box(
                    modifier = Modifier
                        .fillMaxSize(),
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(15.mdp),
                    ) {
                        // Title and subtitle fall back to an empty string while countingRow or
                        // warehouse is still null, for example before the first fetch returns.
                        TopBar(
                            title = countingRow?.referenceNumber ?: "",
                            onBack = {
                                onEvent(CountingDetailContract.Event.OnNavBack)
                            },
                            subtitle = warehouse?.name ?: "",
                            label = "Count By Purchase",
                        )
                        Spacer(modifier = Modifier.size(20.mdp))

                        // Each change sends only the plain text to the view model. The spinner
                        // shows only while loadingState is SEARCHING, not for other loading kinds.
                        SearchInput(
                            onValueChange = {
                                       onEvent(CountingDetailContract.Event.OnSearch(it.text))
                            },
                            keyword = keyword,
                            loading = loadingState == Loading.SEARCHING,
                            onSort = {
                                onEvent(CountingDetailContract.Event.OnShowSortList(true))
                            },
                            lockKeyboard = lockKeyboard,
                            focusRequester = focusRequester,
                        )
                        Spacer(modifier = Modifier.size(15.mdp))

                        // The summary strip is hidden while no detail rows are loaded; total and
                        // count each show as blank if countingRow is null.
                        if (countingDetailRow.isNotEmpty()) {
                            // Clipping the outer row rounds the corners of both coloured halves
                            // together. The two inner rows each take weight 1f, so they split the
                            // width evenly.
                            Row(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(8.mdp))
                                    .fillMaxWidth(1f),
                            ) {
                                Row(
                                    modifier = Modifier
                                        .weight(1f)
                                        .background(primary)
                                        .padding(vertical = 10.mdp, horizontal = 10.mdp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Icon(
                                        painter = painterResource(R.drawable.vuesax_outline_box_tick),
                                        contentDescription = "",
                                        modifier = Modifier.size(28.mdp),
                                        tint = Color.White
                                    )
                                    Spacer(modifier = Modifier.size(7.mdp))
                                    MyText(
                                        text = "${stringResource(R.string.total)}: ${countingRow?.total?.removeZeroDecimal() ?: ""}",
                                        color = Color.White,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Bold,
                                        style = MaterialTheme.typography.bodyLarge
                                    )
                                }
                                // The count half uses the primary colour at 20% alpha behind dark
                                // text, so it contrasts with the solid primary total half.
                                Row(
                                    modifier = Modifier
                                        .weight(1f)
                                        .background(primary.copy(alpha = 0.2f))
                                        .padding(vertical = 10.mdp, horizontal = 10.mdp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Icon(
                                        painter = painterResource(R.drawable.box),
                                        contentDescription = "",
                                        modifier = Modifier.size(28.mdp),
                                        tint = primaryDark
                                    )
                                    Spacer(modifier = Modifier.size(7.mdp))
                                    MyText(
                                        text = "${stringResource(R.string.count)}: ${countingRow?.count?.removeZeroDecimal() ?: ""}",
                                        color = primaryDark,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Bold,
                                        style = MaterialTheme.typography.bodyLarge
                                    )
                                }
                            }
                        }

                        Spacer(modifier = Modifier.size(10.dp))

                        // A row click sends OnDetailClick, and the view model decides what
                        // follows. The notes icon appears only for rows marked serializable and
                        // sends OnNavToSerialScan. onReachEnd sends OnReachedEnd when the list is
                        // scrolled to its end. The 100 mdp bottom spacer leaves room under the
                        // last row where the counter and button sit over the list.
                        MyLazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            items = countingDetailRow,
                            spacerSize = 7.mdp,
                            bottomSpacerSize = 100.mdp,
                            itemContent = { _, m ->
                                CountingDetailItem(
                                    model = m,
                                    onClick = {
                                        onEvent(CountingDetailContract.Event.OnDetailClick(m))
                                    },
                                    showNotes = m.serializable,
                                    onNotesClick = {
                                        onEvent(
                                            CountingDetailContract.Event.OnNavToSerialScan(m)
                                        )
                                    }
                                )
                            },
                            state = scrollState,
                            onReachEnd = {
                                onEvent(CountingDetailContract.Event.OnReachedEnd)
                            },
                        )
                    }

                    // Drawn over the list at the bottom centre: it shows the first visible index,
                    // how many rows are loaded and the rowCount limit from state.
                    RowCountView(
                        visible = firstVisibleItem.value,
                        total = countingDetailRow.size,
                        limit = rowCount,
                        modifier = Modifier
                            .align(Alignment.BottomCenter),
                    )

                    // Comparing with `== true` treats a null warehouse, a null config or a null
                    // flag as false, so the add button shows only when the flag is truly set.
                    val hasPallet = warehouse?.warehouseConfig?.enablePalletBasedReceiving == true

                    if (hasPallet) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .padding(12.mdp)
                        ) {
                            // The button only opens the add sheet by setting showAdd; saving
                            // happens from inside AddSheet.
                            FloatingActionButton(
                                onClick = {
                                    onEvent(CountingDetailContract.Event.ShowAdd(true))
                                },
                                shape = CircleShape,
                                containerColor = primary,
                                contentColor = Color.White,
                            ) {
                                Icon(
                                    imageVector = Icons.Filled.Add,
                                    contentDescription = ""
                                )
                            }
                        }
                    }
                }
            }
        )

        // The sort sheet lives outside the scaffold so it overlays the whole screen, and
        // dismissing it clears the flag through the same OnShowSortList event that opened it.
        if (showSortList) {
            SortBottomSheet(
                onDismiss = {
                    onEvent(CountingDetailContract.Event.OnShowSortList(false))
                },
                sortOptions = sortList,
                selectedSort = sort,
                onSelectSort = {
                    onEvent(CountingDetailContract.Event.OnSelectSort(it))
                }
            )
        }

        // A non-null selectedDetail both shows the dialog and supplies the row to confirm.
        // Dismissing sends OnSelectDetail(null), which hides it again. While isCompleting is set,
        // the dialog shows its loading state.
        if (selectedDetail != null) {
            ConfirmDialog(
                onDismiss = {
                    onEvent(CountingDetailContract.Event.OnSelectDetail(null))
                },
                message = stringResource(R.string.counting_complete_confirm),
                isLoading = isCompleting,
                onConfirm = {
                    onEvent(CountingDetailContract.Event.OnConfirm(selectedDetail))
                }
            )
        }

        // Always called, but AddSheet draws nothing unless state.showAdd is true.
        AddSheet(
            state = state,
            onEvent = onEvent
        )
    }
}

/**
 * One product line in the list. showCode hides the code, barcode, type and batch fields when
 * false, leaving only the name. A null barcode, type or batch shows as an empty value.
 */
@Composable
fun CountingDetailItem(
    model: ReceivingDetailRow,
    showCode: Boolean = true,
    onClick: () -> Unit,
    showNotes: Boolean = false,
    onNotesClick: () -> Unit = {},
) {
    with(model) {
        // The kg suffix is added only when isWeight is true. For the count it also needs a
        // non-null countQuantity, so a weighed row not yet counted shows an empty count instead of
        // a lone " kg". Rows with isHighlight set get a red background at 15% alpha; all others
        // are transparent.
        BaseListItem(
            onClick = onClick,
            item1 = BaseListItemModel(
                title = stringResource(R.string.product_name),
                value = productName,
                icon = R.drawable.vuesax_outline_3d_cube_scan,
            ),
            item2 = if (showCode) BaseListItemModel(
                title = stringResource(R.string.product_code),
                value = productCode,
                icon = R.drawable.keyboard2,
            ) else null,
            item3 = if (showCode) BaseListItemModel(
                title = stringResource(R.string.barcode),
                value = productBarcodeNumber ?: "",
                icon = R.drawable.barcode,
            ) else null,
            item4 = if (showCode) BaseListItemModel(
                title = stringResource(R.string.product_type),
                value = quiddityTypeTitle ?: "",
                icon = R.drawable.vuesax_linear_box,
            ) else null,
            item5 = if (showCode) BaseListItemModel(
                title = "Batch No.",
                value = batchNumber ?: "",
                icon = R.drawable.keyboard,
            ) else null,
            quantity2 = (countQuantity?.removeZeroDecimal() ?: "") +
                    if (isWeight == true && countQuantity != null) " kg" else "",
            quantity2Title = stringResource(R.string.count),
            quantity = quantity.removeZeroDecimal() + if (isWeight == true) " kg" else "",
            backgroundColor = if (isHighlight == true) red.copy(alpha = 0.15f) else Color.Transparent,
            actionContent = {
                if (showNotes) {
                    MyIcon(
                        iconRes = R.drawable.notes,
                        onClick = { onNotesClick() }
                    )
                }
            }
        )
    }
}

/**
 * Yes/cancel dialog. Both the cancel button and an outside dismiss call onDismiss. An empty
 * message draws no text, but the spacer is always added.
 */
@Composable
fun ConfirmDialog(
    onDismiss: () -> Unit,
    title: String = "",
    message: String = stringResource(R.string.remove_confirm),
    color: Color = orange,
    isLoading: Boolean = false,
    onConfirm: () -> Unit,
) {
    // onConfirm is wrapped in a new lambda rather than passed directly. The isLoading value is
    // handed to BasicDialog, which shows the busy state, for example while a completion request is
    // running.
    BasicDialog(
        onDismiss = onDismiss,
        confirmText = stringResource(R.string.yes),
        cancelText = stringResource(R.string.cancel),
        confirmColor = color,
        onConfirm = { onConfirm() },
        onCancel = { onDismiss() },
        isLoading = isLoading,
        content = {
            if (message.isNotEmpty()) MyText(
                text = message,
                color = Color.Black,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start
            )
            Spacer(modifier = Modifier.size(7.mdp))
        },
    )
}

/**
 * Batch-number sheet for pallet-based counting, shown only while state.showAdd is true.
 */
@Composable
fun AddSheet(
    state: CountingDetailContract.State,
    onEvent: (CountingDetailContract.Event) -> Unit
) {
    with(state) {
        if (showAdd) {
            // Because this is remembered inside the showAdd branch, a new focus requester is made
            // each time the sheet opens and dropped when it closes.
            val batchFocusRequester = remember { FocusRequester() }
            // This effect also lives inside the branch, so it runs again on every opening.
            // requestFocusWhenAttached is given the focus call rather than calling requestFocus
            // straight away.
            LaunchedEffect(Unit) { requestFocusWhenAttached { batchFocusRequester.requestFocus() } }

            // Confirm is enabled only while the batch text is not empty. Dismissing sends
            // ShowAdd(false), which removes the sheet and its focus requester.
            BaseSheet(
                onDismiss = {
                    onEvent(CountingDetailContract.Event.ShowAdd(false))
                },
                title = "Count",
                onConfirm = {
                    onEvent(CountingDetailContract.Event.OnSaveBatch)
                },
                isEnabled = batchNo.text.isNotEmpty(),
                content = {
                    TitleView(title = "Batch No.")
                    Spacer(modifier = Modifier.size(5.mdp))
                    InputTextField(
                        value = batchNo,
                        onValueChange = {
                            onEvent(CountingDetailContract.Event.OnBatchChange(it))
                        },
                        leadingIcon = R.drawable.keyboard,
                        hideKeyboard = true,
                        onAny = {
                            onEvent(CountingDetailContract.Event.OnSaveBatch)
                        },
                        focusRequester = batchFocusRequester
                    )
                }
            )
        }
    }
}


/**
 * Preview with the default empty State, so the summary strip and list rows do not show. It also
 * draws a ConfirmDialog with its default remove-confirm message.
 */
@Preview(showBackground = true)
@Composable
private fun CountingDetailPreview() {
    CountingDetailContent()

    ConfirmDialog(
        onDismiss = {},
        onConfirm = {}
    )
}
