/*
 * Shows the product rows of one POD invoice, lets the user search, sort and filter them, and opens
 * a claim form for a chosen row. PODInvoiceDetailScreen gets a view model from Koin built with the
 * invoice and the archive flag, passes its state down to PODInvoiceDetailContent, and forwards
 * every UI action to the view model as a contract Event through setEvent. One-off Effects come
 * back from the view model and drive navigation. PODInvoiceDetailContent lays out the search bar,
 * invoice header and paged list, and always composes InvoiceSheet, which draws the claim bottom
 * sheet only while state.selected holds a row. Closing that sheet, by dismissing it or by Cancel,
 * sends OnSelect(null) so the state clears the selection.
 */
package com.zalvovel.presentation.rs

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.rs.models.PODInvoiceByCustomerRow
import com.zalvovel.data.rs.models.PODInvoiceDetailRow
import com.zalvovel.presentation.common.composables.BaseListItem
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.DetailCard
import com.zalvovel.presentation.common.composables.FileSelector
import com.zalvovel.presentation.common.composables.InputTextField
import com.zalvovel.presentation.common.composables.ListSheet
import com.zalvovel.presentation.common.composables.MyButton
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.MyText
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TitleView
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Selectable
import com.zalvovel.data.rs.models.ClaimReasonRow
import com.zalvovel.presentation.rs.contracts.PODInvoiceDetailContract
import com.zalvovel.presentation.rs.viewmodels.PODInvoiceDetailViewModel
import com.zalvovel.ui.theme.Gray3
import com.zalvovel.ui.theme.Gray5
import com.zalvovel.presentation.destinations.PODInvoiceClaimDetailScreenDestination
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Claim form for state.selected; the quantity, reason, description and files it shows all live in
 * the state, and every edit goes back out as an Event, so the sheet keeps no form data of its own.
 */
