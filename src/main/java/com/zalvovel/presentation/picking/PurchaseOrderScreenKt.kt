/*
 * Shows the picking list of purchase orders, split into a Sender tab and a Consignee tab, with
 * search, sort, paging and a row counter. PurchaseOrderScreen collects one-shot effects from
 * PurchaseOrderViewModel and turns them into navigation, then passes the view model's state and
 * setEvent down to PurchaseOrderContent. PurchaseOrderContent holds no data of its own: it draws
 * whatever State it is given and reports each user action as a PurchaseOrderContract.Event. On
 * first composition it focuses the search box and asks for a reload. PurchaseItem maps one
 * PurchaseOrderListBDRow onto the shared MainListItem card.
 */
package com.zalvovel.presentation.picking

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
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.picking.models.PurchaseOrderListBDRow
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
import com.zalvovel.presentation.destinations.PurchaseOrderDetailScreenDestination
import com.zalvovel.presentation.picking.contracts.PurchaseOrderContract
import com.zalvovel.presentation.picking.viewModels.PurchaseOrderViewModel
import com.zalvovel.ui.theme.Primary
import com.zalvovel.ui.theme.PrimaryDark
import org.koin.androidx.compose.koinViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun PurchaseOrderScreen(navigator: DestinationsNavigator, viewModel: PurchaseOrderViewModel = koinViewModel()) {

    // The state read here is handed to the content for drawing, while the navigation branch below
    // reads viewModel.state again when an effect arrives, so it sees the tab selected at that
    // moment rather than the one captured at composition.
    val state = viewModel.state
    val onEvent = viewModel::setEvent

    // The constant key means recomposition does not restart this effect, so one collector runs
    // while the screen is in composition and each effect reaches a single handler.
    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect { effect ->

            when (effect) {

                PurchaseOrderContract.Effect.NavBack -> {
                    navigator.navigateUp()
                }

                is PurchaseOrderContract.Effect.NavToPurchaseOrderDetail -> {

                    // The detail destination receives the clicked row and the title of the
                    // currently selected tab, which tells the detail screen which list the row
                    // came from.
                    navigator.navigate(
                        PurchaseOrderDetailScreenDestination(
                            effect.purchase,
                            viewModel.state.selectedTab.title
                        )
                    )
                }
            }
        }
    }

    PurchaseOrderContent(state, onEvent)
}


/**
 * The default empty State lets this composable be called with only an event callback, for example
 * in a preview.
 */
