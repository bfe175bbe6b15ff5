/*
 * Lists picking work grouped four ways, by store, product, consignee and shipping order, one group
 * kind at a time. PickingScreen collects the view model's effects, maps each navigation effect to
 * the destination for the tapped row, and passes state and setEvent to PickingContent.
 * PickingContent builds the tab set from permission flags and chooses the list, counts and sort
 * options for state.type. It sends each action back as a PickingContract.Event. The three row
 * composables at the end format a group row into a MainListItem.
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
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.picking.models.PickingListGroupedByB2BRow
import com.zalvovel.data.picking.models.PickingListGroupedByShippingOrderRow
import com.zalvovel.data.picking.models.PickingListGroupedRow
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
import com.zalvovel.presentation.destinations.PickByItemDetailScreenDestination
import com.zalvovel.presentation.destinations.PickingConsigneeDetailScreenDestination
import com.zalvovel.presentation.destinations.PickingDetailScreenDestination
import com.zalvovel.presentation.destinations.PickingShippingOrderDetailScreenDestination
import com.zalvovel.presentation.picking.contracts.PickingContract
import com.zalvovel.presentation.picking.contracts.PickingContract.PickingType
import com.zalvovel.presentation.picking.viewModels.PickingViewModel
import com.zalvovel.ui.theme.Primary
import com.zalvovel.ui.theme.PrimaryDark
import org.koin.androidx.compose.koinViewModel

@Composable
fun PickingScreen(
    navigator: DestinationsNavigator,
    viewModel: PickingViewModel = koinViewModel(),
) {
    // One collector runs while the screen is in composition. Back uses navigateUp; every other
    // effect carries the chosen row, which becomes the argument of its detail destination. For
    // example, NavToPickingDetail opens PickingDetailScreenDestination with customerPicking.
    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect {
            when (it) {
                PickingContract.Effect.NavBack -> navigator.navigateUp()
                is PickingContract.Effect.NavToPickingDetail ->
                    navigator.navigate(PickingDetailScreenDestination(it.customerPicking))
                is PickingContract.Effect.NavToB2BPickingDetail ->
                    navigator.navigate(PickingConsigneeDetailScreenDestination(it.customerPicking))
                is PickingContract.Effect.NavToPickProductDetail ->
                    navigator.navigate(PickByItemDetailScreenDestination(it.product))
                is PickingContract.Effect.NavToShippingOrderDetail ->
                    navigator.navigate(PickingShippingOrderDetailScreenDestination(it.shippingOrder))
            }
        }
    }

    PickingContent(viewModel.state, viewModel::setEvent)
}

/**
 * The tabs show only the picking types the user may do; each tab keeps its own list, and the search
 * and sort apply to the tab shown.
 */