@SuppressLint("UnrememberedMutableState")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InvoiceSheet(state: PODInvoiceDetailContract.State, onEvent: (PODInvoiceDetailContract.Event) -> Unit) {
    // Created outside the selected check so the same sheet state survives while rows are selected
    // and cleared; Cancel uses it to animate the hide.
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()

    // A null selection composes nothing here, which is how the sheet closes; the remembered focus
    // requester and the effect below start fresh each time a selection appears after being null.
    state.selected?.let { selectedItem ->
        val focusRequester = remember { FocusRequester() }

        // Keyed on Unit, so focus is requested once when the sheet enters composition, not again
        // if selected changes straight from one row to another.
        LaunchedEffect(Unit) {
            // The sheet's content may not be attached yet on the first frame; focus is then left alone.
            runCatching { focusRequester.requestFocus() }
        }

        // Swiping the sheet away or tapping outside clears the selection, which removes the sheet
        // on the next composition.
        ModalBottomSheet(onDismissRequest = {
            onEvent(PODInvoiceDetailContract.Event.OnSelect(null))
        }, sheetState = sheetState, containerColor = Color.White) {
            Column(
                Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 24.mdp)
                    .padding(bottom = 24.mdp)
            ) {
                MyText("Claim", fontWeight = FontWeight.W600, style = MaterialTheme.typography.titleLarge)
                Spacer(modifier = Modifier.height(10.mdp))
                DetailCard(
                    title = "Product Name",
                    detail = selectedItem.productName ?: "",
                    iconRes = R.drawable.vuesax_outline_3d_cube_scan,
                )
                Spacer(modifier = Modifier.height(10.mdp))
                Row(Modifier.fillMaxWidth()) {
                    DetailCard(
                        title = "Product Code",
                        modifier = Modifier.weight(1f),
                        detail = selectedItem.productCode ?: "",
                        iconRes = R.drawable.keyboard2
                    )

                    Spacer(modifier = Modifier.height(5.mdp))
                    DetailCard(
                        title = "Barcode",
                        modifier = Modifier.weight(1f),
                        detail = selectedItem.productBarcodeNumber ?: "",
                        iconRes = R.drawable.barcode
                    )
                }

                Spacer(modifier = Modifier.height(10.mdp))
                TitleView(title = "Quantity")
                Spacer(modifier = Modifier.height(5.mdp))
                // Weighed products get a kg suffix and a decimal keyboard; any other row gets a
                // whole-number keyboard and no suffix.
                InputTextField(
                    state.quantity, { onEvent(PODInvoiceDetailContract.Event.OnChangeQuantity(it)) },
                    onAny = {},
                    suffix = if (selectedItem.isWeight == true) "kg" else "",
                    leadingIcon = R.drawable.box_search,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = if (selectedItem.isWeight == true) KeyboardType.Decimal else KeyboardType.Number
                    ),
                    focusRequester = focusRequester
                )

                Spacer(modifier = Modifier.height(10.mdp))
                TitleView(title = "Reason")
                Spacer(modifier = Modifier.height(5.mdp))
                // Shows the chosen reason title read-only; tapping it opens the reason list
                // instead of allowing typing, and the change callback does nothing.
                InputTextField(
                    TextFieldValue(
                        state.selectedReason?.claimReasonTitle
                            .orEmpty()
                    ), {},
                    leadingIcon = R.drawable.status,
                    onClick = {
                        onEvent(PODInvoiceDetailContract.Event.OnShowReasonList(true))
                    },
                    readOnly = true,
                )

                Spacer(modifier = Modifier.height(10.mdp))
                TitleView(title = "Description")
                Spacer(modifier = Modifier.height(5.mdp))
                InputTextField(state.description, {
                    onEvent(PODInvoiceDetailContract.Event.OnDescriptionChange(it))
                }, leadingIcon = R.drawable.vuesax_bold_quote_up, allowNonDigits = true, multiline = true)

                Spacer(modifier = Modifier.height(10.mdp))

                TitleView(title = "POD")
                Spacer(modifier = Modifier.height(5.mdp))

                // Several files may be picked, and the camera is offered as a source; the picked
                // list goes to the state through OnSelectFiles and comes back as selectedFiles.
                FileSelector(
                    title = "Select Your Document",
                    multiSelect = true,
                    showCamera = true,
                    selectedFiles = state.selectedFiles, onSelectFile = {
                        onEvent(PODInvoiceDetailContract.Event.OnSelectFiles(it))
                    })

                Spacer(modifier = Modifier.height(15.mdp))
                Row(Modifier.fillMaxWidth()) {
                    MyButton(
                        Modifier.weight(1f),
                        {
                            // The hide animation runs first and the selection is cleared in
                            // invokeOnCompletion, which fires whether the launched job finishes or
                            // is cancelled, so the selection is cleared on either path.
                            scope.launch {
                                sheetState.hide()
                            }.invokeOnCompletion {
                                onEvent(PODInvoiceDetailContract.Event.OnSelect(null))
                            }

                        },
                        text = "Cancel",
                        colors = ButtonDefaults.buttonColors(containerColor = Gray3, contentColor = Gray5)
                    )
                    Spacer(modifier = Modifier.height(10.mdp))
                    // Save stays disabled until a quantity is typed and at least one file is
                    // chosen; a reason and a description are not needed to enable it. The row sent
                    // is the one captured when this block composed.
                    MyButton(Modifier.weight(1f), {
                        onEvent(PODInvoiceDetailContract.Event.OnSave(selectedItem))
                    }, text = "Save", enabled = state.quantity.text.isNotEmpty() && state.selectedFiles.isNotEmpty(), isLoading = state.isSaving)
                }

            }
        }

        // Drawn alongside the claim sheet while showReasonList is true; a picked item is cast to
        // ClaimReasonRow, so reasonList is expected to hold that type, and noReason stands in as
        // the selected item when no reason is chosen.
        ListSheet<Selectable>(state.showReasonList, "Reason List", onDismiss = {
            onEvent(PODInvoiceDetailContract.Event.OnShowReasonList(false))
        }, list = state.reasonList, selectedItem = state.selectedReason ?: noReason, onSelect = { item ->
            onEvent(PODInvoiceDetailContract.Event.OnSelectReason(item as ClaimReasonRow))
        })
    }


}

