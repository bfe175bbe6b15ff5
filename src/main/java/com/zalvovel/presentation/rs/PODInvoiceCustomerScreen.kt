/*
 * Lists POD invoices under tabs, one per ClaimTab entry, and opens an invoice's detail screen from
 * any tab; each action goes to PODInvoiceCustomerViewModel as a PODInvoiceCustomerContract event.
 * PODInvoiceCustomerScreen follows the view model's effects to navigate and hands state and
 * setEvent to PODInvoiceCustomerContent. That content picks the list for the selected tab and
 * draws the tab bar, the search field, the list and a row counter. PODInvoiceItem draws one
 * invoice with its claim counts per status, and its optional parameters let those counts act as a
 * status filter.
 */
package com.zalvovel.presentation.rs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.rs.models.PODInvoiceByCustomerRow
import com.zalvovel.presentation.common.composables.BaseListItem
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.MyText
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.destinations.PODInvoiceDetailScreenDestination
import com.zalvovel.presentation.rs.contracts.PODInvoiceCustomerContract
import com.zalvovel.presentation.rs.contracts.PODInvoiceCustomerContract.ClaimTab
import com.zalvovel.presentation.rs.contracts.PODInvoiceDetailContract.StatusFilter
import com.zalvovel.presentation.rs.viewmodels.PODInvoiceCustomerViewModel
import com.zalvovel.ui.theme.Green
import com.zalvovel.ui.theme.Orange
import com.zalvovel.ui.theme.Primary
import com.zalvovel.ui.theme.PrimaryDark
import com.zalvovel.ui.theme.Red
import org.koin.androidx.compose.koinViewModel

@Composable
fun PODInvoiceCustomerScreen(navigator: DestinationsNavigator, viewModel: PODInvoiceCustomerViewModel = koinViewModel()) {
    val state = viewModel.state
    val onEvent = viewModel::setEvent

    // Keyed on a constant, the collector runs once each time the screen enters composition.
    // NavToDetail passes both the invoice and whether it was opened from the Archive tab.
    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect { effect ->
            when (effect) {
                PODInvoiceCustomerContract.Effect.NavBack -> navigator.navigateUp()
                is PODInvoiceCustomerContract.Effect.NavToDetail ->
                    navigator.navigate(PODInvoiceDetailScreenDestination(effect.invoice, effect.isArchive))
            }
        }
    }

    PODInvoiceCustomerContent(state, onEvent)
}

@Composable
fun PODInvoiceCustomerContent(
    state: PODInvoiceCustomerContract.State = PODInvoiceCustomerContract.State(),
    onEvent: (PODInvoiceCustomerContract.Event) -> Unit = {},
) {
    val listState = rememberLazyListState()
    // The value changes only when the last visible index changes, and it is 0 when nothing is on
    // screen.
    val lastVisible by remember { derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 } }
    // Only the Archive tab shows archiveList; every other tab shows list, and archive goes along
    // when a row is opened.
    val archive = state.selectedTab == ClaimTab.Archive
    val rows = if (archive) state.archiveList else state.list

    // Loads the shown tab again whenever the screen comes back, so new claims count in.
    LaunchedEffect(Unit) {
        onEvent(PODInvoiceCustomerContract.Event.FetchData)
    }

    // Closing the error or the toast sends CloseError or CloseToast, and pull to refresh sends
    // OnRefresh.
    MyScaffold(
        loading = state.loadingState,
        error = state.error,
        onDismissError = { onEvent(PODInvoiceCustomerContract.Event.CloseError) },
        toast = state.toast,
        onHideToast = { onEvent(PODInvoiceCustomerContract.Event.CloseToast) },
        onRefresh = { onEvent(PODInvoiceCustomerContract.Event.OnRefresh) },
    ) {
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().padding(15.mdp)) {
                TopBar(
                    title = "POD Invoice",
                    onBack = { onEvent(PODInvoiceCustomerContract.Event.OnNavBack) },
                    subtitle = state.warehouse?.name.orEmpty(),
                )
                Spacer(Modifier.height(10.mdp))
                // In the tab bar, each ClaimTab entry gets an equal share of the width through
                // weight(1f), and tapping one sends OnSelectTab. The active tab is filled with
                // Primary and labeled in white; the others stay transparent over the bar's 20%
                // Primary tint. Each label is the enum entry's name as written.
                Row(
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(8.mdp)).background(Primary.copy(alpha = 0.2f))
                ) {
                    ClaimTab.entries.forEach { tab ->
                        val active = tab == state.selectedTab
                        Row(
                            Modifier.weight(1f).clip(RoundedCornerShape(8.mdp))
                                .background(if (active) Primary else Color.Transparent)
                                .clickable { onEvent(PODInvoiceCustomerContract.Event.OnSelectTab(tab)) }
                                .padding(10.mdp),
                            horizontalArrangement = Arrangement.Center,
                        ) {
                            MyText(tab.name, color = if (active) Color.White else PrimaryDark, fontSize = 15.sp)
                        }
                    }
                }
                Spacer(Modifier.height(10.mdp))
                // The search field spins only for Loading.SEARCHING, and its keyboard lock comes
                // from state.lockKeyboard.
                SearchInput(
                    keyword = state.keyword,
                    onValueChange = { onEvent(PODInvoiceCustomerContract.Event.OnSearch(it.text)) },
                    loading = state.loadingState == Loading.SEARCHING,
                    onSort = { onEvent(PODInvoiceCustomerContract.Event.OnShowSortList(true)) },
                    lockKeyboard = state.lockKeyboard,
                )
                Spacer(Modifier.height(10.mdp))
                // Attach and a tap on the row both send OnNavToDetail with the current archive
                // flag, so either one opens the detail screen.
                MyLazyColumn(
                    items = rows,
                    itemContent = { _, row ->
                        PODInvoiceItem(
                            item = row,
                            onAttach = { onEvent(PODInvoiceCustomerContract.Event.OnNavToDetail(row, archive)) },
                            onClick = { onEvent(PODInvoiceCustomerContract.Event.OnNavToDetail(row, archive)) },
                        )
                    },
                    state = listState,
                    onReachEnd = { onEvent(PODInvoiceCustomerContract.Event.OnReachEnd) },
                )
            }
            // The loaded count is the shown tab's rows.size, while the total passed is
            // state.rowCount.
            RowCountView(Modifier.align(Alignment.BottomCenter), lastVisible, rows.size, state.rowCount)
        }
    }

    if (state.showSortList) {
        // Choosing an option sends ChangeSort; closing the sheet sends OnShowSortList(false).
        SortBottomSheet(
            onDismiss = { onEvent(PODInvoiceCustomerContract.Event.OnShowSortList(false)) },
            sortOptions = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onEvent(PODInvoiceCustomerContract.Event.ChangeSort(it)) },
        )
    }
}

