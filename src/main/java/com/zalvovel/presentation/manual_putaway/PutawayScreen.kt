/*
 * Lists the warehouse's receipts that wait for putaway and opens the chosen one. PutawayScreen
 * takes its view model from Koin, maps the view model's effects to navigation and passes state and
 * setEvent to PutawayContent. PutawayContent renders State and turns every user action into an
 * Event. A row click goes to the view model as OnNavToPutawayDetail, and the view model answers
 * with an effect whose isDetail flag picks the destination screen. PutawayGroupedItem draws one
 * receipt.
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
import androidx.compose.ui.focus.FocusRequester
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.manual_putaway.models.PutawayListGroupedRow
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.MainListItem
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.destinations.ManualPutawayScreenDestination
import com.zalvovel.presentation.destinations.PutawayDetailScreenDestination
import com.zalvovel.presentation.manual_putaway.contracts.PutawayContract
import com.zalvovel.presentation.manual_putaway.viewmodels.PutawayViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
fun PutawayScreen(navigator: DestinationsNavigator, viewModel: PutawayViewModel = koinViewModel()) {
    val state = viewModel.state
    val onEvent = viewModel::setEvent

    // Because the key is a constant, one collector runs while the screen stays in composition.
    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect { effect ->
            when (effect) {
                // Both destinations take the same PutawayListGroupedRow, so isDetail changes only
                // the screen class.
                PutawayContract.Effect.NavBack -> navigator.navigateUp()
                is PutawayContract.Effect.NavToPutawayDetail -> navigator.navigate(
                    if (effect.isDetail) PutawayDetailScreenDestination(effect.row)
                    else ManualPutawayScreenDestination(effect.row)
                )
            }
        }
    }

    PutawayContent(state, onEvent)
}

@Composable
fun PutawayContent(
    state: PutawayContract.State = PutawayContract.State(),
    onEvent: (PutawayContract.Event) -> Unit = {},
) {
    // It is remembered so that the same FocusRequester survives recomposition and can be handed to
    // SearchInput.
    val focusRequester = remember { FocusRequester() }
    val listState = rememberLazyListState()
    // This value changes only when the last visible index changes, and it is 0 when no row is
    // visible.
    val lastVisible by remember { derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 } }

    // The first load runs once, when the screen enters composition.
    LaunchedEffect(Unit) {
        onEvent(PutawayContract.Event.ReloadScreen)
    }

    // Closing an error sends ClearError, and the scaffold's refresh callback sends OnRefresh.
    MyScaffold(
        loading = state.loading,
        error = state.error,
        onDismissError = { onEvent(PutawayContract.Event.ClearError) },
        onRefresh = { onEvent(PutawayContract.Event.OnRefresh) },
    ) {
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().padding(15.mdp)) {
                // The title is fixed, and only the subtitle follows the warehouse; it is empty
                // when none is set.
                TopBar(
                    title = "Putaway",
                    onBack = { onEvent(PutawayContract.Event.OnBackPressed) },
                    subtitle = state.warehouse?.name.orEmpty(),
                )
                Spacer(Modifier.height(10.mdp))
                // The keyboard lock follows state.suspended, and the loading flag is set only for
                // Loading.SEARCHING.
                SearchInput(
                    keyword = state.keyword,
                    onValueChange = { onEvent(PutawayContract.Event.OnSearch(it.text)) },
                    loading = state.loading == Loading.SEARCHING,
                    onSort = { onEvent(PutawayContract.Event.OnShowSortList(true)) },
                    lockKeyboard = state.suspended,
                    focusRequester = focusRequester,
                )
                Spacer(Modifier.height(10.mdp))
                // Each click reports the row itself, and the list end sends OnReachedEnd, leaving
                // paging to the view model.
                MyLazyColumn(
                    items = state.puts,
                    itemContent = { _, row ->
                        PutawayGroupedItem(row) { onEvent(PutawayContract.Event.OnNavToPutawayDetail(row)) }
                    },
                    state = listState,
                    onReachEnd = { onEvent(PutawayContract.Event.OnReachedEnd) },
                )
            }
            // Overlays the last visible index, the number of loaded receipts and state.total at
            // the bottom centre.
            RowCountView(Modifier.align(Alignment.BottomCenter), lastVisible, state.puts.size, state.total)
        }
    }

    // The sheet marks state.sort as selected. Choosing an option sends OnChangeSort, and
    // dismissing sends OnShowSortList(false).
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { onEvent(PutawayContract.Event.OnShowSortList(false)) },
            sortOptions = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onEvent(PutawayContract.Event.OnChangeSort(it)) },
        )
    }
}

/**
 * A receipt: its type chip, reference number and sender, then what it holds (Total) and what has
 * been put away (Scan).
 */
@Composable
fun PutawayGroupedItem(row: PutawayListGroupedRow, onClick: () -> Unit) {
    // A blank or whitespace-only receiving type gives a null title. A null total or count shows as
    // an empty string, not 0. The reference always gets a "#" prefix, even when it is missing.
    MainListItem(
        onClick = onClick,
        title = row.receivingTypeTitle?.takeIf { it.isNotBlank() },
        copyValue = "#" + row.referenceNumber.orEmpty(),
        detail1 = BaseListItemModel("Sender", row.supplierFullName.orEmpty(), R.drawable.user),
        totalValue = row.total?.removeZeroDecimal().orEmpty(),
        scanValue = row.count?.removeZeroDecimal().orEmpty(),
    )
}
