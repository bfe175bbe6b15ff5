/*
 * Lists the orderers that have checkings waiting, split into a Store and a Consignee(B2B) tab, and
 * opens the checking detail for a tapped orderer. CheckingScreen collects the view model's effects
 * for navigation and passes its state and setEvent to CheckingContent. The content takes the list,
 * sort and paging event of the selected tab from state, so one search field, list and sort sheet
 * serve both tabs. CheckingTabs draws the tab switch with each tab's counter, and
 * CheckingGroupRowItem draws one orderer row.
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
import com.zalvovel.data.checking.models.CheckingListGroupedRow
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.presentation.checking.contracts.CheckingContract
import com.zalvovel.presentation.checking.viewModels.CheckingViewModel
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
import com.zalvovel.presentation.destinations.CheckingDetailScreenDestination
import com.zalvovel.ui.theme.Primary
import com.zalvovel.ui.theme.PrimaryDark
import org.koin.androidx.compose.koinViewModel

/**
 * The view model comes from Koin with no parameters; every Event from the content goes to its
 * setEvent.
 */
@Composable
fun CheckingScreen(
    navigator: DestinationsNavigator,
    viewModel: CheckingViewModel = koinViewModel()
) {
    val state = viewModel.state

    // Runs once for the screen's time in composition, since the key never changes. For
    // NavToCheckingDetail the tab is read from the view model's state when the effect arrives, not
    // carried in the effect, so it is whichever tab is selected then, passed as its title text
    // such as "Consignee(B2B)".
    LaunchedEffect(key1 = "side_effect_key") {
        viewModel.effect.collect { effect ->
            when (effect) {
                is CheckingContract.Effect.NavToCheckingDetail ->
                    navigator.navigate(CheckingDetailScreenDestination(effect.item, viewModel.state.selectedTab.value))

                CheckingContract.Effect.NavBack -> navigator.navigateUp()
            }
        }
    }

    CheckingContent(state = state, onEvent = viewModel::setEvent)
}

@Composable
fun CheckingContent(
    state: CheckingContract.State = CheckingContract.State(),
    onEvent: (CheckingContract.Event) -> Unit = {}
) {
    val listState = rememberLazyListState()
    // Any tab other than Store counts as the consignee tab, so the list, the sort shown, the
    // paging event and the row layout all switch on this one flag.
    val isStore = state.selectedTab == CheckingContract.CheckingTab.Store
    val list = if (isStore) state.checkingList else state.checkingListConsignee

    // Every return to the screen reloads, so checkings finished in the detail drop out.
    LaunchedEffect(key1 = Unit) {
        onEvent(CheckingContract.Event.ReloadScreen)
    }

    // MyScaffold gets the loading state and error text; dismissing the error sends ClearError and
    // its refresh sends OnRefresh.
    MyScaffold(
        loading = state.loadingState,
        error = state.errorMessage,
        onDismissError = { onEvent(CheckingContract.Event.ClearError) },
        onRefresh = { onEvent(CheckingContract.Event.OnRefresh) }
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(15.mdp)
            ) {
                TopBar(
                    title = stringResource(R.string.checking),
                    subtitle = state.warehouse?.name ?: "",
                    onBack = { onEvent(CheckingContract.Event.OnBackPressed) }
                )
                Spacer(modifier = Modifier.height(10.mdp))
                // Both tabs show only to a user with both privileges; otherwise the one allowed
                // list stands alone.
                if (state.hasChecking && state.hasCheckingBD) {
                    CheckingTabs(state = state, onSelect = { onEvent(CheckingContract.Event.OnSelectTab(it)) })
                    Spacer(modifier = Modifier.height(10.mdp))
                }
                // The keyboard lock follows state.suspended; the spinner shows only while
                // loadingState is SEARCHING.
                SearchInput(
                    keyword = state.keyword,
                    onValueChange = { onEvent(CheckingContract.Event.OnSearch(it.text)) },
                    loading = state.loadingState == Loading.SEARCHING,
                    onSort = { onEvent(CheckingContract.Event.OnShowSortList(true)) },
                    lockKeyboard = state.suspended
                )
                Spacer(modifier = Modifier.height(10.mdp))
                // Rows come from the selected tab's list. At its end the screen sends OnReachedEnd
                // for Store or OnConsigneeReachEnd for Consignee, so each tab pages on its own.
                MyLazyColumn(
                    modifier = Modifier.weight(1f),
                    items = list,
                    itemContent = { _, row ->
                        CheckingGroupRowItem(
                            row = row,
                            isConsignee = !isStore,
                            onClick = { onEvent(CheckingContract.Event.OnNavToCheckingDetail(row)) }
                        )
                    },
                    state = listState,
                    onReachEnd = {
                        onEvent(
                            if (isStore) CheckingContract.Event.OnReachedEnd
                            else CheckingContract.Event.OnConsigneeReachEnd
                        )
                    }
                )
            }
            // visible counts the rows of the shown list, while total comes from state.total rather
            // than from either tab counter.
            RowCountView(
                modifier = Modifier.align(Alignment.BottomCenter),
                visible = list.size,
                total = state.total,
                limit = list.size
            )
        }
    }

    // The sheet marks the selected tab's sort as chosen. Picking one sends OnChangeSort first and
    // then OnShowSortList(false), so the new sort is handed over before the sheet closes.
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { onEvent(CheckingContract.Event.OnShowSortList(false)) },
            sortOptions = state.sortList,
            selectedSort = if (isStore) state.sort else state.consigneeSort,
            onSelectSort = {
                onEvent(CheckingContract.Event.OnChangeSort(it))
                onEvent(CheckingContract.Event.OnShowSortList(false))
            }
        )
    }
}

