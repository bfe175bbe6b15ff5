/*
 * Shows the warehouse's docks as a list under two tabs, Customer and Consignee(B2B), with a search
 * field, a sort sheet, paging and a row counter. LoadingDockScreen connects the view model to the
 * UI. It collects one-off effects and turns them into navigation, and it passes the view model's
 * state and setEvent into LoadingDockContent. LoadingDockContent reads only State and reports
 * every user action as an Event through onEvent. Its default State and no-op handler let it be
 * composed without a view model. DockItem turns one dock row into a list item and sends its click
 * back as an OnItemClick event.
 */
package com.zalvovel.presentation.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.loading.models.CheckingGroupByDockRow
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.MainListItem
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.MyText
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.destinations.LoadingDockDetailByConsigneeScreenDestination
import com.zalvovel.presentation.destinations.LoadingDockDetailScreenDestination
import com.zalvovel.presentation.loading.contracts.LoadingDockContract.DockTab
import com.zalvovel.presentation.loading.contracts.LoadingDockContract.Effect
import com.zalvovel.presentation.loading.contracts.LoadingDockContract.Event
import com.zalvovel.presentation.loading.contracts.LoadingDockContract.State
import com.zalvovel.presentation.loading.viewmodels.LoadingDockViewModel
import com.zalvovel.ui.theme.Primary
import com.zalvovel.ui.theme.PrimaryDark
import org.koin.androidx.compose.koinViewModel

@Composable
fun LoadingDockScreen(
    navigator: DestinationsNavigator,
    viewModel: LoadingDockViewModel = koinViewModel()
) {
    // The constant key starts this collector once when the screen enters composition and keeps it
    // running across recompositions. Each effect is therefore handled by the same single collector
    // rather than by a restarted one.
    LaunchedEffect(key1 = "side_effect_key") {
        viewModel.effect.collect { effect ->
            when (effect) {
                is Effect.NavToDockDetail -> navigator.navigate(
                    if (effect.tab == DockTab.Consignee) LoadingDockDetailByConsigneeScreenDestination(effect.dock)
                    else LoadingDockDetailScreenDestination(effect.dock)
                )

                Effect.NavBack -> navigator.navigateUp()
            }
        }
    }
    // The method reference keeps the content unaware of the view model; the content only ever sees
    // State and a function that accepts Event.
    LoadingDockContent(state = viewModel.state, onEvent = viewModel::setEvent)
}

@Composable
fun LoadingDockContent(state: State = State(), onEvent: (Event) -> Unit = {}) {
    // Remembered so the scroll position stays the same when state changes cause recomposition.
    val listState = rememberLazyListState()

    // Keyed on Unit, so ReloadScreen is sent each time this content enters composition, including
    // on return from a dock detail screen. It is not sent again on later recompositions.
    LaunchedEffect(key1 = Unit) { onEvent(Event.ReloadScreen) }

    // The scaffold shows the loading state and the error. Dismissing the error sends ClearError
    // and pull-to-refresh sends OnRefresh.
    MyScaffold(
        loading = state.loadingState,
        error = state.error,
        onDismissError = { onEvent(Event.ClearError) },
        onRefresh = { onEvent(Event.OnRefresh) }
    ) {
        // A Box around the column lets RowCountView sit over the bottom of the list instead of
        // taking its own row.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().padding(15.mdp)) {
                TopBar(
                    title = stringResource(R.string.loading_dock),
                    subtitle = state.warehouse?.name ?: "",
                    onBack = { onEvent(Event.OnBackPressed) }
                )
                Spacer(modifier = Modifier.height(10.mdp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.mdp))
                        .background(Primary.copy(alpha = 0.2f))
                ) {
                    // Builds one equal-width segment per DockTab entry, in declaration order, so
                    // adding an enum entry adds a segment. The selected segment is filled with
                    // Primary and has white text. The others are transparent over the row's 20%
                    // Primary tint.
                    DockTab.entries.forEach { tab ->
                        val selected = tab == state.tab
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .clip(RoundedCornerShape(8.mdp))
                                .background(if (selected) Primary else Color.Transparent)
                                .clickable { onEvent(Event.OnSelectTab(tab)) }
                                .padding(vertical = 10.mdp),
                            contentAlignment = Alignment.Center
                        ) {
                            MyText(text = tab.value, color = if (selected) Color.White else PrimaryDark, fontSize = 15.sp)
                        }
                    }
                }
                Spacer(modifier = Modifier.height(10.mdp))
                SearchInput(
                    keyword = state.keyword,
                    onValueChange = { onEvent(Event.OnSearch(it.text)) },
                    loading = state.loadingState == Loading.SEARCHING,
                    onSort = { onEvent(Event.OnShowSortList(true)) },
                    lockKeyboard = state.lockKeyboard
                )
                Spacer(modifier = Modifier.height(10.mdp))
                // weight(1f) gives the list whatever height is left under the fixed header.
                // Reaching its end sends OnReachEnd to request the next page.
                MyLazyColumn(
                    modifier = Modifier.weight(1f),
                    items = state.list,
                    itemContent = { _, dock -> DockItem(dock, onClick = { onEvent(Event.OnItemClick(dock)) }) },
                    state = listState,
                    onReachEnd = { onEvent(Event.OnReachEnd) }
                )
            }
            // Both visible and limit take the number of rows loaded so far, while total is
            // rowCount. For example, 20 loaded rows of 57 pass 20, 57 and 20.
            RowCountView(
                modifier = Modifier.align(Alignment.BottomCenter),
                visible = state.list.size,
                total = state.rowCount,
                limit = state.list.size
            )
        }
    }

    // The sort sheet is drawn outside the scaffold while showSortList is true. Choosing an option
    // sends only OnChangeSort. No OnShowSortList(false) is sent here, so the sheet stays open
    // until the user dismisses it or handling of OnChangeSort clears showSortList.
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
fun DockItem(dock: CheckingGroupByDockRow, onClick: () -> Unit) {
    // A null dock number leaves the title as "Dock " with a trailing space. Null count or quantity
    // shows as a blank string.
    MainListItem(
        onClick = onClick,
        title = "Dock ${dock.dockNumber.orEmpty()}",
        detail1 = BaseListItemModel(
            "Partners",
            dock.partnerList.orEmpty().joinToString { "${it.partnerCode.orEmpty()} ${it.partnerName.orEmpty()}".trim() },
            R.drawable.user
        ),
        totalLabel = "Count",
        totalValue = dock.count?.removeZeroDecimal() ?: "",
        scanLabel = "Quantity",
        scanValue = dock.quantity?.removeZeroDecimal() ?: ""
    )
}
