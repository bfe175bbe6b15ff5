/*
 * Shows the rows of one grouped checking entry for the given tab and lets the user search, sort
 * and page through them, then act on a single row through bottom sheets. CheckingDetailScreen gets
 * its view model from Koin with the grouped row and tab as parameters, hands every effect to
 * CheckingDetailEffectCollector together with the navigator, and renders CheckingDetailContent.
 * That content keeps no state of its own: it reads CheckingDetailContract.State and reports every
 * user action as an Event. Which sheets are open is decided only by State: a selected row opens
 * the item sheet, and the cancel and waste sheets open on top of it only while that row is still
 * selected.
 */
package com.zalvovel.presentation.checking

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.R
import com.zalvovel.data.checking.models.CheckingListGroupedRow
import com.zalvovel.data.checking.models.CheckingListRow
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.presentation.checking.contracts.CheckingContract
import com.zalvovel.presentation.checking.contracts.CheckingDetailContract
import com.zalvovel.presentation.checking.contracts.CheckingDetailContract.Event
import com.zalvovel.presentation.checking.viewModels.CheckingDetailViewModel
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.ComboBox
import com.zalvovel.presentation.common.composables.InputTextField
import com.zalvovel.presentation.common.composables.MainListItem
import com.zalvovel.presentation.common.composables.MyButton
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.MyText
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.ui.theme.Primary
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun CheckingDetailScreen(
    navigator: DestinationsNavigator,
    checkingRow: CheckingListGroupedRow,
    tab: String,
    viewModel: CheckingDetailViewModel = koinViewModel { parametersOf(checkingRow, tab) }
) {
    // The constant key starts this collector once when the screen enters composition and keeps it
    // across recompositions, so effects are not collected twice and none are dropped by a restart.
    LaunchedEffect(key1 = "side_effect_key") {
        viewModel.effect.collect(CheckingDetailEffectCollector(navigator))
    }
    // The state is read straight from the view model and events go back through setEvent, so the
    // content can also be previewed with its default empty State and no-op handler.
    CheckingDetailContent(state = viewModel.state, onEvent = viewModel::setEvent)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CheckingDetailContent(
    state: CheckingDetailContract.State = CheckingDetailContract.State(),
    onEvent: (Event) -> Unit = {}
) {
    val listState = rememberLazyListState()
    // The tab arrives as a plain String, so it is compared with the value of the Consignee tab
    // rather than with the enum entry.
    val isConsignee = state.tab == CheckingContract.CheckingTab.Consignee.value
    // Consignee tabs show the B2B customer, other tabs the trimmed customer name; a missing row or
    // name gives an empty string instead of "null".
    val customer = if (isConsignee) state.checkingRow?.b2BCustomer.orEmpty()
    else state.checkingRow?.customerName?.trim().orEmpty()

    // A screen-level error wins over a list-loading error: with errorMessage "" and
    // getCheckingsError "Timeout", "Timeout" is shown, and with both set only errorMessage
    // appears.
    MyScaffold(
        loading = state.showInitialLoading,
        error = state.errorMessage.ifEmpty { state.getCheckingsError },
        onDismissError = { onEvent(Event.ClearError) },
        toast = state.successMessage,
        onHideToast = { onEvent(Event.HideToast) },
        onRefresh = { onEvent(Event.OnRefresh) }
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(15.mdp)
            ) {
                // The title joins the localized word with the raw tab text, so the tab name
                // appears exactly as it was passed to the screen.
                TopBar(
                    title = "${stringResource(R.string.checking)} By ${state.tab}",
                    subtitle = state.warehouse?.name ?: "",
                    onBack = { onEvent(Event.OnBackPressed) }
                )
                Spacer(modifier = Modifier.height(10.mdp))
                MyText(text = customer, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
                Spacer(modifier = Modifier.height(10.mdp))
                // The search spinner shows only for the SEARCHING loading state, not for the
                // initial load, and the keyboard is locked while the state is suspended.
                SearchInput(
                    keyword = state.keyword,
                    onValueChange = { onEvent(Event.OnSearch(it.text)) },
                    loading = state.showInitialLoading == Loading.SEARCHING,
                    onSort = { onEvent(Event.OnShowSortList(true)) },
                    lockKeyboard = state.isSuspended
                )
                Spacer(modifier = Modifier.height(10.mdp))
                // weight(1f) lets the list take whatever height the top bar and search field
                // leave, and reaching its end sends OnReachEnd so the next page can be requested.
                MyLazyColumn(
                    modifier = Modifier.weight(1f),
                    items = state.checkingList,
                    itemContent = { _, row ->
                        CheckingItem(row = row, onClick = { onEvent(Event.OnSelectChecking(row)) })
                    },
                    state = listState,
                    onReachEnd = { onEvent(Event.OnReachEnd) }
                )
            }
            // Drawn over the list at the bottom of the Box; visible and limit are both the loaded
            // row count, while total is the server count, e.g. 20 of 57.
            RowCountView(
                modifier = Modifier.align(Alignment.BottomCenter),
                visible = state.checkingList.size,
                total = state.totalData,
                limit = state.checkingList.size
            )
        }
    }

    // The item sheet lives only while a row is selected; swiping it away sends
    // OnSelectChecking(null), which is what clears the selection and removes the sheet.
    state.selectedChecking?.let { checking ->
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // skipPartiallyExpanded opens the sheet fully at once, since its form is taller than a
        // half-height sheet.
        ModalBottomSheet(
            sheetState = sheetState,
            onDismissRequest = { onEvent(Event.OnSelectChecking(null)) },
            containerColor = Color.White
        ) {
            CheckingSheetContent(state, checking, sheetState, onEvent)
        }
    }

    // Both flags are checked because a sheet opened without a selected row would have nothing to
    // cancel; the null check also lets selectedChecking be passed as a non-null row.
    if (state.showCancelDialog && state.selectedChecking != null) {
        CancelCheckingSheet(state, state.selectedChecking, onEvent)
    }

    // Same rule as the cancel sheet: the waste sheet needs both its flag and a selected row, and
    // it opens over the still-open item sheet.
    if (state.showWasteSheet && state.selectedChecking != null) {
        WasteSheet(state, state.selectedChecking, onEvent)
    }

    // The chosen option goes back as OnChangeSort, and closing sends OnShowSortList(false), so
    // State stays the only owner of the sheet's visibility.
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { onEvent(Event.OnShowSortList(false)) },
            sortOptions = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onEvent(Event.OnChangeSort(it)) }
        )
    }
}