@Composable
fun PickingContent(
    state: PickingContract.State = PickingContract.State(),
    onEvent: (PickingContract.Event) -> Unit = {},
) {
    val focusRequester = remember { FocusRequester() }
    val listState = rememberLazyListState()
    // Holds the index of the first visible row for the counter and is recomputed only when that
    // index changes; it is 0 when nothing is visible.
    val firstVisibleItemIndex by remember {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: 0 }
    }

    // Each return to the screen reloads the shown list and the tab counts.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        onEvent(PickingContract.Event.ReloadScreen)
    }

    // Tabs follow the permission flags in a fixed order: canDeletePicking adds Store,
    // canEditPicking adds Product, canMovePicking adds Consignee and canPickByShippingOrder adds
    // ShippingOrder. With all four flags false, the list is empty.
    val types = buildList {
        if (state.canDeletePicking) add(PickingType.Store)
        if (state.canEditPicking) add(PickingType.Product)
        if (state.canMovePicking) add(PickingType.Consignee)
        if (state.canPickByShippingOrder) add(PickingType.ShippingOrder)
    }

    MyScaffold(
        loading = state.loadingState,
        error = state.errorMessage,
        onDismissError = { onEvent(PickingContract.Event.ClearError) },
        onRefresh = { onEvent(PickingContract.Event.OnRefresh) },
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(15.mdp)
            ) {
                TopBar(
                    title = "Picking",
                    onBack = { onEvent(PickingContract.Event.OnBackPressed) },
                    subtitle = state.warehouse?.name ?: "",
                )

                // The tab row is drawn only with two or more types; with one type, the list for
                // state.type shows without any switcher.
                if (types.size > 1) {
                    Spacer(modifier = Modifier.height(10.mdp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.mdp))
                            .background(Primary.copy(alpha = 0.2f))
                    ) {
                        types.forEach { type ->
                            val isActive = type == state.type
                            // Each tab shows its own total from state whether or not it is active;
                            // for example, Consignee shows totalB2bPickings.
                            val total = when (type) {
                                PickingType.Store -> state.totalCustomerPickings
                                PickingType.Product -> state.totalProductPickings
                                PickingType.Consignee -> state.totalB2bPickings
                                PickingType.ShippingOrder -> state.totalShippingOrderPickings
                            }
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .clip(RoundedCornerShape(8.mdp))
                                    .background(if (isActive) Primary else Color.Transparent)
                                    .clickable { onEvent(PickingContract.Event.OnSelectPickingType(type)) }
                                    .padding(vertical = 8.mdp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // The label is the enum name, with ShippingOrder spaced out as
                                // "Shipping Order"; Store, Product and Consignee show exactly as
                                // named.
                                MyText(
                                    type.name.replace("ShippingOrder", "Shipping Order"),
                                    color = if (isActive) Color.White else PrimaryDark,
                                    fontSize = 13.sp
                                )
                                MyText(
                                    total.toString(),
                                    color = if (isActive) Color.White else PrimaryDark,
                                    fontSize = 13.sp
                                )
                            }
                        }
                    }
                }

                Spacer(modifier = Modifier.height(10.mdp))

                // One search field and one keyword serve every tab.
                SearchInput(
                    keyword = state.keyword,
                    onValueChange = { onEvent(PickingContract.Event.OnSearch(it.text)) },
                    loading = state.loadingState == Loading.SEARCHING,
                    onSort = { onEvent(PickingContract.Event.OnShowSortList(true)) },
                    lockKeyboard = state.keyboardLock,
                    focusRequester = focusRequester
                )

                Spacer(modifier = Modifier.height(15.mdp))

                // The reach-end lambda is built once per composition and shared by all four lists.
                val onReachEnd = { onEvent(PickingContract.Event.OnReachedEnd) }
                // The list follows state.type, not the types list, and all four branches share
                // listState, so the counter below reads from whichever list is shown. Tapping a
                // row sends the navigation event for its kind, and the effect collector above
                // performs the navigation.
                when (state.type) {
                    PickingType.Store -> MyLazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        items = state.pickings,
                        itemContent = { _, item ->
                            PickingRowItem(item) { onEvent(PickingContract.Event.OnNavToPickingDetail(item)) }
                        },
                        state = listState,
                        onReachEnd = onReachEnd
                    )

                    PickingType.Product -> MyLazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        items = state.pickingsByProduct,
                        itemContent = { _, item ->
                            PickingProductItem(item) { onEvent(PickingContract.Event.OnNavToProductPickingDetail(item)) }
                        },
                        state = listState,
                        onReachEnd = onReachEnd
                    )

                    PickingType.Consignee -> MyLazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        items = state.pickingsByB2B,
                        itemContent = { _, item ->
                            PickingB2BRowItem(item) { onEvent(PickingContract.Event.OnNavToB2BPickingDetail(item)) }
                        },
                        state = listState,
                        onReachEnd = onReachEnd
                    )

                    PickingType.ShippingOrder -> MyLazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        items = state.pickingsByShippingOrder,
                        itemContent = { _, item ->
                            PickingShippingOrderRowItem(item) { onEvent(PickingContract.Event.OnNavToShippingOrderDetail(item)) }
                        },
                        state = listState,
                        onReachEnd = onReachEnd
                    )
                }
            }

            // loaded is the size of the list for the shown tab. Together with
            // firstVisibleItemIndex and state.total it feeds the counter; state.total is a single
            // value, unlike the per-tab totals in the tab row.
            val loaded = when (state.type) {
                PickingType.Store -> state.pickings.size
                PickingType.Product -> state.pickingsByProduct.size
                PickingType.Consignee -> state.pickingsByB2B.size
                PickingType.ShippingOrder -> state.pickingsByShippingOrder.size
            }
            RowCountView(Modifier.align(Alignment.BottomCenter), firstVisibleItemIndex, loaded, state.total)
        }
    }

    if (state.showSortList) {
        // Store and Consignee share sortList as their options but keep separate selected sorts,
        // sort and b2bSort, while Product and ShippingOrder have lists of their own. For example,
        // on the Consignee tab the sheet lists sortList and marks b2bSort; any choice sends
        // OnChangeSort.
        SortBottomSheet(
            onDismiss = { onEvent(PickingContract.Event.OnShowSortList(false)) },
            sortOptions = when (state.type) {
                PickingType.Product -> state.productSortList
                PickingType.ShippingOrder -> state.shippingOrderSortList
                else -> state.sortList
            },
            selectedSort = when (state.type) {
                PickingType.Store -> state.sort
                PickingType.Product -> state.productSort
                PickingType.Consignee -> state.b2bSort
                PickingType.ShippingOrder -> state.shippingOrderSort
            },
            onSelectSort = { onEvent(PickingContract.Event.OnChangeSort(it)) }
        )
    }
}