/**
 * Stateless layout for the screen; both parameters have defaults, so it can be composed without a
 * view model.
 */
@Composable
internal fun PODInvoiceDetailContent(
    state: PODInvoiceDetailContract.State = PODInvoiceDetailContract.State(),
    onEvent: (PODInvoiceDetailContract.Event) -> Unit = {},
) {
    val searchRequester = remember { FocusRequester() }
    val listState = rememberLazyListState()
    // Index of the last visible row, shown in the row counter
    val lastItemIndex by remember {
        // derivedStateOf re-reads the list layout but only recomposes readers when the index
        // itself changes; when no rows are visible it yields 0.
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
    }

    // Runs once each time this content enters composition: focus goes to the search box, then the
    // first load is requested.
    LaunchedEffect(Unit) {
        searchRequester.requestFocus()
        onEvent(PODInvoiceDetailContract.Event.FetchData)
    }
    MyScaffold(
        loading = state.loadingState,
        error = state.error,
        onDismissError = { onEvent(PODInvoiceDetailContract.Event.CloseError) },
        toast = state.toast,
        onHideToast = { onEvent(PODInvoiceDetailContract.Event.CloseToast) },
        onRefresh = {
            onEvent(PODInvoiceDetailContract.Event.OnRefresh)
        }) {

        Box(Modifier.fillMaxSize()) {
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(15.mdp)
            ) {
                TopBar(
                    title = if (state.isArchive) "Archive" else "POD",
                    onBack = { onEvent(PODInvoiceDetailContract.Event.OnNavBack) },
                    subtitle = state.warehouse?.name.orEmpty()
                )

                Spacer(modifier = Modifier.height(10.mdp))

                // Only the text of the field value is sent, and the search spinner shows only
                // while the loading state is SEARCHING.
                SearchInput(
                    onValueChange = { onEvent(PODInvoiceDetailContract.Event.OnSearch(it.text)) },
                    keyword = state.keyword,
                    loading = state.loadingState == Loading.SEARCHING,
                    onSort = {
                        onEvent(PODInvoiceDetailContract.Event.OnShowSortList(true))
                    },
                    lockKeyboard = state.lockKeyboard,
                    focusRequester = searchRequester
                )

                // The invoice header appears once the state holds the invoice; its status selector
                // sends OnSelectFilter, and attaching does nothing here because the handler is
                // empty.
                state.pODInvoice?.let {
                    Spacer(modifier = Modifier.height(10.mdp))
                    PODInvoiceItem(item = it,
                        customStatus = true,
                        selectedStatus = state.selectedStatus,
                        onStatusChange = {
                            onEvent(PODInvoiceDetailContract.Event.OnSelectFilter(it))
                        }, onAttach = {})
                }


                Spacer(modifier = Modifier.height(15.mdp))

                // Traced with PODInvoiceDetailItem: a whole-row tap reaches the click handler only
                // for rows with a claim, so it always takes the claim-detail branch. The Claim
                // quantity tap is offered only for rows without a claim outside the archive, so it
                // always takes the OnSelect branch. An archived row without a claim reacts to
                // neither tap. Reaching the end of the list sends OnReachEnd.
                MyLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    items = state.list,
                    itemContent = { _, it ->
                        PODInvoiceDetailItem(it, isArchive = state.isArchive, onClick = {
                            if (!it.hasClaim && !state.isArchive) {
                                // Selecting the row makes InvoiceSheet open its claim form for it.
                                onEvent(PODInvoiceDetailContract.Event.OnSelect(it))
                            } else {
                                onEvent(PODInvoiceDetailContract.Event.OnNavToClaimDetail(it))

                            }
                        })
                    },
                    state = listState,
                    onReachEnd = {
                        onEvent(PODInvoiceDetailContract.Event.OnReachEnd)
                    }
                )
            }
            // Overlaid at the bottom centre of the Box, over the list; it gets the last visible
            // index, the number of loaded rows and state.rowCount.
            RowCountView(
                modifier = Modifier.align(Alignment.BottomCenter), lastItemIndex, state.list.size, state.rowCount
            )
        }


    }

    // Sort choices come from state.sortList; picking one sends ChangeSort, while dismissing only
    // hides the sheet.
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = {
                onEvent(PODInvoiceDetailContract.Event.OnShowSortList(false))
            },
            sortOptions = state.sortList,
            selectedSort = state.sort,
            onSelectSort = {
                onEvent(PODInvoiceDetailContract.Event.ChangeSort(it))
            })
    }

    // Always composed, but it draws nothing unless a row is selected.
    InvoiceSheet(state, onEvent)
}

