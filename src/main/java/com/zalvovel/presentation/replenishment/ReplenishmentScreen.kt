/*
 * Lists location inventories for replenishment, filtered by location, product code, barcode and
 * aisle, with a sort sheet and a running row count. ReplenishmentScreen binds
 * ReplenishmentViewModel and handles its navigation effect. ReplenishmentContent draws only from
 * State and reports every action as an Event. Choosing a row opens a sheet for the destination
 * location and the quantity. That sheet can raise a second list of matching locations to pick
 * from. Keyboard locking, loading, errors, toasts and refresh all come from the same State.
 */
package com.zalvovel.presentation.replenishment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.transfer.models.ReplenishmentRow
import com.zalvovel.data.transfer.models.WarehouseLocationRow
import com.zalvovel.presentation.common.composables.BaseListItem
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.BaseSheet
import com.zalvovel.presentation.common.composables.InputTextField
import com.zalvovel.presentation.common.composables.ListSheet
import com.zalvovel.presentation.common.composables.MyButton
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TitleView
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Selectable
import com.zalvovel.presentation.replenishment.contracts.ReplenishmentContract
import com.zalvovel.presentation.replenishment.viewmodels.ReplenishmentViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * Only the NavBack effect is handled here. Everything drawn is left to ReplenishmentContent.
 */
@Composable
fun ReplenishmentScreen(navigator: DestinationsNavigator, viewModel: ReplenishmentViewModel = koinViewModel()) {
    val state = viewModel.state
    val onEvent = viewModel::setEvent

    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect { effect ->
            when (effect) {
                ReplenishmentContract.Effect.NavBack -> navigator.navigateUp()
            }
        }
    }

    // Because the content takes plain state and a callback, it can also be composed on its own
    // with its defaults.
    ReplenishmentContent(state, onEvent)
}

/**
 * The defaults, an empty State and a no-op onEvent, let this render without a view model.
 */
@Composable
fun ReplenishmentContent(
    state: ReplenishmentContract.State = ReplenishmentContract.State(),
    onEvent: (ReplenishmentContract.Event) -> Unit = {},
) {
    // The list state is hoisted here so the row counter can read the same scroll position the list
    // uses.
    val listState = rememberLazyListState()
    // This holds the index of the last visible item, or 0 when none is laid out. For example, with
    // items 3 to 7 on screen it is 7. derivedStateOf means readers recompose only when that index
    // changes, not on every scroll pixel.
    val lastVisible by remember { derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 } }

    // Sends FetchData once on entering composition.
    LaunchedEffect(Unit) {
        onEvent(ReplenishmentContract.Event.FetchData)
    }

    MyScaffold(
        loading = state.loadingState,
        error = state.error,
        onDismissError = { onEvent(ReplenishmentContract.Event.ClearError) },
        toast = state.toast,
        onHideToast = { onEvent(ReplenishmentContract.Event.CloseToast) },
        onRefresh = { onEvent(ReplenishmentContract.Event.OnRefresh) },
    ) {
        // A Box, so the row counter can be drawn on top of the column at its bottom edge.
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().padding(15.mdp)) {
                TopBar(
                    title = "Replenishment",
                    onBack = { onEvent(ReplenishmentContract.Event.OnNavBack) },
                    subtitle = state.warehouse?.name.orEmpty(),
                    icon = R.drawable.vuesax_linear_sort,
                    onAction = { onEvent(ReplenishmentContract.Event.OnShowSortList(true)) },
                )
                Spacer(Modifier.height(10.mdp))
                // The four filters sit as two rows of two equal-weight fields. Each field reports
                // its own keyword event. Typing only changes the keyword, and the list is searched
                // again only when the button below sends OnSearch.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(5.mdp)) {
                    FilterField(Modifier.weight(1f), "Location", state.locationKeyword, R.drawable.location, state.lockKeyboard) {
                        onEvent(ReplenishmentContract.Event.OnLocationKeywordChange(it))
                    }
                    FilterField(Modifier.weight(1f), "Product Code", state.productCodeKeyword, R.drawable.keyboard2, state.lockKeyboard) {
                        onEvent(ReplenishmentContract.Event.OnProductCodeKeywordChange(it))
                    }
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(5.mdp)) {
                    FilterField(Modifier.weight(1f), "Barcode", state.keyword, R.drawable.barcode, state.lockKeyboard) {
                        onEvent(ReplenishmentContract.Event.OnKeywordChange(it))
                    }
                    FilterField(Modifier.weight(1f), "Aisle", state.aisle, R.drawable.hashtag, state.lockKeyboard) {
                        onEvent(ReplenishmentContract.Event.OnAisleChange(it))
                    }
                }
                Spacer(Modifier.height(5.mdp))
                // The button shows its spinner only while loadingState is SEARCHING. Other loading
                // kinds go to the scaffold.
                MyButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onEvent(ReplenishmentContract.Event.OnSearch) },
                    text = "Search",
                    isLoading = state.loadingState == Loading.SEARCHING,
                )
                Spacer(Modifier.height(10.mdp))
                // Tapping a row sends OnSelect with that row, which is what opens the replenish
                // sheet at the bottom of this function.
                MyLazyColumn(
                    items = state.list,
                    itemContent = { _, row -> ReplenishmentItem(row) { onEvent(ReplenishmentContract.Event.OnSelect(row)) } },
                    state = listState,
                    onReachEnd = { onEvent(ReplenishmentContract.Event.OnReachEnd) },
                )
            }
            // Receives the last visible index, how many rows are loaded, and the server total. For
            // example, 7, 20 and 135.
            RowCountView(Modifier.align(Alignment.BottomCenter), lastVisible, state.list.size, state.total)
        }
    }

    // Composed outside the scaffold and only while showSortList is set. Dismissing it sends
    // OnShowSortList(false).
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { onEvent(ReplenishmentContract.Event.OnShowSortList(false)) },
            sortOptions = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onEvent(ReplenishmentContract.Event.OnSortChange(it)) },
        )
    }
    // The replenish sheet is composed only while a row is selected, and it receives that row.
    state.selected?.let { ReplenishSheet(it, state, onEvent) }
}