/**
 * Tabs follow the enum's declaration order, Store then Consignee(B2B), each taking an equal share
 * of the width. The label adds the tab's counter; for example, a storeTotal of 12 gives "Store
 * (12)". Tapping any tab, even the selected one, passes it to onSelect.
 */
@Composable
private fun CheckingTabs(state: CheckingContract.State, onSelect: (CheckingContract.CheckingTab) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.mdp))
            .background(Primary.copy(alpha = 0.2f))
    ) {
        CheckingContract.CheckingTab.entries.forEach { tab ->
            val selected = tab == state.selectedTab
            val count = if (tab == CheckingContract.CheckingTab.Store) state.storeTotal else state.consigneeTotal
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(8.mdp))
                    .background(if (selected) Primary else Color.Transparent)
                    .clickable { onSelect(tab) }
                    .padding(horizontal = 3.mdp, vertical = 10.mdp),
                contentAlignment = Alignment.Center
            ) {
                MyText(
                    text = "${tab.value} ($count)",
                    color = if (selected) Color.White else PrimaryDark,
                    fontSize = 15.sp
                )
            }
        }
    }
}

/**
 * One orderer with checkings waiting; on the Consignee(B2B) tab the consignee is named too.
 */
@Composable
fun CheckingGroupRowItem(row: CheckingListGroupedRow, isConsignee: Boolean, onClick: () -> Unit) {
    // detail2 is null on the Store tab, so that row has no consignee line. The scan side is left
    // empty by passing null for its icon and value, and a null count shows as empty text.
    MainListItem(
        onClick = onClick,
        title = row.customerName?.trim() ?: "",
        detail1 = BaseListItemModel("Orderer Code", row.customerCode ?: "", R.drawable.hashtag),
        detail2 = if (isConsignee) BaseListItemModel("Consignee", row.b2BCustomer ?: "", R.drawable.user) else null,
        totalLabel = "Count",
        totalValue = row.count?.removeZeroDecimal() ?: "",
        scanIconRes = null,
        scanValue = null
    )
}
