/*
 * Shows the picking rows that belong to one consignee group and lets the user confirm, modify or
 * waste each row. The screen entry gets a view model built with the group row, collects its
 * effects for back navigation, and hands a state object plus a single event sink to the stateless
 * content. The content draws the search field, the paged list and a row counter. It then shows
 * overlays that are driven by nullable or boolean fields of the same state: the sort sheet, a
 * confirm dialog or a scan sheet for the selected pick, the modify and waste sheets, and a waste
 * confirm dialog. Every user action goes back only as an Event, and the modify and waste sheets
 * share one quantity text field in the state.
 */
package com.zalvovel.presentation.picking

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
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.picking.models.PickingListByB2BRow
import com.zalvovel.data.picking.models.PickingListGroupedByB2BRow
import com.zalvovel.presentation.common.composables.BaseListItem
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.ConfirmDialog
import com.zalvovel.presentation.common.composables.DetailCard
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
import com.zalvovel.presentation.picking.contracts.PickingConsigneeDetailContract
import com.zalvovel.presentation.picking.contracts.PickingConsigneeDetailContract.Event.*
import com.zalvovel.presentation.picking.viewModels.PickingConsigneeDetailViewModel
import com.zalvovel.ui.theme.Gray3
import com.zalvovel.ui.theme.Gray5
import com.zalvovel.ui.theme.Primary
import com.zalvovel.ui.theme.Red
import com.zalvovel.presentation.common.utils.requestFocusWhenAttached
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Entry point that binds the view model. By default Koin resolves the view model with pickRow as
 * its parameter, so the view model starts from the group the user opened, and passing a view model
 * explicitly skips that.
 */
@Composable
fun PickingConsigneeDetailScreen(
    navigator: DestinationsNavigator,
    pickRow: PickingListGroupedByB2BRow,
    viewModel: PickingConsigneeDetailViewModel = koinViewModel(parameters = { parametersOf(pickRow) })
) {
    val state = viewModel.state
    // The constant key starts the collection once, when the screen enters composition, and cancels
    // it when the screen leaves. Recomposition never restarts it. Only NavBack is acted on, and
    // any other effect is collected and dropped.
    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect { effect ->
            if (effect is PickingConsigneeDetailContract.Effect.NavBack) {
                // Effects are consumed here and not in the content, so the content stays free of
                // navigation and can be rendered with a plain State.
                navigator.popBackStack()
            }
        }
    }
    // viewModel::setEvent is the only channel from the UI back to the view model, and every
    // callback below ends up calling it with some Event.
    PickingConsigneeDetailContent(state = state, onEvent = viewModel::setEvent)
}

/**
 * Stateless apart from remembered UI objects such as focus, list state and sheet states. With its
 * defaults it can be composed with an empty State and a handler that ignores every event.
 */
