/*
 * Lists stock for the current warehouse in two tabs, by location and by product, and lets the user
 * move or re-status a row from a bottom sheet. TransferScreen collects the view model's effects
 * through TransferEffectCollector and renders TransferContent, which reports everything as Events.
 * The selected tab decides the search inputs, the sort options, which row fields show and which
 * sheet fields appear; both tabs share transferList and its totals. Choosing a row stores it as
 * selectedTransfer, which opens the sheet. The sheet's button sends OnTransfer, and closing the
 * sheet clears the selection only after its hide call ends. A date picker dialog, shown while
 * showDatePicker is set, supplies the sheet's expiry date.
 */
package com.zalvovel.presentation.transfer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.transfer.models.TransferRow
import com.zalvovel.presentation.common.composables.BaseListItem
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.ComboBox
import com.zalvovel.presentation.common.composables.DatePickerDialog
import com.zalvovel.presentation.common.composables.InputTextField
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
import com.zalvovel.presentation.transfer.contracts.TransferContract.Event
import com.zalvovel.presentation.transfer.contracts.TransferContract.State
import com.zalvovel.presentation.transfer.contracts.TransferContract.TransferTab
import com.zalvovel.presentation.transfer.viewmodels.TransferViewModel
import com.zalvovel.ui.theme.Primary
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * Stock by location or by product; a row opens the transfer (or change status) sheet, its
 * On Hand cell the on-hand screen.
 */