/**
 * The title appears only with a dockNumber; for example, dock 4 gives "Dock 4". The quantity total
 * is formatted and the row count is printed as is, and both are empty when null.
 */
@Composable
fun PickingRowItem(row: PickingListGroupedRow, onClick: () -> Unit) {
    MainListItem(
        onClick = onClick,
        title = row.dockNumber?.let { "Dock $it" },
        detail1 = BaseListItemModel("Orderer Name", row.customerName ?: "", R.drawable.user),
        detail2 = BaseListItemModel("Orderer Code", row.customerCode ?: "", R.drawable.vuesax_linear_user_tag),
        totalLabel = "Qty",
        totalValue = row.total?.removeZeroDecimal() ?: "",
        scanLabel = "Rows",
        scanValue = row.count?.toString() ?: "",
        scanIconRes = R.drawable.row_svgrepo_com,
    )
}

/**
 * b2BCustomer goes in without a fallback, and the order type detail appears only when
 * shippingOrderTypeTitle is set; count is formatted with removeZeroDecimal here, like the total.
 */
@Composable
fun PickingB2BRowItem(row: PickingListGroupedByB2BRow, onClick: () -> Unit) {
    MainListItem(
        onClick = onClick,
        title = row.dockNumber?.let { "Dock $it" },
        detail1 = BaseListItemModel("Consignee", row.b2BCustomer, R.drawable.user),
        detail2 = BaseListItemModel("Orderer Code", row.customerCode ?: "", R.drawable.vuesax_linear_user_tag),
        detail3 = row.shippingOrderTypeTitle?.let { BaseListItemModel("Order Type", it, R.drawable.category_2) },
        totalLabel = "Qty",
        totalValue = row.total?.removeZeroDecimal() ?: "",
        scanLabel = "Rows",
        scanValue = row.count?.removeZeroDecimal() ?: "",
        scanIconRes = R.drawable.row_svgrepo_com,
    )
}

/**
 * This item has no title; the reference number goes to copyValue, and the shipping order number is
 * its only detail.
 */
@Composable
fun PickingShippingOrderRowItem(row: PickingListGroupedByShippingOrderRow, onClick: () -> Unit) {
    MainListItem(
        onClick = onClick,
        copyValue = row.referenceNumber,
        detail1 = BaseListItemModel("Shipping Order No.", row.shippingOrderNumber ?: "", R.drawable.note),
        totalLabel = "Qty",
        totalValue = row.total?.removeZeroDecimal() ?: "",
        scanLabel = "Rows",
        scanValue = row.count?.toString() ?: "",
        scanIconRes = R.drawable.row_svgrepo_com,
    )
}