@Composable
fun PickingConsigneeDetailContent(
    state: PickingConsigneeDetailContract.State = PickingConsigneeDetailContract.State(),
    onEvent: (PickingConsigneeDetailContract.Event) -> Unit = {}
) {
    // The FocusRequester is remembered, so the LaunchedEffect keyed on it asks for search focus
    // once when this content enters composition.
    val focusRequester = remember { FocusRequester() }
    // The list state is shared by MyLazyColumn, for scrolling and end detection, and by the
    // derived index that feeds RowCountView.
    val lazyListState = rememberLazyListState()
    // derivedStateOf makes readers recompose only when the computed index changes, not on every
    // scroll frame. For example, if rows 3 to 8 are on screen the value is 8, and while nothing is
    // laid out it falls back to 0.
    val lastVisibleIndex by remember {
        derivedStateOf { lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
    }
    LaunchedEffect(focusRequester) { focusRequester.requestFocus() }
    // MyScaffold gets loading, error and toast straight from the state, and a null error becomes
    // an empty string. Its dismiss, hide and refresh callbacks become CloseError, HideToast and
    // OnRefresh, so clearing them is left to the event handler.
    MyScaffold(
        loading = state.loadingState,
        error = state.error.orEmpty(),
        onDismissError = { onEvent(CloseError) },
        toast = state.toast,
        onHideToast = { onEvent(HideToast) },
        onRefresh = { onEvent(OnRefresh) },
    ) {
        // The Box lets RowCountView float over the bottom of the list instead of taking a slot in
        // the column.
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().padding(15.mdp)) {
                // The title is the group's customer text with outer whitespace trimmed, and it is
                // empty when pickRow or the customer value is null. The subtitle is the warehouse
                // name, or empty.
                val b2b = state.pickRow?.b2BCustomer?.trim().orEmpty()
                val warehouse = state.warehouse?.name.orEmpty()
                TopBar(
                    title = b2b,
                    onBack = { onEvent(OnNavBack) },
                    subtitle = warehouse,
                    label = "Picking By Consignee"
                )
                Spacer(Modifier.height(20.mdp))
                // Each edit sends OnSearch with the raw text, and the field shows its spinner only
                // while loadingState is SEARCHING. The sort icon opens the sort sheet by sending
                // OnShowSortList(true). The remembered focusRequester is attached here, which the
                // initial focus request relies on.
                SearchInput(
                    onValueChange = { onEvent(OnSearch(it.text)) },
                    keyword = state.keyword,
                    loading = state.loadingState == Loading.SEARCHING,
                    onSort = { onEvent(OnShowSortList(true)) },
                    lockKeyboard = state.lockKeyboard,
                    focusRequester = focusRequester
                )
                Spacer(Modifier.height(20.mdp))
                // Each row's callbacks capture that row, so Confirm, Modify and Waste each name
                // the exact row in their event. The item index the list supplies is ignored.
                // OnReachEnd only reports that the end was reached, and the handler decides what
                // to load.
                MyLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    items = state.pickingList,
                    itemContent = { _, row ->
                        PickingConsigneeDetailItem(
                            model = row,
                            hasModify = state.hasModify,
                            hasWaste = state.hasWaste,
                            onClick = { onEvent(OnSelectPick(row)) },
                            onModify = { onEvent(OnShowModify(row)) },
                            onWaste = { onEvent(OnShowWaste(row)) }
                        )
                    },
                    state = lazyListState,
                    onReachEnd = { onEvent(OnReachEnd) },
                    spacerSize = 7.mdp
                )
            }
            // Gets the last visible index, the number of rows loaded so far and the total rowCount
            // from the state. For example, that could be index 19 of 20 loaded rows out of 57.
            RowCountView(
                Modifier.align(Alignment.BottomCenter),
                lastVisibleIndex,
                state.pickingList.size,
                state.rowCount
            )
        }
    }

    // The sort sheet exists only while showSortList is true. Dismissing it sends false, and a
    // choice sends OnSortChange with the picked option, so the sheet never closes itself.
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { onEvent(OnShowSortList(false)) },
            sortOptions = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onEvent(OnSortChange(it)) },
        )
    }

    // A non-null selectedPick opens exactly one of two overlays, and sending OnSelectPick(null)
    // closes either of them. A flag that is null counts the same as false, so only an explicit
    // true makes scanning mandatory.
    if (state.selectedPick != null) {
        // Without mandatory scanning the pick is confirmed directly, otherwise the scan sheet is shown
        if (state.warehouse?.mandatoryItemPickingProcessThroughBarcodeScanning != true &&
            state.warehouse?.mandatoryPickingProcessThroughWarehouseLocationBarcodeScanning != true
        ) {
            // The message reads like "Are you sure to pick [name] with the quantity of N", and it
            // ends in " kg" and says "weight" only when isWeight is true. A null name or a null
            // formatted quantity is shown as an empty string.
            val message = buildAnnotatedString {
                append("Are you sure to pick [")
                withStyle(SpanStyle(color = Primary, fontWeight = FontWeight.Bold)) {
                    append(state.selectedPick.productName ?: "")
                }
                // isWeight is compared with true, so a null value is treated as a count and gets
                // the word "quantity" and no unit.
                append("] with the ${if (state.selectedPick.isWeight == true) "weight" else "quantity"} of ")
                withStyle(SpanStyle(color = Primary, fontWeight = FontWeight.Bold)) {
                    append(state.selectedPick.quantity.removeZeroDecimal() ?: "")
                }
                if (state.selectedPick.isWeight == true) {
                    append(" kg")
                }
            }
            // Confirming sends OnCompletePick with the pick that is selected now. The dialog shows
            // loading while onSaving is true, and dismissing it only clears the selection.
            ConfirmDialog(
                onDismiss = { onEvent(OnSelectPick(null)) },
                message = message,
                isLoading = state.onSaving,
                onConfirm = { onEvent(OnCompletePick(state.selectedPick)) },
            )
        } else {
            // Reached only when at least one of the two scanning flags is exactly true.
            PickingBottomSheet(state = state, onEvent = onEvent)
        }
    }

    // Both sheets are composed on every pass and decide for themselves whether to show, from
    // showWaste and showModify. Because of that, their sheet state and coroutine scope, which are
    // remembered outside their null checks, outlive a single opening.
    WasteSheet(state = state, onEvent = onEvent)
    ModifySheet(state = state, onEvent = onEvent)

    // Shown while wasteConfirm is set, on top of the waste sheet, because showWaste is not cleared
    // here. The typed quantity comes from the same text field the waste sheet edits. Empty or
    // non-numeric text counts as 0.0.
    state.wasteConfirm?.let {
        val quantity = state.quantity.text.toDoubleOrNull() ?: 0.0
        val message = buildAnnotatedString {
            append("After Saving the quantity will change to [")
            withStyle(SpanStyle(color = Primary, fontWeight = FontWeight.Bold)) {
                // This previews the row's quantity after the waste. For example, a row quantity of
                // 10 with "3" typed gives 10 − 3 = 7.0, which is formatted by removeZeroDecimal.
                // Weight rows get " Kg" added.
                append((it.quantity - quantity).removeZeroDecimal() + (if (it.isWeight == true) " Kg" else ""))
            }
            append("], Are you sure?")
        }
        // Dismissing clears only wasteConfirm and returns to the waste sheet. Confirming sends
        // OnWastePick with the row, and the typed amount stays in state.quantity rather than in
        // the event. Loading follows isWasting.
        ConfirmDialog(
            onDismiss = { onEvent(ShowWasteConfirm(null)) },
            message = message,
            isLoading = state.isWasting,
            onConfirm = { onEvent(OnWastePick(state.wasteConfirm)) },
        )
    }

}