@Destination
@Composable
fun TransferScreen(
    navigator: DestinationsNavigator,
    viewModel: TransferViewModel = koinViewModel()
) {
    LaunchedEffect("side_effect_key") {
        // The collector object receives the navigator, and this loop lives as long as the screen
        // is composed.
        viewModel.effect.collect(TransferEffectCollector(navigator))
    }
    TransferContent(viewModel.state) { viewModel.setEvent(it) }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TransferContent(
    state: State = State(),
    onEvent: (Event) -> Unit = {}
) {
    val searchFocusRequester = remember { FocusRequester() }
    val listState = rememberLazyListState()
    // Recomputed only when the last visible row changes, and 0 while nothing is laid out.
    val lastVisibleIndex by remember {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
    }
    // Computed once per recomposition and used by every tab-dependent choice below, including both
    // sheets.
    val locationTab = state.selectedTab == TransferTab.LocationInventory

    // Runs once on entry: it focuses the search, then fetches the first page.
    LaunchedEffect(Unit) {
        searchFocusRequester.requestFocus()
        onEvent(Event.FetchData)
    }

    // Besides errors, the scaffold shows successMessage as a toast and sends HideToast when the
    // toast goes.
    MyScaffold(
        loading = state.loading,
        error = state.errorMessage,
        onDismissError = { onEvent(Event.CloseError) },
        toast = state.successMessage,
        onHideToast = { onEvent(Event.HideToast) },
        onRefresh = { onEvent(Event.OnRefresh) }
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().padding(15.mdp)) {
                TopBar(
                    title = "Transfer",
                    subtitle = state.warehouse?.name.orEmpty(),
                    onBack = { onEvent(Event.OnNavBack) }
                )
                Spacer(Modifier.size(10.mdp))
                // The selected TabCell is filled; tapping a cell sends OnSelectTab with that tab.
                Row(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(6.mdp)).background(Primary.copy(alpha = 0.1f))) {
                    TabCell("Location Inventory", locationTab) { onEvent(Event.OnSelectTab(TransferTab.LocationInventory)) }
                    TabCell("Inventory", !locationTab) { onEvent(Event.OnSelectTab(TransferTab.Inventory)) }
                }
                Spacer(Modifier.size(10.mdp))
                // Only one SearchInput is composed at a time, so both can share
                // searchFocusRequester.
                if (locationTab) {
                    SearchInput(
                        keyword = state.locationKeyword,
                        onValueChange = { onEvent(Event.OnSearchLocation(it.text)) },
                        loading = state.loading == Loading.SEARCHING,
                        onSort = { onEvent(Event.OnShowSortList(true)) },
                        lockKeyboard = state.lockKeyboard,
                        focusRequester = searchFocusRequester
                    )
                    Spacer(Modifier.size(7.mdp))
                    Row {
                        // The product code and barcode filters sit side by side at equal widths
                        // and report plain strings rather than field values.
                        FilterField(state.productCodeKeyword, "Product Code", R.drawable.hashtag, state.lockKeyboard) {
                            onEvent(Event.OnSearchProductCode(it))
                        }
                        Spacer(Modifier.size(7.mdp))
                        FilterField(state.barcodeKeyword, "Barcode", R.drawable.barcode, state.lockKeyboard) {
                            onEvent(Event.OnSearchBarcode(it))
                        }
                    }
                } else {
                    SearchInput(
                        keyword = state.keyword,
                        onValueChange = { onEvent(Event.OnSearchKeyword(it.text)) },
                        loading = state.loading == Loading.SEARCHING,
                        onSort = { onEvent(Event.OnShowSortList(true)) },
                        lockKeyboard = state.lockKeyboard,
                        focusRequester = searchFocusRequester
                    )
                }
                Spacer(Modifier.size(10.mdp))
                Row(modifier = Modifier.fillMaxWidth()) {
                    SumCell("Real", state.sumRealInventory.removeZeroDecimal())
                    Spacer(Modifier.size(7.mdp))
                    SumCell("Available", state.sumAvailableInventory.removeZeroDecimal())
                }
                Spacer(Modifier.size(10.mdp))
                // Both tabs fill the same transferList. Each item receives the tab so it can show
                // or drop the location fields.
                MyLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    items = state.transferList,
                    itemContent = { _, item ->
                        TransferItem(
                            row = item,
                            locationTab = locationTab,
                            onClick = { onEvent(Event.OnSelectTransfer(item)) },
                            onOnHand = { onEvent(Event.OnNavToOnHand(item)) }
                        )
                    },
                    state = listState,
                    onReachEnd = { onEvent(Event.OnReachEnd) }
                )
            }
            RowCountView(
                modifier = Modifier.align(Alignment.BottomCenter),
                visible = lastVisibleIndex,
                total = state.transferList.size,
                limit = state.total
            )
        }
    }

    // The options and current choice come from the active tab's own list and sort, so each tab
    // keeps its own sort.
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { onEvent(Event.OnShowSortList(false)) },
            sortOptions = if (locationTab) state.sortList else state.inventorySortList,
            selectedSort = if (locationTab) state.sort else state.inventorySort,
            onSelectSort = { onEvent(Event.OnChangeSort(it)) }
        )
    }

    // The sheet exists only while a row is selected. Its sheet state and scope are remembered
    // inside this block, so they start fresh, fully expanded, each time a row is opened.
    state.selectedTransfer?.let { row ->
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()
        // The selection is cleared in invokeOnCompletion, after the hide call ends or is
        // cancelled. Clearing it first would drop the sheet from composition before it animates
        // out.
        val close: () -> Unit = {
            scope.launch { hideTransferSheet(sheetState) }.invokeOnCompletion { onEvent(Event.OnSelectTransfer(null)) }
        }
        // Swipes and taps outside the sheet go through the same close.
        ModalBottomSheet(onDismissRequest = close, sheetState = sheetState, containerColor = Color.White) {
            // verticalScroll lets a long form, such as one with many location suggestions, scroll
            // inside the sheet.
            Column(
                modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.mdp, vertical = 10.mdp)
            ) {
                // The location tab moves stock and the other tab changes product status, so the
                // title, button text and required marks differ.
                MyText(text = if (locationTab) "Transfer" else "Change Status", fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.size(5.mdp))
                MyText(text = "${row.productName.orEmpty()} (${row.quiddityTypeTitle.orEmpty()})", color = Color.Gray)
                MyText(text = "Available: ${row.availableInventory?.removeZeroDecimal().orEmpty()}", color = Color.Gray)
                Spacer(Modifier.size(10.mdp))
                TitleView(title = "Quantity")
                // The number keyboard type applies to this field only; the text still arrives as a
                // TextFieldValue.
                InputTextField(
                    value = state.quantity,
                    onValueChange = { onEvent(Event.OnChangeQuantity(it)) },
                    label = "Quantity",
                    leadingIcon = R.drawable.vuesax_outline_box_tick,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    hideKeyboard = state.lockKeyboard
                )
                Spacer(Modifier.size(10.mdp))
                // Status is marked required only when changing status; in the location tab it is
                // optional.
                TitleView(title = "Product Status", isRequired = !locationTab)
                // contentDescription gives the combo box an accessibility label.
                ComboBox(
                    modifier = Modifier.semantics { contentDescription = "Product Status" },
                    items = state.statuses,
                    selectable = state.selectedProductStatus,
                    onSelectItem = { onEvent(Event.OnSelectProductStatus(it)) }
                )
                if (locationTab) {
                    Spacer(Modifier.size(10.mdp))
                    // Required only when the warehouse is location-based; with no warehouse it is
                    // optional.
                    TitleView(title = "Destination Location", isRequired = state.warehouse?.locationBase == true)
                    InputTextField(
                        value = state.locationSearch,
                        onValueChange = { onEvent(Event.OnChangeLocationSearch(it)) },
                        label = "Destination Location",
                        leadingIcon = R.drawable.location,
                        allowNonDigits = true,
                        hideKeyboard = state.lockKeyboard,
                        isLoading = state.loadingLocation
                    )
                    // Every entry in warehouseLocationList becomes a full-width tappable row that
                    // sends OnSelectLocation.
                    state.warehouseLocationList.forEach { location ->
                        MyText(
                            text = location.locationCode,
                            modifier = Modifier.fillMaxWidth().clickable { onEvent(Event.OnSelectLocation(location)) }
                                .padding(10.mdp)
                        )
                    }
                    Spacer(Modifier.size(10.mdp))
                    TitleView(title = "Exp Date", isRequired = false)
                    // Rebuilt from the selectedDate string on each recomposition. The field is
                    // read-only, and a tap opens the date picker instead.
                    InputTextField(
                        value = TextFieldValue(state.selectedDate),
                        onValueChange = {},
                        onClick = { onEvent(Event.OnShowDatePicker(true)) },
                        leadingIcon = R.drawable.calendar_add,
                        readOnly = true
                    )
                    Spacer(Modifier.size(10.mdp))
                    TitleView(title = "Batch Number", isRequired = false)
                    InputTextField(
                        value = state.batchNumber,
                        onValueChange = { onEvent(Event.OnChangeBatchNumber(it)) },
                        label = "Batch Number",
                        leadingIcon = R.drawable.hashtag,
                        allowNonDigits = true,
                        hideKeyboard = state.lockKeyboard
                    )
                }
                Spacer(Modifier.size(20.mdp))
                // Both tabs send OnTransfer, and isSave shows the button's loading state.
                MyButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onEvent(Event.OnTransfer) },
                    text = if (locationTab) "Transfer" else "Change",
                    isLoading = state.isSave
                )
                Spacer(Modifier.size(20.mdp))
            }
        }
    }

    // Of onSave's two values, only the first is forwarded.
    if (state.showDatePicker) {
        DatePickerDialog(
            onDismiss = { onEvent(Event.OnShowDatePicker(false)) },
            date = state.selectedDate,
            onSave = { iso, _ -> onEvent(Event.OnSelectDate(iso)) }
        )
    }
}