/**
 * One POD invoice: number, customer, address, waybill and driver, with its claims counted by
 * status. With customStatus the counts are a filter: tapping one selects that status.
 */
@Composable
fun PODInvoiceItem(
    item: PODInvoiceByCustomerRow,
    customStatus: Boolean = false,
    selectedStatus: StatusFilter = StatusFilter.None,
    onStatusChange: (StatusFilter) -> Unit = {},
    onAttach: () -> Unit = {},
    onClick: () -> Unit = {},
) {
    // A null claimCount is shown as 0.0 passed through removeZeroDecimal. With customStatus true,
    // actionTitle is null instead of "Attach"; the icon and onAttach are passed either way.
    BaseListItem(
        onClick = onClick,
        item1 = BaseListItemModel("POD Invoice Number", item.pODInvoiceNumber.orEmpty(), R.drawable.hashtag),
        item2 = BaseListItemModel("Customer", item.customerFullName.orEmpty(), R.drawable.user),
        item3 = BaseListItemModel("Waybill Number", item.waybillNumber.orEmpty(), R.drawable.note),
        item4 = BaseListItemModel("Address", item.address.orEmpty(), R.drawable.location),
        item5 = BaseListItemModel("Driver", item.driverFullName.orEmpty(), R.drawable.truck_container),
        item6 = BaseListItemModel("Car Number", item.carNumber.orEmpty(), R.drawable.truck_container),
        item7 = BaseListItemModel("Created On", item.createdOnDate.orEmpty(), R.drawable.calendar_add),
        quantityTitle = "Claims",
        quantity = (item.claimCount ?: 0.0).removeZeroDecimal(),
        actionTitle = if (customStatus) null else "Attach",
        actionIcon = R.drawable.ic_picture,
        onAction = onAttach,
        extraContent = {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(5.mdp)) {
                // There is one chip per status in a fixed order: Initial in orange, Accept in
                // green and Reject in red. A null count is shown as 0.0 passed through
                // removeZeroDecimal.
                listOf(
                    Triple(StatusFilter.Initial, item.initialCount, Orange),
                    Triple(StatusFilter.Accept, item.acceptCount, Green),
                    Triple(StatusFilter.Reject, item.rejectCount, Red),
                ).forEach { (status, count, color) ->
                    val selected = customStatus && status == selectedStatus
                    // A chip counts as selected only when customStatus is true and its status
                    // equals selectedStatus; the default None matches no chip. Selected chips fill
                    // with their color and use white text, while others use a 15% tint with
                    // colored text. Clicks are disabled unless customStatus is true, and each chip
                    // takes an equal width.
                    Row(
                        Modifier.weight(1f).clip(RoundedCornerShape(6.mdp))
                            .background(if (selected) color else color.copy(alpha = 0.15f))
                            .clickable(enabled = customStatus) { onStatusChange(status) }
                            .padding(8.mdp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // The label is the StatusFilter name, and SpaceBetween pushes the count to
                        // the far end of the chip.
                        MyText(status.name, color = if (selected) Color.White else color, fontSize = 13.sp)
                        MyText((count ?: 0.0).removeZeroDecimal(), color = if (selected) Color.White else color, fontSize = 13.sp)
                    }
                }
            }
        },
    )
}