/**
 * Scan sheet for the selected pick. It shows the row's details and one input field for each scan
 * that the warehouse makes mandatory. Save sends OnCompletePick with the row, and the typed
 * location and barcode reach the handler only through OnChangeLocation and OnChangeBarcode. No
 * scanned value is compared with the row in this function.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PickingBottomSheet(
    state: PickingConsigneeDetailContract.State,
    onEvent: (PickingConsigneeDetailContract.Event) -> Unit
) {
    // skipPartiallyExpanded opens the sheet fully at once, so the scan fields are on screen
    // without a drag.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // These are remembered for the life of the sheet. Location focus can then hand over to barcode
    // focus through onAny.
    val locationFocusRequester = remember { FocusRequester() }
    val barcodeFocusRequester = remember { FocusRequester() }
    // Focus the first field that has to be scanned
    LaunchedEffect(Unit) {
        // Runs once, when the sheet enters composition. The tests match the ones that compose the
        // location and barcode fields further down, so focus is only requested on a FocusRequester
        // that is attached to a field that exists; Compose throws if an unattached requester is
        // asked for focus. Location wins when it is present and mandatory, then barcode if that is
        // mandatory, and otherwise nothing gets focus.
        requestFocusWhenAttached {
            if (!state.selectedPick?.warehouseLocationCode.isNullOrEmpty() &&
                state.warehouse?.mandatoryPickingProcessThroughWarehouseLocationBarcodeScanning == true
            ) {
                locationFocusRequester.requestFocus()
            } else if (state.warehouse?.mandatoryItemPickingProcessThroughBarcodeScanning == true) {
                barcodeFocusRequester.requestFocus()
            }
        }
    }
    // Swiping the sheet away or tapping outside it sends OnSelectPick(null), and the state change
    // is what removes the sheet.
    ModalBottomSheet(
        onDismissRequest = { onEvent(OnSelectPick(null)) },
        sheetState = sheetState,
        containerColor = Color.White
    ) {
        // Horizontal padding sits outside the scroll, and bottom padding sits inside the scrolled
        // content, so the last buttons keep a gap when scrolled to the end.
        Column(
            Modifier
                .padding(horizontal = 24.mdp)
                .verticalScroll(rememberScrollState())
                .padding(bottom = 24.mdp)
        ) {
            MyText("Picking", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge)
            Spacer(Modifier.height(10.mdp))
            DetailCard("Name", state.selectedPick?.productName ?: "", iconRes = R.drawable.vuesax_outline_3d_cube_scan)
            Spacer(Modifier.height(10.mdp))
            Row(Modifier.fillMaxWidth()) {
                DetailCard(
                    "Product Code",
                    state.selectedPick?.productCode ?: "",
                    Modifier.weight(1f),
                    iconRes = R.drawable.keyboard2
                )
                Spacer(Modifier.height(5.mdp))
                DetailCard(
                    "Barcode",
                    state.selectedPick?.barcodeNumber ?: "",
                    Modifier.weight(1f),
                    iconRes = R.drawable.barcode
                )
            }
            Spacer(Modifier.height(10.mdp))
            Row(Modifier.fillMaxWidth()) {
                DetailCard(
                    "Reference No.",
                    state.selectedPick?.referenceNumber ?: "",
                    Modifier.weight(1f),
                    iconRes = R.drawable.hashtag
                )
                Spacer(Modifier.height(5.mdp))
                // selectedPick is non-null here because the content only composes this sheet from
                // its selectedPick != null branch. After this check, later direct reads of
                // state.selectedPick compile without safe calls.
                DetailCard(
                    "Quantity",
                    state.selectedPick!!.quantity.removeZeroDecimal() + if (state.selectedPick.isWeight == true) " kg" else "",
                    Modifier.weight(1f),
                    iconRes = R.drawable.vuesax_linear_box
                )
            }
            Spacer(Modifier.height(10.mdp))
            Row(Modifier.fillMaxWidth()) {
                // The location card and its spacer appear only for a non-empty location code, so
                // an empty code leaves the Type card alone in the row.
                if (!state.selectedPick?.warehouseLocationCode.isNullOrEmpty()) {
                    DetailCard(
                        "Location",
                        state.selectedPick.warehouseLocationCode ?: "",
                        Modifier.weight(1f),
                        iconRes = R.drawable.location
                    )
                    Spacer(Modifier.height(5.mdp))
                }
                // Only a null title hides the Type card, so an empty title still shows an empty
                // card.
                if (state.selectedPick?.shippingOrderTypeTitle != null) {
                    DetailCard(
                        "Type",
                        state.selectedPick.shippingOrderTypeTitle,
                        Modifier.weight(1f),
                        iconRes = R.drawable.category_2
                    )
                }
            }
            Spacer(Modifier.height(10.mdp))
            Row(Modifier.fillMaxWidth()) {
                if (!state.selectedPick?.expDate.isNullOrEmpty()) {
                    DetailCard(
                        "Exp Date",
                        state.selectedPick.expDate ?: "",
                        Modifier.weight(1f),
                        iconRes = R.drawable.vuesax_linear_calendar_2
                    )
                }
                // The spacer between the two cards is added only when both expiry date and batch
                // number are non-empty.
                if (!state.selectedPick?.batchNumber.isNullOrEmpty() && !state.selectedPick.expDate.isNullOrEmpty()) {
                    Spacer(Modifier.height(5.mdp))
                }
                if (!state.selectedPick?.batchNumber.isNullOrEmpty()) {
                    DetailCard(
                        "Batch No.",
                        state.selectedPick.batchNumber ?: "",
                        Modifier.weight(1f),
                        iconRes = R.drawable.keyboard
                    )
                }
            }
            // The acquisition row, with its leading spacer, appears only when the value is
            // non-null.
            if (state.selectedPick?.typeofOrderAcquisition != null) {
                Spacer(Modifier.height(10.mdp))
                Row(Modifier.fillMaxWidth()) {
                    DetailCard(
                        "Type of order acquisition",
                        state.selectedPick.typeofOrderAcquisition,
                        Modifier.weight(1f),
                        iconRes = R.drawable.calendar_add
                    )
                }
            }
            // The location input is composed only under the same two conditions that the initial
            // focus request checks: the row has a location and location scanning is mandatory.
            if (!state.selectedPick?.warehouseLocationCode.isNullOrEmpty() &&
                state.warehouse?.mandatoryPickingProcessThroughWarehouseLocationBarcodeScanning == true
            ) {
                Spacer(Modifier.height(10.mdp))
                TitleView(title = "Location Code")
                Spacer(Modifier.height(5.mdp))
                // When InputTextField calls onAny, focus moves on to the barcode field. That
                // happens only when barcode scanning is mandatory, which is also the only case in
                // which the barcode field and its requester exist.
                InputTextField(
                    value = state.location,
                    onValueChange = { onEvent(OnChangeLocation(it)) },
                    onAny = {
                        if (state.warehouse?.mandatoryItemPickingProcessThroughBarcodeScanning == true) {
                            barcodeFocusRequester.requestFocus()
                        }
                    },
                    leadingIcon = R.drawable.location,
                    hideKeyboard = state.lockKeyboard,
                    showScanner = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                    focusRequester = locationFocusRequester
                )
            }
            // The barcode input is composed whenever item barcode scanning is mandatory, whether
            // or not the row has a location.
            if (state.warehouse?.mandatoryItemPickingProcessThroughBarcodeScanning == true) {
                Spacer(Modifier.height(10.mdp))
                TitleView(title = "Barcode")
                Spacer(Modifier.height(5.mdp))
                InputTextField(
                    value = state.barcode,
                    onValueChange = { onEvent(OnChangeBarcode(it)) },
                    onAny = { },
                    leadingIcon = R.drawable.barcode,
                    hideKeyboard = state.lockKeyboard,
                    showScanner = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                    focusRequester = barcodeFocusRequester
                )
            }
            Spacer(Modifier.height(15.mdp))
            Row(Modifier.fillMaxWidth()) {
                // Cancel first animates the sheet closed and only then clears the selection.
                // Clearing it first would remove the sheet from composition in the middle of the
                // animation. invokeOnCompletion also runs if the hide is cancelled, so the
                // selection is cleared either way.
                MyButton(
                    modifier = Modifier.weight(1f),
                    onClick = {
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            onEvent(OnSelectPick(null))
                        }
                    },
                    text = "Cancel",
                    colors = ButtonDefaults.buttonColors(containerColor = Gray3, contentColor = Gray5)
                )
                Spacer(Modifier.height(10.mdp))
                // Save does not close the sheet itself. The sheet stays until the handler clears
                // selectedPick, and the button shows loading while onSaving is true.
                MyButton(
                    modifier = Modifier.weight(1f),
                    onClick = { onEvent(OnCompletePick(state.selectedPick!!)) },
                    text = "Save",
                    isLoading = state.onSaving
                )
            }
        }
    }
}

/**
 * Sheet for changing the quantity of the row in showModify. It shows the row's details and a
 * number field bound to state.quantity, the same text value the waste sheet uses. Save sends
 * OnModifyPick with only the row, so the handler has to read the typed amount from the state. The
 * sheet state and scope are remembered before the null check, so they persist between openings.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ModifySheet(
    state: PickingConsigneeDetailContract.State,
    onEvent: (PickingConsigneeDetailContract.Event) -> Unit
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // After this null check, showModify smart-casts to non-null, which is why later reads such as
    // customerName use no safe call.
    if (state.showModify != null) {
        // Remembered inside the branch, so a new requester is created each time the sheet opens.
        // The focus effect below also runs again on each opening, because the branch leaves
        // composition when showModify becomes null.
        val focusRequester = remember { FocusRequester() }
        val keyboardController = LocalSoftwareKeyboardController.current
        LaunchedEffect(Unit) { requestFocusWhenAttached { focusRequester.requestFocus() } }
        // Dismissing the sheet sends OnShowModify(null). Closing it is left to that state change.
        ModalBottomSheet(
            onDismissRequest = { onEvent(OnShowModify(null)) },
            sheetState = sheetState,
            containerColor = Color.White
        ) {
            Column(
                Modifier
                    .padding(horizontal = 24.mdp)
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 24.mdp)
            ) {
                MyText("Modify Picking", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge)
                Spacer(Modifier.height(10.mdp))
                DetailCard(
                    "Product Name",
                    state.showModify?.productName ?: "",
                    Modifier.fillMaxWidth(),
                    iconRes = R.drawable.vuesax_outline_3d_cube_scan
                )
                Spacer(Modifier.height(10.mdp))
                Row(Modifier.fillMaxWidth()) {
                    DetailCard(
                        "Product Code",
                        state.showModify?.productCode ?: "",
                        Modifier.weight(1f),
                        iconRes = R.drawable.keyboard2
                    )
                    Spacer(Modifier.height(5.mdp))
                    DetailCard(
                        "Barcode",
                        state.showModify?.barcodeNumber ?: "",
                        Modifier.weight(1f),
                        iconRes = R.drawable.barcode
                    )
                }
                Spacer(Modifier.height(10.mdp))
                Row(Modifier.fillMaxWidth()) {
                    DetailCard(
                        "Orderer Name",
                        state.showModify.customerName ?: "",
                        Modifier.weight(1f),
                        iconRes = R.drawable.vuesax_linear_user
                    )
                    Spacer(Modifier.height(5.mdp))
                    DetailCard(
                        "Orderer Code",
                        state.showModify.customerCode ?: "",
                        Modifier.weight(1f),
                        iconRes = R.drawable.user_square
                    )
                }
                Spacer(Modifier.height(10.mdp))
                Row(Modifier.fillMaxWidth()) {
                    DetailCard(
                        "Reference No.",
                        state.showModify.referenceNumber ?: "",
                        Modifier.weight(1f),
                        iconRes = R.drawable.hashtag
                    )
                    Spacer(Modifier.height(5.mdp))
                    DetailCard(
                        "Quantity",
                        state.showModify.quantity.removeZeroDecimal() + if (state.showModify.isWeight == true) " kg" else "",
                        Modifier.weight(1f),
                        iconRes = R.drawable.vuesax_linear_box
                    )
                }
                Spacer(Modifier.height(10.mdp))
                Row(Modifier.fillMaxWidth()) {
                    // The expiry card is shown only for a non-empty date, and the batch card below
                    // follows the same rule. The spacer between them appears only when both are
                    // present.
                    if (!state.showModify.expDate.isNullOrEmpty()) {
                        DetailCard(
                            "Exp Date",
                            state.showModify.expDate,
                            Modifier.weight(1f),
                            iconRes = R.drawable.vuesax_linear_calendar_2
                        )
                    }
                    if (!state.showModify.expDate.isNullOrEmpty() && !state.showModify.batchNumber.isNullOrEmpty()) {
                        Spacer(Modifier.height(5.mdp))
                    }
                    if (!state.showModify.batchNumber.isNullOrEmpty()) {
                        DetailCard(
                            "Batch No.",
                            state.showModify.batchNumber ?: "",
                            Modifier.weight(1f),
                            iconRes = R.drawable.keyboard
                        )
                    }
                }
                Spacer(Modifier.height(10.mdp))
                TitleView(title = "Quantity")
                Spacer(Modifier.height(5.mdp))
                // The field uses a numeric keyboard and adds a "kg" suffix for weight rows. Every
                // edit goes through ChangeQuantity, so the shown value is whatever the handler
                // stores back in state.quantity.
                InputTextField(
                    value = state.quantity,
                    onValueChange = { onEvent(ChangeQuantity(it)) },
                    onAny = { },
                    suffix = if (state.showModify.isWeight == true) "kg" else "",
                    leadingIcon = R.drawable.box_search,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    focusRequester = focusRequester
                )
                Spacer(Modifier.height(15.mdp))
                Row(Modifier.fillMaxWidth()) {
                    // Same hide-then-clear order as the scan sheet, so the closing animation
                    // finishes before showModify is cleared.
                    MyButton(
                        modifier = Modifier.weight(1f),
                        onClick = {
                            scope.launch { sheetState.hide() }.invokeOnCompletion {
                                onEvent(OnShowModify(null))
                            }
                        },
                        text = "Cancel",
                        colors = ButtonDefaults.buttonColors(containerColor = Gray3, contentColor = Gray5)
                    )
                    Spacer(Modifier.height(10.mdp))
                    // The button shows loading while isModifying is true. The sheet stays open
                    // until the handler clears showModify.
                    MyButton(
                        modifier = Modifier.weight(1f),
                        onClick = { onEvent(OnModifyPick(state.showModify)) },
                        text = "Save",
                        isLoading = state.isModifying
                    )
                }
            }
        }
    }
}

/**
 * Sheet for recording waste on the row in showWaste. Save does not commit anything. It only sends
 * ShowWasteConfirm with the row, and the content then shows a dialog that previews the remaining
 * quantity and sends OnWastePick on confirm. The waste type is picked through a separate list
 * sheet, and the amount is the shared state.quantity.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun WasteSheet(
    state: PickingConsigneeDetailContract.State,
    onEvent: (PickingConsigneeDetailContract.Event) -> Unit
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // The null check smart-casts showWaste for the direct member reads in the rest of this branch.
    if (state.showWaste != null) {
        // Like the modify sheet, this requester and the focus effect are created again on each
        // opening, so the quantity field gets focus every time.
        val focusRequester = remember { FocusRequester() }
        LaunchedEffect(Unit) { requestFocusWhenAttached { focusRequester.requestFocus() } }
        // Dismissing the sheet sends OnShowWaste(null). A pending wasteConfirm is a separate field
        // and is not cleared by this.
        ModalBottomSheet(
            onDismissRequest = { onEvent(OnShowWaste(null)) },
            sheetState = sheetState,
            containerColor = Color.White
        ) {
            Column(
                Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 24.mdp)
                    .padding(bottom = 24.mdp)
            ) {
                MyText("Waste Picking", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge)
                Spacer(Modifier.height(10.mdp))
                DetailCard(
                    "Product Name",
                    state.showWaste.productName ?: "",
                    iconRes = R.drawable.vuesax_outline_3d_cube_scan
                )
                Spacer(Modifier.height(10.mdp))
                Row(Modifier.fillMaxWidth()) {
                    DetailCard(
                        "Product Code",
                        state.showWaste.productCode ?: "",
                        Modifier.weight(1f),
                        iconRes = R.drawable.keyboard2
                    )
                    Spacer(Modifier.height(5.mdp))
                    DetailCard(
                        "Barcode",
                        state.showWaste.barcodeNumber ?: "",
                        Modifier.weight(1f),
                        iconRes = R.drawable.barcode
                    )
                }
                Spacer(Modifier.height(10.mdp))
                Row(Modifier.fillMaxWidth()) {
                    DetailCard(
                        "Orderer Name",
                        state.showWaste.customerName ?: "",
                        Modifier.weight(1f),
                        iconRes = R.drawable.vuesax_linear_user
                    )
                    Spacer(Modifier.height(5.mdp))
                    DetailCard(
                        "Orderer Code",
                        state.showWaste.customerCode ?: "",
                        Modifier.weight(1f),
                        iconRes = R.drawable.user_square
                    )
                }
                Spacer(Modifier.height(10.mdp))
                Row(Modifier.fillMaxWidth()) {
                    DetailCard(
                        "Reference No.",
                        state.showWaste.referenceNumber ?: "",
                        Modifier.weight(1f),
                        iconRes = R.drawable.hashtag
                    )
                    Spacer(Modifier.height(5.mdp))
                    DetailCard(
                        "Quantity",
                        state.showWaste.quantity.removeZeroDecimal() + if (state.showWaste.isWeight == true) " kg" else "",
                        Modifier.weight(1f),
                        iconRes = R.drawable.vuesax_linear_box
                    )
                }
                Spacer(Modifier.height(10.mdp))
                Row(Modifier.fillMaxWidth()) {
                    // The expiry card appears whenever expDate is non-null, an empty string
                    // included.
                    if (state.showWaste.expDate != null) {
                        DetailCard(
                            "Exp Date",
                            state.showWaste.expDate ?: "",
                            Modifier.weight(1f),
                            iconRes = R.drawable.vuesax_linear_calendar_2
                        )
                    }
                    // The spacer needs a non-empty batch number, while the batch card below needs
                    // only a non-null one.
                    if (state.showWaste.batchNumber != null && state.showWaste.batchNumber.isNotEmpty()) {
                        Spacer(Modifier.height(5.mdp))
                    }
                    if (state.showWaste.batchNumber != null) {
                        DetailCard(
                            "Batch No.",
                            state.showWaste.batchNumber ?: "",
                            Modifier.weight(1f),
                            iconRes = R.drawable.keyboard
                        )
                    }
                }
                Spacer(Modifier.height(10.mdp))
                TitleView(title = "Waste Quantity")
                Spacer(Modifier.height(5.mdp))
                // This is the same quantity state the modify sheet edits, so a value typed in one
                // sheet shows up when the other opens unless the handler resets it.
                InputTextField(
                    value = state.quantity,
                    onValueChange = { onEvent(ChangeQuantity(it)) },
                    onAny = { },
                    suffix = if (state.showWaste.isWeight == true) "kg" else "",
                    leadingIcon = R.drawable.box_search,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    focusRequester = focusRequester
                )
                Spacer(Modifier.height(10.mdp))
                TitleView(title = "Waste Type")
                Spacer(Modifier.height(5.mdp))
                // The field is read-only and is rebuilt from the selected type's title on each
                // recomposition, so typing is ignored. Tapping sends ShowWasteTypeList(true) to
                // open the list.
                InputTextField(
                    value = TextFieldValue(state.selectedWasteType?.wasteTypeTitle ?: ""),
                    onValueChange = { },
                    onClick = { onEvent(ShowWasteTypeList(true)) },
                    leadingIcon = R.drawable.status,
                    readOnly = true,
                )
                Spacer(Modifier.height(15.mdp))
                Row(Modifier.fillMaxWidth()) {
                    MyButton(
                        modifier = Modifier.weight(1f),
                        onClick = {
                            scope.launch { sheetState.hide() }.invokeOnCompletion {
                                onEvent(OnShowWaste(null))
                            }
                        },
                        text = "Cancel",
                        colors = ButtonDefaults.buttonColors(containerColor = Gray3, contentColor = Gray5)
                    )
                    Spacer(Modifier.height(10.mdp))
                    // Save is enabled as soon as any text is present, even non-numeric text, which
                    // the confirm dialog then reads as 0.0.
                    MyButton(
                        modifier = Modifier.weight(1f),
                        onClick = { onEvent(ShowWasteConfirm(state.showWaste)) },
                        text = "Save",
                        enabled = state.quantity.text.isNotEmpty()
                    )
                }
            }
        }
        // The waste type list is composed only when a waste type is already selected. Its
        // visibility comes from showWasteTypeList, and choosing an item sends SelectWasteType.
        state.selectedWasteType?.let { selected ->
            ListSheet(
                visible = state.showWasteTypeList,
                title = "Waste Type List",
                onDismiss = { onEvent(ShowWasteTypeList(false)) },
                list = state.wasteTypeList,
                selectedItem = selected,
                onSelect = { onEvent(SelectWasteType(it)) }
            )
        }
    }
}

/**
 * Maps one picking row into the shared list item: nine labelled values, up to two action slots and
 * a Confirm action. Missing text fields become empty strings. Tapping the card does nothing,
 * because only the Confirm action calls onClick. A row with isHighlight true gets a red background
 * at 15% alpha, and any other row is transparent.
 */
