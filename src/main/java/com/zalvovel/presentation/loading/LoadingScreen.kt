/*
 * Lists the customers that have pallets waiting to be loaded, with a search field, a sort sheet,
 * paging and a row counter. LoadingScreen collects effects from the view model and turns them into
 * navigation. It then passes the view model's state and setEvent into LoadingContent, which only
 * renders LoadingContract.State and reports actions as Events. Tapping a customer sends
 * OnNavToLoadingDetail with the row. The NavToLoadingDetail effect carries that row on to the
 * detail screen. LoadingItem turns one grouped row into a list item.
 */
package com.zalvovel.presentation.loading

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
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.loading.models.LoadingListGroupedRow
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.MainListItem
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.destinations.LoadingDetailScreenDestination
import com.zalvovel.presentation.loading.contracts.LoadingContract
import com.zalvovel.presentation.loading.viewmodels.LoadingViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
fun LoadingScreen(
    navigator: DestinationsNavigator,
    viewModel: LoadingViewModel = koinViewModel()
) {
    // The constant key runs one collector for the life of the composition instead of restarting it
    // on recomposition.
    LaunchedEffect(key1 = "side_effect_key") {
        viewModel.effect.collect { effect ->
            when (effect) {
                LoadingContract.Effect.NavBack -> navigator.navigateUp()
                is LoadingContract.Effect.NavToLoadingDetail -> navigator.navigate(LoadingDetailScreenDestination(effect.item))
            }
        }
    }
    // The view model is reached only through this state and the setEvent reference, so the content
    // can also be composed on its own with its defaults.
    LoadingContent(state = viewModel.state, onEvent = viewModel::setEvent)
}

@Composable
fun LoadingContent(
    state: LoadingContract.State = LoadingContract.State(),
    onEvent: (LoadingContract.Event) -> Unit = {}
) {
    // Remembered so the scroll position stays put across recompositions.
    val listState = rememberLazyListState()

    // Every return to the screen reloads, so customers whose pallets are all loaded drop out.
    LaunchedEffect(key1 = Unit) {
        onEvent(LoadingContract.Event.ReloadScreen)
    }

    // This contract names its loading field loading, where the dock contract uses loadingState.
    // The error is dismissed with ClearError and refresh sends OnRefresh.
    MyScaffold(
        loading = state.loading,
        error = state.error,
        onDismissError = { onEvent(LoadingContract.Event.ClearError) },
        onRefresh = { onEvent(LoadingContract.Event.OnRefresh) }
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(15.mdp)
            ) {
                TopBar(
                    title = stringResource(R.string.loading),
                    subtitle = state.warehouse?.name ?: "",
                    onBack = { onEvent(LoadingContract.Event.OnBackPressed) }
                )
                Spacer(modifier = Modifier.height(10.mdp))
                SearchInput(
                    keyword = state.keyword,
                    onValueChange = { onEvent(LoadingContract.Event.OnSearch(it.text)) },
                    loading = state.loading == Loading.SEARCHING,
                    onSort = { onEvent(LoadingContract.Event.OnShowSortList(true)) },
                    lockKeyboard = state.lockKeyboard
                )
                Spacer(modifier = Modifier.height(10.mdp))
                // weight(1f) fills the height left under the search field. Reaching the end sends
                // OnReachedEnd to load the next page.
                MyLazyColumn(
                    modifier = Modifier.weight(1f),
                    items = state.loadingList,
                    itemContent = { _, row ->
                        LoadingItem(row = row, onClick = { onEvent(LoadingContract.Event.OnNavToLoadingDetail(row)) })
                    },
                    state = listState,
                    onReachEnd = { onEvent(LoadingContract.Event.OnReachedEnd) }
                )
            }
            // visible and limit both get the number of loaded rows, and total gets the full count
            // held in state.
            RowCountView(
                modifier = Modifier.align(Alignment.BottomCenter),
                visible = state.loadingList.size,
                total = state.total,
                limit = state.loadingList.size
            )
        }
    }

    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { onEvent(LoadingContract.Event.OnShowSortList(false)) },
            sortOptions = state.sortList,
            selectedSort = state.sort,
            onSelectSort = {
                onEvent(LoadingContract.Event.OnChangeSort(it))
                onEvent(LoadingContract.Event.OnShowSortList(false))
            }
        )
    }
}

@Composable
fun LoadingItem(row: LoadingListGroupedRow, onClick: () -> Unit) {
    // Null customer name, code and type become empty strings so each text slot receives a String.
    // The total and scan slots are passed null.
    MainListItem(
        onClick = onClick,
        title = row.customerName ?: "",
        detail1 = BaseListItemModel("Customer Code", row.customerCode ?: "", R.drawable.hashtag),
        detail2 = BaseListItemModel("Customer Type", row.customerTypeTitle ?: "", R.drawable.user),
        totalValue = null,
        scanIconRes = null,
        scanValue = null
    )
}