/** Nothing chosen yet: ListSheet needs some item to compare its rows with. */
private val noReason = object : Selectable {
    override fun string() = ""
}

/**
 * One invoice row shown as a list card with product fields, reference, claim status and two
 * quantities. A tap on the whole card calls onClick only for rows that already have a claim, and
 * the second quantity is tappable only for rows with no claim outside the archive. Both quantities
 * pass through removeZeroDecimal and show empty when null.
 */
@Composable
fun PODInvoiceDetailItem(
    model: PODInvoiceDetailRow,
    isArchive: Boolean,
    onClick: () -> Unit
) {

    BaseListItem(
        item1 = BaseListItemModel(
            title = "Product Name",
            value = model.productName ?: "",
            icon = R.drawable.vuesax_outline_3d_cube_scan,
        ),
        item2 = BaseListItemModel(
            title = "Product Code",
            value = model.productCode ?: "",
            icon = R.drawable.keyboard2
        ),
        item3 = BaseListItemModel(
            title = "Barcode",
            value = model.productBarcodeNumber ?: "",
            icon = R.drawable.barcode
        ),
        item4 = BaseListItemModel(
            title = "Reference Number",
            value = model.referenceNumber ?: "",
            icon = R.drawable.hashtag,
        ),
        item5 = BaseListItemModel(
            title = "Claim Status",
            value = model.claimStatusTitle ?: "",
            icon = R.drawable.status,
        ),
        onClick = {
            if (model.hasClaim) onClick()
        },
        quantity = model.quantity?.removeZeroDecimal()
            .orEmpty(),
        quantity2 = model.claimQuantity?.removeZeroDecimal()
            .orEmpty(),
        quantityTitle = "Quantity",
        quantityIcon = R.drawable.vuesax_outline_box_tick,
        quantity2Title = "Claim",
        quantity2Icon = R.drawable.box,
        onQuantity2Click = if (model.hasClaim || isArchive) null else onClick
    )
}

/**
 * Navigation entry; the view model comes from Koin with invoice and isArchive as its parameters,
 * so it is created for this invoice and mode.
 */
@Destination
@Composable
fun PODInvoiceDetailScreen(
    navigator: DestinationsNavigator,
    invoice: PODInvoiceByCustomerRow,
    isArchive: Boolean,
    viewModel: PODInvoiceDetailViewModel = koinViewModel { parametersOf(invoice, isArchive) }
) {
    val state = viewModel.state
    // Every UI action is handed to the view model unchanged.
    val onEvent: (PODInvoiceDetailContract.Event) -> Unit =
        { viewModel.setEvent(it) }

    // A constant key keeps one collector running for as long as the screen stays composed; each
    // effect becomes one navigation call.
    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect {
            // The claim detail screen gets the invoice carried by the effect together with this
            // screen's isArchive flag.
            when (it) {
                PODInvoiceDetailContract.Effect.NavBack -> navigator.navigateUp()
                is PODInvoiceDetailContract.Effect.NavToClaimDetail -> navigator.navigate(
                    PODInvoiceClaimDetailScreenDestination(
                        it.invoice,
                        isArchive
                    )
                )
            }
        }
    }

    PODInvoiceDetailContent(state, onEvent)


}