@Composable
fun PickingConsigneeDetailItem(
    model: PickingListByB2BRow,
    hasModify: Boolean,
    hasWaste: Boolean,
    onClick: () -> Unit,
    onModify: () -> Unit = {},
    onWaste: () -> Unit = {}
) {
    val nameModel = BaseListItemModel(
        title = "Name",
        value = model.productName ?: "",
        icon = R.drawable.vuesax_outline_3d_cube_scan,
    )
    val codeModel = BaseListItemModel(
        title = "Product Code",
        value = model.productCode ?: "",
        icon = R.drawable.keyboard2,
    )
    val barcodeModel = BaseListItemModel(
        title = "Barcode",
        value = model.barcodeNumber ?: "",
        icon = R.drawable.barcode,
    )
    val referenceModel = BaseListItemModel(
        title = "Reference No.",
        value = model.referenceNumber ?: "",
        icon = R.drawable.hashtag,
    )
    val typeModel = BaseListItemModel(
        title = "Type",
        value = model.shippingOrderTypeTitle ?: "",
        icon = R.drawable.category_2,
    )
    val expDateModel = BaseListItemModel(
        title = "Exp Date",
        value = model.expDate ?: "",
        icon = R.drawable.vuesax_linear_calendar_2,
    )
    val batchModel = BaseListItemModel(
        title = "Batch No.",
        value = model.batchNumber ?: "",
        icon = R.drawable.keyboard,
    )
    val locationModel = BaseListItemModel(
        title = "Location",
        value = model.warehouseLocationCode ?: "",
        icon = R.drawable.location,
    )
    // With modify rights the quantity is shown as a row and the action slot becomes "Modify"
    val quantityModel = if (hasModify) BaseListItemModel(
        title = "Quantity",
        value = model.quantity.removeZeroDecimal() + (if (model.isWeight == true) " kg" else ""),
        icon = R.drawable.calendar_add,
    ) else null
    // With hasModify the first slot reads "Modify" with an edit icon, an empty value and onModify
    // as its click, and the quantity moves to item9. Without it, the slot shows the quantity with
    // no click; for example, 5 on a weight row is removeZeroDecimal's text plus " kg". With
    // hasWaste the second slot becomes "Waste" with onWaste. Without it the slot gets a null
    // value, a null click and a null icon.
    BaseListItem(
        onClick = {},
        item1 = nameModel,
        item2 = codeModel,
        item3 = barcodeModel,
        item4 = referenceModel,
        item5 = typeModel,
        item6 = expDateModel,
        item7 = batchModel,
        item8 = locationModel,
        item9 = quantityModel,
        quantity = if (hasModify) "" else model.quantity.removeZeroDecimal() +
                (if (model.isWeight == true) " kg" else ""),
        onQuantityClick = if (hasModify) {
            { onModify() }
        } else null,
        quantityTitle = if (hasModify) "Modify" else "Quantity",
        quantityIcon = if (hasModify) R.drawable.edit else R.drawable.box_search,
        quantity2 = if (hasWaste) "" else null,
        onQuantity2Click = if (hasWaste) {
            { onWaste() }
        } else null,
        quantity2Title = if (hasWaste) "Waste" else "",
        actionTitle = "Confirm",
        backgroundColor = if (model.isHighlight == true) Red.copy(alpha = 0.15f) else Color.Transparent,
        actionIcon = R.drawable.tick,
        onAction = onClick,
        quantity2Icon = if (hasWaste) R.drawable.broom_outlined else null
    )
}