@Composable
fun PurchaseOrderContent(
    state: PurchaseOrderContract.State = PurchaseOrderContract.State(),
    onEvent: (PurchaseOrderContract.Event) -> Unit
) {

    // Remembered so that the same requester instance stays attached to SearchInput across
    // recompositions; a new instance each time would never be attached when requestFocus runs.
    val focusRequester = remember { FocusRequester() }

    val lazyListState = rememberLazyListState()

    // derivedStateOf re-reads layoutInfo on every scroll but only notifies RowCountView when the
    // first visible index actually changes. An empty list has no visible items, so the value falls
    // back to 0.
    val firstVisibleItemIndex by remember {
        derivedStateOf {

            lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: 0
        }
    }

    // With a Unit key this runs once per entry into composition, after SearchInput has been
    // composed and the requester attached. It focuses search first, then asks the view model to
    // load data.
    LaunchedEffect(Unit) {

        focusRequester.requestFocus()

        onEvent(PurchaseOrderContract.Event.ReloadScreen)
    }


    // Loading and error display are left to MyScaffold; dismissing an error sends ClearError and
    // its refresh callback sends OnRefresh.
    MyScaffold(
        loading = state.loadingState,
        error = state.error,
        onDismissError = {
            onEvent(PurchaseOrderContract.Event.ClearError)
        },
        onRefresh = {
            onEvent(PurchaseOrderContract.Event.OnRefresh)
        },
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(15.mdp)
            ) {

                TopBar(
                    title = "Picking",
                    onBack = {
                        onEvent(PurchaseOrderContract.Event.OnBackPressed)
                    },
                    subtitle = state.warehouse?.name ?: ""
                )


                // The tab strip appears only when both flags are true. Without it, the list below
                // still follows state.selectedTab, but the user has no way to switch tabs.
                if (state.hasConsignee && state.hasSender) {


                    Spacer(modifier = Modifier.height(10.mdp))

                    Row(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .align(Alignment.CenterHorizontally)
                            .clip(RoundedCornerShape(8.mdp))
                            .background(Primary.copy(alpha = 0.2f))
                    ) {

                        // Both `when` expressions over the tab enum must be exhaustive, so adding
                        // an entry forces a new branch here and in the list and row-count switches
                        // below.
                        PurchaseOrderContract.PurchaseOrderTab.entries.forEach { tab ->

                            val isActive = tab == state.selectedTab

                            val totalTabCount = when (tab) {
                                PurchaseOrderContract.PurchaseOrderTab.Sender -> state.totalSender
                                PurchaseOrderContract.PurchaseOrderTab.Consignee -> state.totalConsignee

                            }

                            // Shadow is applied before clip so it is drawn outside the rounded
                            // shape. Padding comes after clickable, so the whole padded cell
                            // responds to taps.
                            Row(
                                modifier = (if (isActive) Modifier.shadow(1.mdp, RoundedCornerShape(8.mdp))
                                else Modifier)
                                    .weight(1f)
                                    .clip(RoundedCornerShape(8.mdp))
                                    .background(if (isActive) Primary else Color.Transparent)
                                    .clickable {
                                        onEvent(
                                            PurchaseOrderContract.Event.OnSelectTab(
                                                tab
                                            )
                                        )
                                    }
                                    .padding(10.mdp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                MyText(
                                    tab.title,
                                    color = if (isActive) Color.White else PrimaryDark,
                                    fontSize = 15.sp
                                )

                                // The count sits directly after the title with no spacing and is
                                // the same figure the state holds for that tab, for example
                                // totalSender for Sender.
                                MyText(
                                    totalTabCount.toString(),
                                    color = if (isActive) Color.White else PrimaryDark,
                                    fontSize = 15.sp
                                )
                            }
                        }
                    }
                }


                Spacer(modifier = Modifier.height(10.mdp))




                // Every text change is sent as OnSearch, and the box shows its own spinner only
                // while loadingState is SEARCHING. The sort button opens the bottom sheet through
                // OnShowSortList(true).
                SearchInput(
                    onValueChange = { onEvent(PurchaseOrderContract.Event.OnSearch(it.text)) },
                    keyword = state.keyword,
                    loading = state.loadingState == Loading.SEARCHING,
                    onSort = { onEvent(PurchaseOrderContract.Event.OnShowSortList(true)) },
                    lockKeyboard = state.lockKeyboard,
                    focusRequester = focusRequester
                )

                Spacer(modifier = Modifier.height(15.mdp))

                // Both branches share one lazyListState, so scroll offset and the counter's first
                // visible index are not kept separately for each tab.
                when (state.selectedTab) {
                    PurchaseOrderContract.PurchaseOrderTab.Sender -> {

                        // The Sender list pages with OnReachedEnd and the Consignee list with
                        // OnConsigneeReachEnd, so the view model can keep a separate paging
                        // position for each list.
                        MyLazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            items = state.purchaseOrderList,
                            itemContent = { _, it ->
                                PurchaseItem(it) {
                                    onEvent(
                                        PurchaseOrderContract.Event.OnPurchaseClick(it)
                                    )
                                }
                            },
                            state = lazyListState,
                            onReachEnd = {
                                onEvent(
                                    PurchaseOrderContract.Event.OnReachedEnd
                                )
                            }
                        )
                    }

                    PurchaseOrderContract.PurchaseOrderTab.Consignee -> {

                        MyLazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            items = state.byConsigneeList,
                            itemContent = { _, it ->
                                PurchaseItem(it) {
                                    onEvent(
                                        PurchaseOrderContract.Event.OnPurchaseClick(it)
                                    )
                                }
                            },
                            state = lazyListState,
                            onReachEnd = {
                                onEvent(
                                    PurchaseOrderContract.Event.OnConsigneeReachEnd
                                )
                            }
                        )
                    }
                }
            }


            // totalRows counts only rows already loaded into the active tab's list. state.rowCount
            // is passed alongside as a separate figure, so with 20 rows loaded the second value
            // shown can be larger.
            val totalRows = when (state.selectedTab) {
                PurchaseOrderContract.PurchaseOrderTab.Sender -> state.purchaseOrderList.size
                PurchaseOrderContract.PurchaseOrderTab.Consignee -> state.byConsigneeList.size
            }

            // Placed in the Box rather than the Column, so it overlays the bottom of the list
            // instead of taking up layout space.
            RowCountView(
                Modifier.align(Alignment.BottomCenter),
                firstVisibleItemIndex,
                totalRows,
                state.rowCount
            )
        }
    }

    // The sheet sits outside MyScaffold and offers the same sortList on both tabs. The highlighted
    // option is state.sort on Sender and consigneeSort otherwise. OnChangeSort carries only the
    // chosen option, so the view model decides which tab it applies to.
    if (state.showSortList)

        SortBottomSheet(
            onDismiss = { onEvent(PurchaseOrderContract.Event.OnShowSortList(false)) },
            sortOptions = state.sortList,
            selectedSort = if (state.selectedTab == PurchaseOrderContract.PurchaseOrderTab.Sender) state.sort else state.consigneeSort,
            onSelectSort = { onEvent(PurchaseOrderContract.Event.OnChangeSort(it)) }
        )
}

/**
 * The header shows the order date, and referenceNumber is passed as the value the card lets the
 * user copy.
 */
@Composable
fun PurchaseItem(model: PurchaseOrderListBDRow, onClick: () -> Unit) {
    MainListItem(
        onClick = onClick,
        title = model.purchaseOrderDate,
        copyValue = model.referenceNumber,
        detail1 = BaseListItemModel(
            title = "Sender Name",
            value = model.supplierName ?: "",
            icon = R.drawable.user_square
        ),
        detail2 = BaseListItemModel(
            title = "Sender Code",
            value = model.supplierCode ?: "",
            icon = R.drawable.vuesax_linear_box
        ),
        detail3 =
            model.consignee?.let {
                // detail3 is null when the row has no consignee, while missing sender name or code
                // fall back to empty strings. The row count is nullable and shown as empty when
                // absent; total is always formatted through removeZeroDecimal.
                BaseListItemModel(
                    title = "Consignee(B2B)",
                    value = it,
                    icon = R.drawable.note
                )
            },
        scanLabel = "Rows",
        scanValue = model.count?.removeZeroDecimal() ?: "",
        totalLabel = "Qty",
        totalValue = model.total.removeZeroDecimal(),
    )
}
