/*
 * Lists the warehouse's cycle count tasks and opens a task's lines. CycleScreen collects the view
 * model's effects: NavBack becomes navigateUp, and NavToCycleCountDetail becomes navigation to the
 * detail destination, which receives the chosen row. CycleContent draws State and reports each
 * action as an Event. It also derives the index of the last visible card from the list scroll and
 * passes it to RowCountView, together with the loaded count and State.total. CycleItem renders one
 * task.
 */
package com.zalvovel.presentation.cycle_count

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
import com.zalvovel.data.cycle_count.models.CycleRow
import com.zalvovel.presentation.common.composables.BaseListItem
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.cycle_count.contracts.CycleCountContract.Effect
import com.zalvovel.presentation.cycle_count.contracts.CycleCountContract.Event
import com.zalvovel.presentation.cycle_count.contracts.CycleCountContract.State
import com.zalvovel.presentation.cycle_count.viewmodels.CycleViewModel
import com.zalvovel.presentation.destinations.CycleDetailScreenDestination
import org.koin.androidx.compose.koinViewModel

/**
 * The open cycle count tasks of the warehouse, one a location; a task opens its lines.
 */
@Destination
@Composable
fun CycleScreen(
    navigator: DestinationsNavigator,
    viewModel: CycleViewModel = koinViewModel()
) {
    // The constant key keeps a single collector alive while the screen is in composition;
    // recomposition does not restart it.
    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect {
            when (it) {
                // The tapped task row becomes the detail destination's navigation argument.
                Effect.NavBack -> navigator.navigateUp()
                is Effect.NavToCycleCountDetail -> navigator.navigate(CycleDetailScreenDestination(it.item))
            }
        }
    }
    CycleContent(viewModel.state) { viewModel.setEvent(it) }
}

@Composable
fun CycleContent(
    state: State = State(),
    onEvent: (Event) -> Unit = {}
) {
    val searchFocusRequester = remember { FocusRequester() }
    val listState = rememberLazyListState()
    // derivedStateOf reads layoutInfo but triggers recomposition only when the resulting index
    // changes, not on every scroll frame. The index is zero-based and is 0 when nothing is
    // visible, so an empty list and a list showing only its first card give the same value.
    val lastVisibleIndex by remember {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
    }

    // Each time the screen is shown (also when coming back from a finished task) the list is read
    // again from page 1.
    LaunchedEffect(Unit) {
        searchFocusRequester.requestFocus()
        onEvent(Event.ReloadScreen)
    }

    MyScaffold(
        loading = state.loading,
        error = state.errorMessage,
        onDismissError = { onEvent(Event.ClearError) },
        onRefresh = { onEvent(Event.OnRefresh) }
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().padding(15.mdp)) {
                TopBar(
                    title = "Cycle Count",
                    subtitle = state.warehouse?.name.orEmpty(),
                    onBack = { onEvent(Event.OnBackPressed) }
                )
                Spacer(Modifier.size(10.mdp))
                // lockKeyboard takes suspendedFlag; this is the only place the screen reads that
                // field.
                SearchInput(
                    keyword = state.keyword,
                    onValueChange = { onEvent(Event.OnSearch(it.text)) },
                    loading = state.loading == Loading.SEARCHING,
                    onSort = { onEvent(Event.OnShowSortList(true)) },
                    lockKeyboard = state.suspendedFlag,
                    focusRequester = searchFocusRequester
                )
                Spacer(Modifier.size(15.mdp))
                // The list fills the rest of the column, and RowCountView is drawn over its bottom
                // edge rather than below it.
                MyLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    items = state.cycleList,
                    itemContent = { _, item ->
                        CycleItem(item) { onEvent(Event.OnNavToCycleCountDetail(item)) }
                    },
                    state = listState,
                    onReachEnd = { onEvent(Event.OnReachedEnd) }
                )
            }
            // For example, with 20 rows loaded, a State.total of 57 and the ninth card the last
            // one visible, RowCountView gets visible 8, total 20 and limit 57.
            RowCountView(
                modifier = Modifier.align(Alignment.BottomCenter),
                visible = lastVisibleIndex,
                total = state.cycleList.size,
                limit = state.total
            )
        }
    }

    // The sort sheet stays while showSortList is true, and a chosen option arrives as
    // OnChangeSort.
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
 * Renders one task card, with a null productCount shown as "0". Every "T" in createdOn is replaced
 * by a space, not just the first, so a value of the form dateTtime reads as date and time.
 */
@Composable
fun CycleItem(row: CycleRow, onClick: () -> Unit) {
    BaseListItem(
        onClick = onClick,
        item1 = BaseListItemModel("Location", row.warehouseLocationCode.orEmpty(), R.drawable.location),
        item2 = BaseListItemModel("Reference Number", row.referenceNumber.orEmpty(), R.drawable.hashtag),
        item3 = BaseListItemModel("Created On", row.createdOn.orEmpty().replace("T", " "), R.drawable.calendar_add),
        quantityTitle = "Products",
        quantity = (row.productCount ?: 0).toString()
    )
}
