/*
 * Shows the products of one receipt that wait to be put away, and opens a product's detail when
 * one is chosen. ManualPutawayScreen gets its view model from Koin with the receipt row as a
 * parameter. It turns the view model's one-off effects into navigation and hands the state and
 * setEvent to ManualPutawayContent. The content only renders State and reports every tap, search,
 * sort choice and list end as an Event, so all loading and paging stay in the view model.
 * ManualPutawayItem draws one row of the list.
 */
package com.zalvovel.presentation.manual_putaway

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.manual_putaway.models.ManualPutawayRow
import com.zalvovel.data.manual_putaway.models.PutawayListGroupedRow
import com.zalvovel.presentation.common.composables.BaseListItem
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.destinations.ManualPutawayDetailScreenDestination
import com.zalvovel.presentation.manual_putaway.contracts.ManualPutawayContract
import com.zalvovel.presentation.manual_putaway.viewmodels.ManualPutawayViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun ManualPutawayScreen(
    navigator: DestinationsNavigator,
    putaway: PutawayListGroupedRow,
    viewModel: ManualPutawayViewModel = koinViewModel { parametersOf(putaway) },
) {
    val state = viewModel.state
    val onEvent = viewModel::setEvent

    // The constant key keeps a single collector running while the screen stays in composition, so
    // recomposition does not start a second one.
    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect { effect ->
            when (effect) {
                // Back leaves this list, and a product click opens its detail screen with the
                // chosen ManualPutawayRow as the route argument.
                ManualPutawayContract.Effect.NavBack -> navigator.navigateUp()
                is ManualPutawayContract.Effect.NavToPutawayDetail ->
                    navigator.navigate(ManualPutawayDetailScreenDestination(effect.putaway))
            }
        }
    }

    ManualPutawayContent(state, onEvent)
}

@Composable
fun ManualPutawayContent(
    state: ManualPutawayContract.State = ManualPutawayContract.State(),
    onEvent: (ManualPutawayContract.Event) -> Unit = {},
) {
    val listState = rememberLazyListState()
    // Readers recompose only when the index of the last visible row changes, not on every layout
    // pass; with no row visible the value is 0.
    val lastVisible by remember { derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 } }

    // Loads again each time the screen comes back, so quantities put away on the detail show.
    LaunchedEffect(Unit) {
        onEvent(ManualPutawayContract.Event.FetchData)
    }

    MyScaffold(
        loading = state.loading,
        error = state.errorMessage,
        onDismissError = { onEvent(ManualPutawayContract.Event.OnCloseError) },
        onRefresh = { onEvent(ManualPutawayContract.Event.OnReloadScreen) },
    ) {
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().padding(15.mdp)) {
                // With no receipt or no reference number the title is just "#", and with no
                // warehouse the subtitle is empty.
                TopBar(
                    title = "#" + state.putaway?.referenceNumber.orEmpty(),
                    label = "Manual Putaway",
                    onBack = { onEvent(ManualPutawayContract.Event.OnNavBack) },
                    subtitle = state.warehouse?.name.orEmpty(),
                )
                Spacer(Modifier.height(10.mdp))
                // SearchInput is told it is loading only for Loading.SEARCHING, not for a first
                // load or a refresh.
                SearchInput(
                    keyword = state.keyword,
                    onValueChange = { onEvent(ManualPutawayContract.Event.OnSearch(it.text)) },
                    loading = state.loading == Loading.SEARCHING,
                    onSort = { onEvent(ManualPutawayContract.Event.OnShowSortList(true)) },
                    lockKeyboard = state.lockKeyboard,
                )
                Spacer(Modifier.height(10.mdp))
                // Reaching the end only sends OnReachEnd, and the view model decides whether
                // another page loads.
                MyLazyColumn(
                    items = state.putaways,
                    itemContent = { _, row ->
                        ManualPutawayItem(row) { onEvent(ManualPutawayContract.Event.OnPutawayClick(row)) }
                    },
                    state = listState,
                    onReachEnd = { onEvent(ManualPutawayContract.Event.OnReachEnd) },
                )
            }
            // Drawn over the list at the bottom centre, it shows the last visible index against
            // the number of loaded rows and state.total.
            RowCountView(Modifier.align(Alignment.BottomCenter), lastVisible, state.putaways.size, state.total)
        }
    }

    // The sheet stays up until showSortList is false again, which onDismiss asks for with
    // OnShowSortList(false).
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { onEvent(ManualPutawayContract.Event.OnShowSortList(false)) },
            sortOptions = state.sortList,
            selectedSort = state.selectedSort,
            onSelectSort = { onEvent(ManualPutawayContract.Event.OnSortChange(it)) },
        )
    }
}

/**
 * A product to put away: batch, PCB, pack and expiry show only when known; Total is what was
 * received, Scan what has been put away.
 */
@Composable
fun ManualPutawayItem(row: ManualPutawayRow, onClick: () -> Unit) {
    // Name, code and barcode always show, with an empty value when null. Total, Scan and PCB go
    // through removeZeroDecimal, while pack is shown with toString.
    BaseListItem(
        onClick = onClick,
        item1 = BaseListItemModel("Name", row.productName.orEmpty(), R.drawable.vuesax_outline_3d_cube_scan),
        item2 = BaseListItemModel("Product Code", row.productCode.orEmpty(), R.drawable.keyboard2),
        item3 = BaseListItemModel("Barcode", row.productBarcodeNumber.orEmpty(), R.drawable.barcode),
        item4 = row.batchNumber?.let { BaseListItemModel("Batch No.", it, R.drawable.vuesax_linear_box) },
        item5 = row.pcb?.let { BaseListItemModel("PCB", it.removeZeroDecimal(), R.drawable.vuesax_outline_box_tick) },
        item6 = row.pack?.let { BaseListItemModel("Pack", it.toString(), R.drawable.vuesax_linear_box) },
        item7 = row.expireDate?.let { BaseListItemModel("Exp Date", it, R.drawable.calendar_add) },
        quantityTitle = "Total",
        quantity = row.total.removeZeroDecimal(),
        quantity2Title = "Scan",
        quantity2 = row.quantity.removeZeroDecimal(),
    )
}