/**
 * A single filter column: a title, then a text field with the given icon. Non-digits are allowed,
 * and the keyboard can be hidden by lockKeyboard.
 */
@Composable
private fun FilterField(
    modifier: Modifier,
    title: String,
    value: String,
    icon: Int,
    lockKeyboard: Boolean,
    onChange: (String) -> Unit,
) {
    Column(modifier) {
        TitleView(title = title, isRequired = false)
        // A new TextFieldValue is built from the plain string on each recomposition, with the
        // cursor placed after the last character. For "A12" the cursor sits at 3.
        InputTextField(
            value = TextFieldValue(value, androidx.compose.ui.text.TextRange(value.length)),
            onValueChange = { onChange(it.text) },
            leadingIcon = icon,
            allowNonDigits = true,
            hideKeyboard = lockKeyboard,
        )
    }
}

/** One location inventory to replenish from, with what is there and what should move. */
@Composable
fun ReplenishmentItem(row: ReplenishmentRow, onClick: () -> Unit) {
    // Location and aisle show empty text when null. Batch and expiry turn into a null item, so
    // BaseListItem gets nothing for them. Each quantity is empty when its value is null.
    BaseListItem(
        onClick = onClick,
        item1 = BaseListItemModel("Product Name", row.productName, R.drawable.vuesax_outline_3d_cube_scan),
        item2 = BaseListItemModel("Product Code", row.productCode, R.drawable.keyboard2),
        item3 = BaseListItemModel("Barcode", row.productBarcodeNumber, R.drawable.barcode),
        item4 = BaseListItemModel("Location", row.warehouseLocationCode.orEmpty(), R.drawable.location),
        item5 = BaseListItemModel("Aisle", row.aisle.orEmpty(), R.drawable.hashtag),
        item6 = row.batchNumber?.let { BaseListItemModel("Batch No.", it, R.drawable.vuesax_linear_box) },
        item7 = row.expireDate?.let { BaseListItemModel("Exp Date", it, R.drawable.calendar_add) },
        quantityTitle = "Available",
        quantity = row.availableInventory?.removeZeroDecimal().orEmpty(),
        quantity2Title = "Suggested",
        quantity2 = row.suggestedTransferQuantity?.removeZeroDecimal().orEmpty(),
    )
}

/** Nothing chosen yet: ListSheet needs some item to compare its rows with. */
private val noLocation = object : Selectable {
    override fun string() = ""
}

/** The destination location (searched by code) and the quantity to move there. */
@Composable
fun ReplenishSheet(
    row: ReplenishmentRow,
    state: ReplenishmentContract.State,
    onEvent: (ReplenishmentContract.Event) -> Unit,
) {
    // Dismiss and cancel both send OnSelect(null). The sheet stays on screen only as long as
    // state.selected is set, so it closes when that event clears the selection.
    BaseSheet(
        onDismiss = { onEvent(ReplenishmentContract.Event.OnSelect(null)) },
        title = "Replenish " + row.productName,
        onConfirm = { onEvent(ReplenishmentContract.Event.OnSave) },
        isLoading = state.saving,
        onCancel = { onEvent(ReplenishmentContract.Event.OnSelect(null)) },
    ) {
        Column(Modifier.padding(horizontal = 24.mdp)) {
            // The asterisk depends on the warehouse being location-based. A null warehouse counts
            // as not required.
            TitleView(title = "Destination Location", isRequired = state.warehouse?.locationBase == true)
            // Unlike FilterField, this field keeps its TextFieldValue in State, so the cursor and
            // selection survive recomposition.
            InputTextField(
                value = state.locationSearch,
                onValueChange = { onEvent(ReplenishmentContract.Event.OnLocationSearch(it)) },
                leadingIcon = R.drawable.location,
                allowNonDigits = true,
            )
            Spacer(Modifier.height(10.mdp))
            TitleView(title = "Quantity")
            // Decimal keyboard. The quantity is held as TextFieldValue and goes to the view model
            // as typed, unparsed.
            InputTextField(
                value = state.quantity,
                onValueChange = { onEvent(ReplenishmentContract.Event.OnQuantityChange(it)) },
                leadingIcon = R.drawable.box_search,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            )
            Spacer(Modifier.height(10.mdp))
        }
    }
    // Shown only when the destination list was asked for and the search found locations. If
    // locations is empty, the list stays hidden even when showDestinationList is true. The cast in
    // onSelect relies on every item coming from state.locations. noLocation fills selectedItem
    // until a location is chosen.
    ListSheet<Selectable>(
        visible = state.showDestinationList && state.locations.isNotEmpty(),
        title = "Destination Location",
        onDismiss = { onEvent(ReplenishmentContract.Event.OnShowDestinationList(false)) },
        list = state.locations,
        selectedItem = state.selectedLocation ?: noLocation,
        onSelect = { onEvent(ReplenishmentContract.Event.OnSelectLocation(it as WarehouseLocationRow)) },
    )
}
