/*
 * Shows the checked pallets of one orderer, picked on the QC list, and lets the user search, sort,
 * page through and open one for quality control. CheckingQcPalletScreen builds its view model with
 * the orderer row and tab, turns the view model's effects into navigation, and hands its state and
 * setEvent to CheckingQcPalletContent. The content only draws state and reports each user action
 * as an Event. So every change of list, sort or search goes through the view model and returns as
 * new state. QcPalletItem maps one grouped pallet row onto the shared list item.
 */
package com.zalvovel.presentation.checking

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.R
import com.zalvovel.data.checking.models.CheckingListGroupedRow
import com.zalvovel.data.checking.models.CheckingQCPalletListGroupedRow
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.presentation.checking.contracts.CheckingQcPalletContract.Effect
import com.zalvovel.presentation.checking.contracts.CheckingQcPalletContract.Event
import com.zalvovel.presentation.checking.contracts.CheckingQcPalletContract.State
import com.zalvovel.presentation.checking.viewModels.CheckingQcPalletViewModel
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.MainListItem
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.destinations.CheckingQcDetailScreenDestination
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * row and tab reach the view model's constructor through Koin's parametersOf, in that order; the
 * default argument lets a caller pass another view model instead.
 */
@Composable
fun CheckingQcPalletScreen(
    navigator: DestinationsNavigator,
    row: CheckingListGroupedRow,
    tab: String,
    viewModel: CheckingQcPalletViewModel = koinViewModel { parametersOf(row, tab) }
) {
    // The constant key starts this collector once when the screen enters composition and keeps it
    // running across recompositions. NavToDetail forwards the orderer row, pallet and tab carried
    // by the effect itself, not read from state.
    LaunchedEffect(key1 = "side_effect_key") {
        viewModel.effect.collect { effect ->
            when (effect) {
                is Effect.NavToDetail -> navigator.navigate(CheckingQcDetailScreenDestination(effect.row, effect.pallet, effect.tab))
                Effect.NavBack -> navigator.navigateUp()
            }
        }
    }
    CheckingQcPalletContent(state = viewModel.state, onEvent = viewModel::setEvent)
}

@Composable
fun CheckingQcPalletContent(state: State = State(), onEvent: (Event) -> Unit = {}) {
    val listState = rememberLazyListState()

    // Keyed on Unit, so ReloadScreen is sent each time this content enters composition, including
    // on return from the detail screen, but not on every recomposition.
    LaunchedEffect(key1 = Unit) { onEvent(Event.ReloadScreen) }

    MyScaffold(
        loading = state.loadState,
        error = state.error,
        onDismissError = { onEvent(Event.ClearError) },
        onRefresh = { onEvent(Event.OnRefresh) }
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().padding(15.mdp)) {
                TopBar(
                    title = stringResource(R.string.checking_qc),
                    subtitle = state.row?.customerName?.trim().orEmpty(),
                    onBack = { onEvent(Event.OnBackPressed) }
                )
                Spacer(modifier = Modifier.height(10.mdp))
                // The field's spinner shows only for Loading.SEARCHING; other load states are
                // passed to MyScaffold above.
                SearchInput(
                    keyword = state.keyword,
                    onValueChange = { onEvent(Event.OnSearch(it.text)) },
                    loading = state.loadState == Loading.SEARCHING,
                    onSort = { onEvent(Event.OnShowSortList(true)) },
                    lockKeyboard = state.lockKeyboard
                )
                Spacer(modifier = Modifier.height(10.mdp))
                // weight(1f) gives the list whatever height the top bar, search field and spacers
                // leave. Reaching the end sends OnReachEnd so more rows can be asked for.
                MyLazyColumn(
                    modifier = Modifier.weight(1f),
                    items = state.items,
                    itemContent = { _, pallet -> QcPalletItem(pallet, onClick = { onEvent(Event.OnItemClick(pallet)) }) },
                    state = listState,
                    onReachEnd = { onEvent(Event.OnReachEnd) }
                )
            }
            // Placed in the Box over the bottom of the column, so it floats above the list;
            // visible is the number of rows loaded so far and total is rowCount from state.
            RowCountView(
                modifier = Modifier.align(Alignment.BottomCenter),
                visible = state.items.size,
                total = state.rowCount,
                limit = state.items.size
            )
        }
    }

    // The sheet exists only while showSortList is true; dismissing sends OnShowSortList(false),
    // while a choice sends only OnChangeSort from here.
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { onEvent(Event.OnShowSortList(false)) },
            sortOptions = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onEvent(Event.OnChangeSort(it)) }
        )
    }
}

@Composable
fun QcPalletItem(pallet: CheckingQCPalletListGroupedRow, onClick: () -> Unit) {
    // Null fields become empty text, except the discrepancy count, which falls back to "0"; the
    // numeric fields go through removeZeroDecimal before they show.
    MainListItem(
        onClick = onClick,
        title = pallet.palletNumber ?: "",
        detail1 = BaseListItemModel("Roll Cage", pallet.rollCage ?: "", R.drawable.barcode),
        detail2 = BaseListItemModel("Discrepancy", pallet.discrepancyCount?.removeZeroDecimal() ?: "0", R.drawable.hashtag),
        detail3 = BaseListItemModel("Last Done On", pallet.lastDoneOn ?: "", R.drawable.hashtag),
        totalLabel = "Count",
        totalValue = pallet.count?.removeZeroDecimal() ?: "",
        scanLabel = "Quantity",
        scanValue = pallet.sumQuantity?.removeZeroDecimal() ?: ""
    )
}
