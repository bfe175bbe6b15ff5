/*
 * Shows the products of one pallet manifest in a searchable, sortable, paged list.
 * PalletProductScreen gets a PalletProductViewModel from Koin, passing the pallet and tab it was
 * opened with as parameters. It collects the view model's effects for navigation and hands the
 * state and an event sink to PalletProductContent. The content keeps nothing of its own beyond
 * focus and scroll position. It renders State and reports each user action as an Event, so
 * fetching, paging, searching and sorting are decided in the view model.
 */
package com.zalvovel.presentation.pallet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.pallet.model.PalletConfirmRow
import com.zalvovel.data.pallet.model.PalletManifestProductRow
import com.zalvovel.presentation.common.composables.BaseListItem
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.pallet.contracts.PalletProductContract.Effect
import com.zalvovel.presentation.pallet.contracts.PalletProductContract.Event
import com.zalvovel.presentation.pallet.contracts.PalletProductContract.State
import com.zalvovel.presentation.pallet.viewmodels.PalletProductViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The products packed on a pallet manifest.
 */
@Destination
@Composable
fun PalletProductScreen(
    navigator: DestinationsNavigator,
    pallet: PalletConfirmRow,
    tab: String,
    viewModel: PalletProductViewModel = koinViewModel(parameters = { parametersOf(pallet, tab) })
) {
    // The constant key starts this collector once when the screen enters composition and keeps it
    // running across recompositions, so effects are neither missed nor collected twice.
    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect {
            when (it) {
                // NavBack is the only effect this screen has, and it leaves by navigating up.
                Effect.NavBack -> navigator.navigateUp()
            }
        }
    }
    // The state is read straight from the view model on each recomposition, and every Event goes
    // back through setEvent.
    PalletProductContent(viewModel.state) { viewModel.setEvent(it) }
}

/**
 * Both parameters have defaults, so this content can be composed without a view model; with the
 * defaults it shows an empty list and ignores all events.
 */
@Composable
fun PalletProductContent(
    state: State = State(),
    onEvent: (Event) -> Unit = {}
) {
    // Remembered so that the same FocusRequester given to SearchInput is the one the launch effect
    // focuses; a new instance on each recomposition would not be attached.
    val searchFocusRequester = remember { FocusRequester() }
    // The scroll state is shared between MyLazyColumn and the last-visible-index calculation
    // below.
    val listState = rememberLazyListState()
    // derivedStateOf recomposes readers only when the last visible index itself changes, not on
    // every scroll frame.
    val lastVisibleIndex by remember {
        // Example: rows 12 to 19 on screen gives 19; with no rows laid out, as on an empty list,
        // it falls back to 0.
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
    }

    // With Unit as the key this runs once, after the first composition, so the search field exists
    // when it is focused.
    LaunchedEffect(Unit) {
        searchFocusRequester.requestFocus()
        // The first load is requested from here, so the list stays empty until this event reaches
        // the view model.
        onEvent(Event.FetchData)
    }

    // Loading, error and refresh handling are delegated to MyScaffold, and dismissing the error
    // and pulling to refresh come back as events.
    MyScaffold(
        loading = state.loadingState,
        error = state.error,
        onDismissError = { onEvent(Event.CloseError) },
        onRefresh = { onEvent(Event.Refresh) }
    ) {
        // The Box lets RowCountView sit over the bottom of the list instead of taking space in the
        // column.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().padding(15.mdp)) {
                // The title is the pallet barcode and the subtitle is the customer name; both are
                // blank while pallet is still null, which is the State default.
                TopBar(
                    title = state.pallet?.palletBarcode.orEmpty(),
                    subtitle = state.pallet?.customerName.orEmpty(),
                    onBack = { onEvent(Event.OnNavBack) }
                )
                Spacer(Modifier.size(10.mdp))
                // Only the text of the TextFieldValue is sent, so cursor and selection are
                // dropped. The search spinner shows only for Loading.SEARCHING, and the sort
                // button opens the sheet through OnShowSortList(true).
                SearchInput(
                    keyword = state.keyword,
                    onValueChange = { onEvent(Event.OnSearch(it.text)) },
                    loading = state.loadingState == Loading.SEARCHING,
                    onSort = { onEvent(Event.OnShowSortList(true)) },
                    lockKeyboard = state.lockKeyboard,
                    focusRequester = searchFocusRequester
                )
                // This spacing separates the search field from the list.
                Spacer(Modifier.size(15.mdp))
                // Rows are rendered by PalletProductItem, and reaching the end asks the view model
                // for the next page through OnReachEnd.
                MyLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    items = state.list,
                    itemContent = { _, item -> PalletProductItem(item) },
                    state = listState,
                    onReachEnd = { onEvent(Event.OnReachEnd) }
                )
            }
            // This view compares the last visible index, the rows loaded so far and the total
            // rowCount. Example: index 19 with 20 loaded out of a rowCount of 57.
            RowCountView(
                modifier = Modifier.align(Alignment.BottomCenter),
                visible = lastVisibleIndex,
                total = state.list.size,
                limit = state.rowCount
            )
        }
    }

    // The sheet exists only while showSortList is true. Dismissing it sends false, and choosing an
    // option sends OnSortChange; whether that also closes the sheet is up to the view model.
    if (state.showSortList) {
        // The options and the current choice come from State, so the list of sort options is
        // changed in PalletProductContract.
        SortBottomSheet(
            onDismiss = { onEvent(Event.OnShowSortList(false)) },
            sortOptions = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onEvent(Event.OnSortChange(it)) }
        )
    }
}

/**
 * Maps one manifest product row onto six labelled fields plus a quantity. Every null becomes an
 * empty string. The quantity is formatted by removeZeroDecimal when present and is blank when it
 * is null.
 */
@Composable
fun PalletProductItem(row: PalletManifestProductRow) {
    BaseListItem(
        item1 = BaseListItemModel("Product Name", row.productName.orEmpty(), R.drawable.vuesax_outline_3d_cube_scan),
        item2 = BaseListItemModel("Product Code", row.productCode.orEmpty(), R.drawable.hashtag),
        item3 = BaseListItemModel("Barcode", row.barcode.orEmpty(), R.drawable.barcode),
        item4 = BaseListItemModel("Exp Date", row.expireDate.orEmpty(), R.drawable.calendar_add),
        item5 = BaseListItemModel("Batch Number", row.batchNumber.orEmpty(), R.drawable.hashtag),
        item6 = BaseListItemModel("Reference Number", row.referenceNumberPO.orEmpty(), R.drawable.notes),
        quantityTitle = "Quantity",
        quantity = row.quantity?.removeZeroDecimal().orEmpty()
    )
}
