/*
 * Lists the pallets of one grouped loading row so each can be confirmed as loaded. The screen gets
 * a view model for the row through Koin, forwards its back-navigation effect to the navigator, and
 * renders stateless content. The content reads only from state and sends every user action back as
 * an Event: search, sort, paging at the list end, refresh, error and toast dismissal, and a
 * confirm per pallet. Pallets are confirmed by a start-to-end swipe rather than a tap, and the
 * sort sheet closes itself after a choice.
 */
package com.zalvovel.presentation.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.loading.models.LoadingListGroupedRow
import com.zalvovel.data.pallet.model.PalletConfirmRow
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.MainListItem
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.loading.contracts.LoadingDetailContract
import com.zalvovel.presentation.loading.contracts.LoadingDetailContract.Event
import com.zalvovel.presentation.loading.viewmodels.LoadingDetailViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The row reaches the view model only through parametersOf, so the view model's factory must
 * accept a LoadingListGroupedRow.
 */
@Composable
fun LoadingDetailScreen(
    navigator: DestinationsNavigator,
    row: LoadingListGroupedRow,
    viewModel: LoadingDetailViewModel = koinViewModel { parametersOf(row) }
) {
    // The constant key starts the collector once and keeps it running across recompositions. It is
    // cancelled when the screen leaves composition.
    LaunchedEffect(key1 = "side_effect_key") {
        viewModel.effect.collect { effect ->
            when (effect) {
                // NavBack is the only effect this screen reacts to.
                LoadingDetailContract.Effect.NavBack -> navigator.navigateUp()
            }
        }
    }
    // Passing setEvent as the callback keeps the content independent of the view model, so it can
    // be drawn from its default State alone.
    LoadingDetailContent(state = viewModel.state, onEvent = viewModel::setEvent)
}

@Composable
fun LoadingDetailContent(
    state: LoadingDetailContract.State = LoadingDetailContract.State(),
    onEvent: (Event) -> Unit = {}
) {
    // The list position survives recomposition and goes to MyLazyColumn, which reports reaching
    // the end so the next page can be asked for.
    val listState = rememberLazyListState()

    // The scaffold hosts the loading overlay, error dialog, toast and pull-to-refresh, and each
    // clears through its own event.
    MyScaffold(
        loading = state.loadingState,
        error = state.errorMessage,
        onDismissError = { onEvent(Event.CloseError) },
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
                // The customer name is appended to the localized title, so a missing row or name
                // leaves just the title word. A missing warehouse gives an empty subtitle.
                TopBar(
                    title = "${stringResource(R.string.loading)} ${state.row?.customerName.orEmpty()}",
                    subtitle = state.warehouse?.name ?: "",
                    onBack = { onEvent(Event.OnNavBack) }
                )
                Spacer(modifier = Modifier.height(10.mdp))
                // The search field's own spinner shows only for Loading.SEARCHING, not for other
                // loading states.
                SearchInput(
                    keyword = state.keyword,
                    onValueChange = { onEvent(Event.OnSearch(it.text)) },
                    loading = state.loadingState == Loading.SEARCHING,
                    onSort = { onEvent(Event.OnShowSortList(true)) },
                    lockKeyboard = state.lockKeyboard
                )
                Spacer(modifier = Modifier.height(10.mdp))
                // weight(1f) gives the list the height left over after the top bar and search
                // field.
                MyLazyColumn(
                    modifier = Modifier.weight(1f),
                    items = state.details,
                    itemContent = { _, pallet ->
                        PalletConfirmItem(pallet = pallet, onConfirm = { onEvent(Event.OnConfirmLoading(pallet)) })
                    },
                    state = listState,
                    onReachEnd = { onEvent(Event.OnReachEnd) }
                )
            }
            // Overlaid at the bottom of the Box. Both visible and limit take the number of loaded
            // details, while total comes from state.
            RowCountView(
                modifier = Modifier.align(Alignment.BottomCenter),
                visible = state.details.size,
                total = state.total,
                limit = state.details.size
            )
        }
    }

    // Picking an option sends the sort change first and then the event that closes the sheet.
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { onEvent(Event.OnShowSortList(false)) },
            sortOptions = state.sortList,
            selectedSort = state.sort,
            onSelectSort = {
                onEvent(Event.OnSortChange(it))
                onEvent(Event.OnShowSortList(false))
            }
        )
    }
}

/**
 * A pallet swiped from start to end is confirmed as loaded; the row springs back and drops out
 * when the list reloads.
 */
@Composable
fun PalletConfirmItem(pallet: PalletConfirmRow, onConfirm: () -> Unit) {
    // Returning false vetoes every value change, so the box never stays dismissed. onConfirm fires
    // only for StartToEnd, and the opposite direction is switched off below.
    val dismissState = rememberSwipeToDismissBoxState(
        confirmValueChange = {
            if (it == SwipeToDismissBoxValue.StartToEnd) onConfirm()
            false
        }
    )
    // swipeToDismissContent draws what shows behind the row while it is dragged.
    SwipeToDismissBox(
        state = dismissState,
        enableDismissFromEndToStart = false,
        backgroundContent = { swipeToDismissContent() }
    ) {
        // Tapping does nothing, and no scan value is shown. Null fields show as empty text; for
        // example, a null productCount leaves the Products total blank.
        MainListItem(
            onClick = {},
            title = pallet.palletBarcode ?: "",
            detail1 = BaseListItemModel("Customer", pallet.customerName ?: "", R.drawable.user),
            detail2 = BaseListItemModel("Pallet Type", pallet.palletTypeTitle ?: "", R.drawable.hashtag),
            detail3 = BaseListItemModel("Created On", pallet.createdOn ?: "", R.drawable.hashtag),
            totalLabel = "Products",
            totalValue = pallet.productCount?.toString() ?: "",
            scanIconRes = null,
            scanValue = null
        )
    }
}
