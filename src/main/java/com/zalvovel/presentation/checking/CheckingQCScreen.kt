/*
 * Lists checking QC work grouped either by store or by consignee, with search, sort and paging,
 * and opens the pallets of a group when it is tapped. State keeps separate lists, totals and sorts
 * for the two tabs, and the selected tab decides which list, total, paging event and sort this
 * screen uses. The screen turns NavToPallets into navigation to the pallet screen with the item
 * and tab, and NavBack into a step back.
 */
package com.zalvovel.presentation.checking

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
import com.zalvovel.presentation.checking.contracts.CheckingContract.CheckingTab
import com.zalvovel.presentation.checking.contracts.CheckingQCContract.Effect
import com.zalvovel.presentation.checking.contracts.CheckingQCContract.Event
import com.zalvovel.presentation.checking.contracts.CheckingQCContract.State
import com.zalvovel.presentation.checking.viewModels.CheckingQCViewModel
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.MyText
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.destinations.CheckingQcPalletScreenDestination
import com.zalvovel.ui.theme.Primary
import com.zalvovel.ui.theme.PrimaryDark
import org.koin.androidx.compose.koinViewModel

@Composable
fun CheckingQCScreen(
    navigator: DestinationsNavigator,
    viewModel: CheckingQCViewModel = koinViewModel()
) {
    // Collected once under a constant key, and the when covers both effects this screen handles.
    LaunchedEffect(key1 = "side_effect_key") {
        viewModel.effect.collect { effect ->
            when (effect) {
                is Effect.NavToPallets -> navigator.navigate(CheckingQcPalletScreenDestination(effect.item, effect.tab))
                Effect.NavBack -> navigator.navigateUp()
            }
        }
    }
    CheckingQCContent(state = viewModel.state, onEvent = viewModel::setEvent)
}

@Composable
fun CheckingQCContent(state: State = State(), onEvent: (Event) -> Unit = {}) {
    val listState = rememberLazyListState()
    // Every per-tab choice below derives from this flag: a Consignee tab shows consignees, any
    // other shows stores.
    val isStore = state.tab == CheckingTab.Store
    val list = if (isStore) state.stores else state.consignees

    // Keyed on Unit, so ReloadScreen is sent each time this content enters composition, not on
    // every recomposition.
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
                    subtitle = state.warehouse?.name ?: "",
                    onBack = { onEvent(Event.OnBackPressed) }
                )
                Spacer(modifier = Modifier.height(10.mdp))
                // The tab switcher appears only when both QC kinds are available; otherwise the
                // tab already in State is used without a way to change it.
                if (state.hasCheckingQC && state.hasCheckingQcBD) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.mdp))
                            .background(Primary.copy(alpha = 0.2f))
                    ) {
                        // One equal-width box per CheckingTab entry in declaration order; the
                        // selected one gets a Primary fill and white text, the others stay
                        // transparent with dark text.
                        CheckingTab.entries.forEach { tab ->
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
                }
                // The spinner shows only while searching, and lockKeyboard comes straight from
                // State.
                SearchInput(
                    keyword = state.keyword,
                    onValueChange = { onEvent(Event.OnSearch(it.text)) },
                    loading = state.loadState == Loading.SEARCHING,
                    onSort = { onEvent(Event.OnShowSortList(true)) },
                    lockKeyboard = state.lockKeyboard
                )
                Spacer(modifier = Modifier.height(10.mdp))
                // Paging asks for the next page of the list on screen, e.g. scrolling the
                // consignee tab to its end sends OnConsigneeReachEnd and never touches the store
                // list.
                MyLazyColumn(
                    modifier = Modifier.weight(1f),
                    items = list,
                    itemContent = { _, row ->
                        CheckingGroupRowItem(row = row, isConsignee = !isStore, onClick = { onEvent(Event.OnItemClick(row)) })
                    },
                    state = listState,
                    onReachEnd = { onEvent(if (isStore) Event.OnStoreReachEnd else Event.OnConsigneeReachEnd) }
                )
            }
            // The total follows the visible tab, so switching tabs switches the count shown at the
            // bottom.
            RowCountView(
                modifier = Modifier.align(Alignment.BottomCenter),
                visible = list.size,
                total = if (isStore) state.storeTotal else state.consigneeTotal,
                limit = list.size
            )
        }
    }

    // The options are shared, but the highlighted sort is the store or consignee one, matching the
    // tab.
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { onEvent(Event.OnShowSortList(false)) },
            sortOptions = state.sortList,
            selectedSort = if (isStore) state.sort else state.consigneeSort,
            onSelectSort = { onEvent(Event.OnChangeSort(it)) }
        )
    }
}