/**
 * A search field of its own: it keeps its cursor and sends each changed text.
 */
@Composable
private fun RowScope.FilterField(keyword: String, label: String, icon: Int, lockKeyboard: Boolean, onChange: (String) -> Unit) {
    // remember has no key, so the text is taken from keyword only on first composition. After that
    // the field keeps its own value and cursor.
    var value by remember { mutableStateOf(TextFieldValue(keyword)) }
    // An event is sent only when the text differs from keyword, so moving the cursor in "abc"
    // without typing sends nothing. onClear sends an empty filter.
    InputTextField(
        value = value,
        onValueChange = {
            value = it
            if (it.text != keyword) onChange(it.text)
        },
        modifier = Modifier.weight(1f),
        label = label,
        leadingIcon = icon,
        allowNonDigits = true,
        hideKeyboard = lockKeyboard,
        onClear = { onChange("") }
    )
}

@Composable
private fun RowScope.TabCell(title: String, selected: Boolean, onClick: () -> Unit) {
    // Selected cells get a Primary fill and white text. clickable sits before padding, so the
    // whole padded cell responds.
    MyText(
        text = title,
        modifier = Modifier.weight(1f).clip(RoundedCornerShape(6.mdp))
            .background(if (selected) Primary else Color.Transparent)
            .clickable(onClick = onClick).padding(10.mdp),
        color = if (selected) Color.White else Primary,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun RowScope.SumCell(title: String, value: String) {
    // Shares the row equally through weight and shows the value after "title: ".
    Row(
        modifier = Modifier.weight(1f).clip(RoundedCornerShape(6.mdp)).background(Primary.copy(alpha = 0.1f)).padding(10.mdp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        MyText(text = "$title: ", color = Primary)
        MyText(text = value, color = Primary, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun TransferItem(row: TransferRow, locationTab: Boolean, onClick: () -> Unit, onOnHand: () -> Unit) {
    // Location, expiry date and batch number are passed only in the location tab; the inventory
    // tab passes null for them. The On Hand action calls onOnHand, separate from the row tap.
    BaseListItem(
        onClick = onClick,
        item1 = BaseListItemModel("Product Name", row.productName.orEmpty(), R.drawable.vuesax_outline_3d_cube_scan),
        item2 = BaseListItemModel("Product Code", row.productCode.orEmpty(), R.drawable.hashtag),
        item3 = BaseListItemModel("Barcode", row.productBarcodeNumber.orEmpty(), R.drawable.barcode),
        item4 = if (locationTab) BaseListItemModel("Location", row.warehouseLocationCode.orEmpty(), R.drawable.location) else null,
        item5 = BaseListItemModel("Product Status", row.quiddityTypeTitle.orEmpty(), R.drawable.vuesax_outline_box_tick),
        item6 = BaseListItemModel("Owner", row.ownerInfoFullName.orEmpty(), R.drawable.user),
        item7 = if (locationTab) BaseListItemModel("Exp Date", row.expireDate.orEmpty(), R.drawable.calendar_add) else null,
        item8 = if (locationTab) BaseListItemModel("Batch Number", row.batchNumber.orEmpty(), R.drawable.hashtag) else null,
        quantityTitle = "Real",
        quantity = row.realInventory?.removeZeroDecimal().orEmpty(),
        quantity2Title = "Available",
        quantity2 = row.availableInventory?.removeZeroDecimal().orEmpty(),
        actionTitle = "On Hand",
        actionIcon = R.drawable.box_search,
        onAction = onOnHand
    )
}
