/*
 * Renders a pallet inventory list in Jetpack Compose and passes user actions to a view model.
 * PalletInventoryScreen reads the view model's state, sends every UI Event through setEvent, and
 * collects one-off Effects to go back or open the history screen. PalletInventoryContent builds
 * the scaffold, search field, paged list, row counter and optional sort sheet from State alone; it
 * keeps only focus, scroll position and a derived visible index locally. PalletInventoryItem maps
 * one PalletInventoryRow to a MainListItem card.
 */
package com.zalvovel.presentation.pallet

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
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.pallet.model.PalletInventoryRow
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.MainListItem
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.destinations.PalletInventoryHistoryScreenDestination
import com.zalvovel.presentation.pallet.contracts.PalletInventoryContract.Effect
import com.zalvovel.presentation.pallet.contracts.PalletInventoryContract.Event
import com.zalvovel.presentation.pallet.contracts.PalletInventoryContract.State
import com.zalvovel.presentation.pallet.viewmodels.PalletInventoryViewModel
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel

@Destination
@Composable
fun PalletInventoryScreen(
    navigator: DestinationsNavigator,
    viewModel: PalletInventoryViewModel = koinViewModel()
) {
    val state = viewModel.state

    // The constant key means the collector is launched once while the screen stays in composition
    // and is not restarted on recomposition.
    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect {
            when (it) {
                Effect.NavBack -> navigator.popBackStack()

                is Effect.NavToHistory -> navigator.navigate(PalletInventoryHistoryScreenDestination(it.row))
            }
        }
    }

    // The content function takes only state and a callback, and has defaults for both, so it can
    // be composed without a view model.
    PalletInventoryContent(state) {
        viewModel.setEvent(it)
    }
}

@Composable
fun PalletInventoryContent(
    state: State = State(),
    onEvent: (Event) -> Unit = {},
) {
    // remember keeps one FocusRequester across recompositions, so the requester focused at startup
    // is the same one attached to SearchInput.
    val searchFocusRequester = remember {
        FocusRequester()
    }

    val lazyListState = rememberLazyListState()

    // Index of the last item currently visible in the list, shown in the row counter
    val lastVisibleIndex by remember {
        // derivedStateOf makes readers recompose only when the last visible index changes, not on
        // every scroll frame. With no visible items it falls back to 0.
        derivedStateOf {
            lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
        }
    }

    // Runs once on first composition, after the layout has attached the focus requester. It
    // focuses the search field and then asks for the first data load.
    LaunchedEffect(Unit) {
        searchFocusRequester.requestFocus()
        onEvent(Event.FetchData)
    }

    MyScaffold(
        loading = state.loadingState,
        error = state.error,
        onRefresh = {
            onEvent(Event.Refresh)
        },
        onDismissError = {
            onEvent(Event.CloseError)
        }
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().padding(15.mdp)) {
                TopBar(
                    title = "Pallet",
                    subtitle = state.warehouse?.name.orEmpty(),
                    onBack = {
                        onEvent(Event.OnNavBack)
                    }
                )

                Spacer(Modifier.height(10.mdp))

                SearchInput(
                    onValueChange = {
                        onEvent(Event.OnSearch(it.text))
                    },
                    keyword = state.keyword,
                    loading = state.loadingState == Loading.SEARCHING,
                    lockKeyboard = state.lockKeyboard,
                    focusRequester = searchFocusRequester,
                    onSort = {
                        onEvent(Event.OnShowSortList(true))
                    }
                )

                Spacer(Modifier.height(15.mdp))

                MyLazyColumn(
                    Modifier.fillMaxSize(),
                    state.list,
                    { _, it ->
                        PalletInventoryItem(it) {
                            onEvent(Event.OnNavToHistory(it))
                        }
                    },
                    lazyListState,
                    onReachEnd = {
                        onEvent(Event.OnReachEnd)
                    }
                )
            }

            // Drawn on top of the list at the bottom of the Box. For example, with 20 rows loaded,
            // 100 in total and the tenth row last on screen, it receives 9, 20 and 100.
            RowCountView(
                Modifier.align(Alignment.BottomCenter),
                lastVisibleIndex,
                state.list.size,
                state.rowCount
            )
        }
    }

    // The sheet exists only while showSortList is true. Dismissing it sends false, and picking an
    // option sends the chosen sort.
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = {
                onEvent(Event.OnShowSortList(false))
            },
            sortOptions = state.sortList,
            selectedSort = state.sort,
            onSelectSort = {
                onEvent(Event.OnSortChange(it))
            }
        )
    }
}

@Composable
fun PalletInventoryItem(
    model: PalletInventoryRow,
    onClick: () -> Unit
) {
    // Null titles and a null quantity become empty strings. The quantity is formatted with
    // removeZeroDecimal. The scan label, icon and value are passed as empty or null.
    MainListItem(
        onClick = onClick,
        detail1 = BaseListItemModel(
            title = "Pallet Type",
            value = model.palletTypeTitle.orEmpty(),
            icon = R.drawable.box
        ),
        detail2 = BaseListItemModel(
            title = "Pallet Status",
            value = model.palletStatusTitle.orEmpty(),
            icon = R.drawable.vuesax_outline_box_tick
        ),
        totalLabel = "Quantity",
        iconRes = R.drawable.box_search,
        totalValue = model.quantity?.removeZeroDecimal().orEmpty(),
        scanLabel = "",
        scanIconRes = null,
        scanValue = null
    )
}