/**
 * The item being checked: the pallet it goes on (barcode, type, status, roll cage) and how much of
 * it; then Complete, Cancel or Waste.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CheckingSheetContent(
    state: CheckingDetailContract.State,
    checking: CheckingListRow,
    sheetState: SheetState,
    onEvent: (Event) -> Unit
) {
    // A scope tied to this composition, used by the Close button to run the hide animation before
    // the selection is cleared.
    val scope = rememberCoroutineScope()
    // The bottom padding comes after verticalScroll, so it is added inside the scrolled content
    // and the last button can scroll clear of the sheet's edge.
    Column(
        modifier = Modifier
            .padding(horizontal = 24.mdp)
            .verticalScroll(rememberScrollState())
            .padding(bottom = 24.mdp)
    ) {
        MyText(
            text = checking.productName ?: "",
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleLarge
        )
        MyText(text = "${checking.productCode.orEmpty()}  ${checking.barcodeNumber.orEmpty()}")
        MyText(text = "Quantity: ${checking.quantity.removeZeroDecimal()}")
        Spacer(modifier = Modifier.height(10.mdp))
        // OnBarcodeChange is sent on every keystroke and OnBarcodeEntered once typing finishes;
        // the label adds the pallet mask when one is known, e.g. abbreviation "PL" gives "Pallet
        // Barcode (PL...)".
        InputTextField(
            value = state.barcodeValue,
            onValueChange = { onEvent(Event.OnBarcodeChange(it)) },
            onFinishedTyping = { onEvent(Event.OnBarcodeEntered) },
            label = "Pallet Barcode" + if (state.palletMaskAbbreviation.isNotEmpty()) " (${state.palletMaskAbbreviation}...)" else "",
            leadingIcon = R.drawable.barcode,
            allowNonDigits = true,
            hideKeyboard = state.isSuspended,
            showScanner = true
        )
        Spacer(modifier = Modifier.height(10.mdp))
        // Only a decimal keyboard is set here and allowNonDigits is left out, unlike the barcode
        // fields, which accept letters.
        InputTextField(
            value = state.quantityValue,
            onValueChange = { onEvent(Event.OnQuantityChange(it)) },
            label = "Quantity",
            leadingIcon = R.drawable.hashtag,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
        )
        Spacer(modifier = Modifier.height(10.mdp))
        MyText(text = "Pallet Type")
        // The pallet type can be picked by hand only until pallet type info has loaded; after that
        // the combo is disabled and keeps what was loaded.
        ComboBox(
            items = state.palletTypeList,
            selectable = state.selectedPalletType,
            enabled = !state.onGetPalletTypeInfoSuccess,
            onSelectItem = { onEvent(Event.OnSelectPalletType(it)) }
        )
        Spacer(modifier = Modifier.height(10.mdp))
        MyText(text = "Pallet Status")
        // Likewise, the status combo is locked once the pallet info lookup has succeeded.
        ComboBox(
            items = state.palletStatusList,
            selectable = state.selectedPalletStatus,
            enabled = !state.onGetPalletInfoSuccess,
            onSelectItem = { onEvent(Event.OnSelectPalletStatus(it)) }
        )
        // A roll cage (pallet type 5) is named by its own barcode.
        if (state.selectedPalletType?.palletTypeID == 5L) {
            Spacer(modifier = Modifier.height(10.mdp))
            // The literal is 5L because palletTypeID is a Long, and a missing pallet type hides
            // the field. The roll-cage barcode uses the same scanner and suspension rules as the
            // pallet barcode.
            InputTextField(
                value = state.rollCageValue,
                onValueChange = { onEvent(Event.OnRollCageChange(it)) },
                label = "Roll Cage",
                leadingIcon = R.drawable.barcode,
                allowNonDigits = true,
                hideKeyboard = state.isSuspended,
                showScanner = true
            )
        }
        Spacer(modifier = Modifier.height(15.mdp))
        // Complete sends the row shown in this sheet, so the action applies to that row even if
        // the list changes underneath it.
        MyButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = { onEvent(Event.OnComplete(checking)) },
            text = "Complete",
            isLoading = state.isCompleteLoading
        )
        Spacer(modifier = Modifier.height(10.mdp))
        Row(modifier = Modifier.fillMaxWidth()) {
            // This only opens the cancel sheet; nothing is cancelled until Submit is pressed
            // there.
            MyButton(
                modifier = Modifier.weight(1f),
                onClick = { onEvent(Event.OnShowCancelDialog(true)) },
                text = "Cancel Checking",
                colors = ButtonDefaults.buttonColors(containerColor = Color.Red, contentColor = Color.White)
            )
            Spacer(modifier = Modifier.width(10.mdp))
            // Like Cancel, this only opens the waste sheet; the waste is saved from there.
            MyButton(
                modifier = Modifier.weight(1f),
                onClick = { onEvent(Event.OnShowWasteSheet(true)) },
                text = "Waste",
                colors = ButtonDefaults.buttonColors(containerColor = Primary.copy(alpha = 0.2f), contentColor = Primary)
            )
        }
        Spacer(modifier = Modifier.height(10.mdp))
        // The sheet is first animated away, and the selection is cleared only when that job ends.
        // Clearing first would drop the sheet from composition mid-animation. invokeOnCompletion
        // also runs if the hide is cancelled, so the selection is still cleared.
        MyButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                scope.launch { hideCheckingBottomSheet(sheetState) }
                    .invokeOnCompletion { onEvent(Event.OnSelectChecking(null)) }
            },
            text = "Close",
            colors = ButtonDefaults.buttonColors(containerColor = Color.LightGray, contentColor = Color.Black)
        )
    }
}

/**
 * Collects a fault source, a short reason and a note for cancelling the selected row and submits
 * them with OnCancel. Its own flag, showCancelDialog, decides whether it is shown, so closing it
 * leaves the item sheet and its selected row in place.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CancelCheckingSheet(
    state: CheckingDetailContract.State,
    checking: CheckingListRow,
    onEvent: (Event) -> Unit
) {
    // Each sheet holds its own state and scope, so hiding this one does not move the item sheet
    // underneath.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    ModalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = { onEvent(Event.OnShowCancelDialog(false)) },
        containerColor = Color.White
    ) {
        Column(modifier = Modifier.padding(horizontal = 24.mdp).padding(bottom = 24.mdp)) {
            MyText(text = "Cancel Checking", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge)
            Spacer(modifier = Modifier.height(10.mdp))
            // The choice is held in State as selectedCancelReason; the typed reason and note below
            // are kept in separate fields.
            ComboBox(
                items = state.faultSources,
                selectable = state.selectedCancelReason,
                onSelectItem = { onEvent(Event.OnSelectCancelReason(it)) }
            )
            Spacer(modifier = Modifier.height(10.mdp))
            InputTextField(
                value = state.cancelReasonValue,
                onValueChange = { onEvent(Event.OnCancelReasonChange(it)) },
                label = "Reason",
                allowNonDigits = true
            )
            Spacer(modifier = Modifier.height(10.mdp))
            InputTextField(
                value = state.cancelNoteValue,
                onValueChange = { onEvent(Event.OnCancelNoteChange(it)) },
                label = "Note",
                allowNonDigits = true,
                multiline = true
            )
            Spacer(modifier = Modifier.height(15.mdp))
            Row(modifier = Modifier.fillMaxWidth()) {
                // As with the item sheet, the hide animation finishes before
                // OnShowCancelDialog(false) removes the sheet from composition.
                MyButton(
                    modifier = Modifier.weight(1f),
                    onClick = {
                        scope.launch { hideCancelSheet(sheetState) }
                            .invokeOnCompletion { onEvent(Event.OnShowCancelDialog(false)) }
                    },
                    text = "Close",
                    colors = ButtonDefaults.buttonColors(containerColor = Color.LightGray, contentColor = Color.Black)
                )
                Spacer(modifier = Modifier.width(10.mdp))
                // Submit passes the row given to this sheet, and its spinner follows
                // isCancelLoading, so a pending cancel is visible.
                MyButton(
                    modifier = Modifier.weight(1f),
                    onClick = { onEvent(Event.OnCancel(checking)) },
                    text = "Submit",
                    isLoading = state.isCancelLoading
                )
            }
        }
    }
}

/**
 * Records waste for the selected row: a waste type, a decimal quantity and a description, saved
 * with OnSaveWaste. It is shown while showWasteSheet is set and follows the same close-then-clear
 * order as the cancel sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun WasteSheet(
    state: CheckingDetailContract.State,
    checking: CheckingListRow,
    onEvent: (Event) -> Unit
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    ModalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = { onEvent(Event.OnShowWasteSheet(false)) },
        containerColor = Color.White
    ) {
        Column(modifier = Modifier.padding(horizontal = 24.mdp).padding(bottom = 24.mdp)) {
            MyText(text = "Waste", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge)
            Spacer(modifier = Modifier.height(10.mdp))
            // The selected type is held in State as selectedWasteTypeRow, and each pick is
            // reported through OnSelectWasteType.
            ComboBox(
                items = state.wasteTypeRows,
                selectable = state.selectedWasteTypeRow,
                onSelectItem = { onEvent(Event.OnSelectWasteType(it)) }
            )
            Spacer(modifier = Modifier.height(10.mdp))
            // Waste quantity has its own field, separate from the row's checked quantity in the
            // item sheet.
            InputTextField(
                value = state.wasteQuantityValue,
                onValueChange = { onEvent(Event.OnWasteQuantityChange(it)) },
                label = "Waste Quantity",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
            )
            Spacer(modifier = Modifier.height(10.mdp))
            InputTextField(
                value = state.wasteDescription,
                onValueChange = { onEvent(Event.OnWasteDescriptionChange(it)) },
                label = "Description",
                allowNonDigits = true,
                multiline = true
            )
            Spacer(modifier = Modifier.height(15.mdp))
            Row(modifier = Modifier.fillMaxWidth()) {
                // The sheet is hidden first, and only then does OnShowWasteSheet(false) remove it,
                // so it slides away rather than vanishing.
                MyButton(
                    modifier = Modifier.weight(1f),
                    onClick = {
                        scope.launch { hideWasteSheet(sheetState) }
                            .invokeOnCompletion { onEvent(Event.OnShowWasteSheet(false)) }
                    },
                    text = "Close",
                    colors = ButtonDefaults.buttonColors(containerColor = Color.LightGray, contentColor = Color.Black)
                )
                Spacer(modifier = Modifier.width(10.mdp))
                // Save sends the row this sheet was opened for; isWasteLoading drives its spinner.
                MyButton(
                    modifier = Modifier.weight(1f),
                    onClick = { onEvent(Event.OnSaveWaste(checking)) },
                    text = "Save",
                    isLoading = state.isWasteLoading
                )
            }
        }
    }
}

/**
 * Maps a row onto the shared list item. Missing name, code, barcode or reference become empty
 * strings, and the location line is left out entirely when there is no location code. No scan
 * column is shown here.
 */
@Composable
fun CheckingItem(row: CheckingListRow, onClick: () -> Unit) {
    MainListItem(
        onClick = onClick,
        title = row.productName ?: "",
        detail1 = BaseListItemModel("Product Code", row.productCode ?: "", R.drawable.hashtag),
        detail2 = BaseListItemModel("Barcode", row.barcodeNumber ?: "", R.drawable.barcode),
        detail3 = BaseListItemModel("Reference Number", row.referenceNumber ?: "", R.drawable.hashtag),
        detail4 = row.locationCode?.let { BaseListItemModel("Location", it, R.drawable.hashtag) },
        totalLabel = "Quantity",
        totalValue = row.quantity.removeZeroDecimal(),
        scanIconRes = null,
        scanValue = null
    )
}
