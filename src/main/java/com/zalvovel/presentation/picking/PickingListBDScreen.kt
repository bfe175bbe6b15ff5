/*
 * Shows one purchase order line and the split rows picked from it, under the tab named by the
 * caller. PickingListBDScreen builds a Koin view model from the purchase order, its detail row and
 * the tab, collects its navigation effect, and passes state and setEvent to PickingListBDContent.
 * The content turns the user's actions into Events and shows the modify sheet, the waste sheet and
 * the finish dialog while their State fields say so. PickingBDRowItem formats one split row,
 * taking its unit from the order line rather than from the row.
 */
package com.zalvovel.presentation.picking

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.picking.models.PickingListBDRow
import com.zalvovel.data.picking.models.PurchaseOrderDetailListBDRow
import com.zalvovel.data.picking.models.PurchaseOrderListBDRow
import com.zalvovel.presentation.common.composables.BaseListItem
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.BaseSheet
import com.zalvovel.presentation.common.composables.ComboBox
import com.zalvovel.presentation.common.composables.ConfirmDialog
import com.zalvovel.presentation.common.composables.InputTextField
import com.zalvovel.presentation.common.composables.MyButton
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TitleView
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.picking.contracts.PickingListBDContract.Effect
import com.zalvovel.presentation.picking.contracts.PickingListBDContract.Event
import com.zalvovel.presentation.picking.contracts.PickingListBDContract.State
import com.zalvovel.presentation.picking.viewModels.PickingListBDViewModel
import com.zalvovel.ui.theme.Primary
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * All three arguments are Koin creation parameters for the view model; tab is also passed to the
 * content for the top bar label.
 */
@Composable
fun PickingListBDScreen(
    navigator: DestinationsNavigator,
    purchase: PurchaseOrderListBDRow,
    purchaseDetail: PurchaseOrderDetailListBDRow,
    tab: String,
    viewModel: PickingListBDViewModel = koinViewModel(parameters = { parametersOf(purchase, purchaseDetail, tab) })
) {
    // The constant key keeps a single collector for as long as the screen stays in composition;
    // NavBack, the only effect, pops this screen.
    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect {
            when (it) {
                Effect.NavBack -> navigator.popBackStack()
            }
        }
    }
    PickingListBDContent(viewModel.state, viewModel::setEvent, tab)
}

/**
 * The purchase order line on top, then its splits; marking a split picks it, and Finish closes the
 * line once its splits are done.
 */
@Composable
fun PickingListBDContent(
    state: State = State(),
    onEvent: (Event) -> Unit = {},
    tab: String = "",
) {
    val focusRequester = remember { FocusRequester() }
    val listState = rememberLazyListState()
    // Readers recompose only when the last visible index changes; an empty list yields 0.
    val lastVisibleIndex by remember {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
    }
    // Runs once on entering composition: it focuses the search field, which receives
    // focusRequester, and then sends ReloadScreen.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        onEvent(Event.ReloadScreen)
    }

    MyScaffold(
        loading = state.loading,
        error = state.errorMessage,
        onDismissError = { onEvent(Event.CloseError) },
        toast = state.infoMessage,
        onHideToast = { onEvent(Event.HideInfo) },
        onRefresh = { onEvent(Event.OnRefresh) },
    ) {
        Box(Modifier.fillMaxSize()) {
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(15.mdp)
            ) {
                // The title is the order's reference number, and the label is built from tab; for
                // example, tab Store gives "Picking By Store".
                TopBar(
                    title = state.purchaseOrder?.referenceNumber ?: "",
                    subtitle = state.warehouse?.name ?: "",
                    label = "Picking By $tab",
                    onBack = { onEvent(Event.OnNavBack) },
                )
                Spacer(Modifier.height(10.mdp))
                // The order line is shown above the list only when purchaseOrderDetail is set; its
                // click handler is an empty lambda, so tapping it sends nothing.
                state.purchaseOrderDetail?.let { PurchaseDetailItem(it) {} }
                Spacer(Modifier.height(10.mdp))
                // Here the keyboard lock comes from state.suspended rather than from a separate
                // lock flag.
                SearchInput(
                    keyword = state.keyword,
                    onValueChange = { onEvent(Event.OnSearch(it.text)) },
                    loading = state.loading == Loading.SEARCHING,
                    onSort = { onEvent(Event.OnShowSortList(true)) },
                    lockKeyboard = state.suspended,
                    focusRequester = focusRequester,
                )
                Spacer(Modifier.height(10.mdp))
                // Finish only opens the confirm dialog, and the OnFinish event is sent from the
                // dialog; the button and the dialog share finishLoading as their busy flag.
                MyButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onEvent(Event.ShowFinishDialog(true)) },
                    text = "Finish",
                    isLoading = state.finishLoading,
                )
                Spacer(Modifier.height(10.mdp))
                // isWeight comes from the order line, so every split row shows the same unit.
                // showActions and hasWaste are screen-wide flags, and each row's callbacks capture
                // that row for their events.
                MyLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    items = state.shippingOrderDetailList,
                    itemContent = { _, row ->
                        PickingBDRowItem(
                            row,
                            isWeight = state.purchaseOrderDetail?.isWeight == true,
                            showActions = state.showOrderDetailsActionLayout,
                            hasWaste = state.hasWaste,
                            onMark = { onEvent(Event.OnMark(row)) },
                            onModify = { onEvent(Event.ShowModify(row)) },
                            onWaste = { onEvent(Event.ShowWaste(row)) },
                        )
                    },
                    state = listState,
                    spacerSize = 7.mdp,
                    onReachEnd = { onEvent(Event.OnReachEnd) },
                )
            }
            RowCountView(Modifier.align(Alignment.BottomCenter), lastVisibleIndex, state.shippingOrderDetailList.size, state.totalRows)
        }
    }

    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { onEvent(Event.OnShowSortList(false)) },
            sortOptions = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onEvent(Event.OnSortChange(it)) },
        )
    }

    // The modify sheet is open while pqsToModify is set and is titled with the row's customer
    // name. Its quantity field edits state.wasteQuantity through ChangeQuantity, the same value
    // the waste sheet edits.
    state.pqsToModify?.let { row ->
        BaseSheet(
            onDismiss = { onEvent(Event.ShowModify(null)) },
            title = "Modify ${row.customerName ?: ""}",
            onConfirm = { onEvent(Event.OnModify(row)) },
            isLoading = state.canModifyPQS,
            onCancel = { onEvent(Event.ShowModify(null)) },
        ) {
            TitleView(title = "Quantity")
            InputTextField(
                value = state.wasteQuantity,
                onValueChange = { onEvent(Event.ChangeQuantity(it)) },
                leadingIcon = R.drawable.edit,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            )
        }
    }

    // The waste sheet sends OnWaste directly with the row, with no separate confirm step. The
    // amount is state.wasteQuantity and the type is selectedWasteType, chosen in the combo box.
    state.pqsToWaste?.let { row ->
        BaseSheet(
            onDismiss = { onEvent(Event.ShowWaste(null)) },
            title = "Waste ${row.customerName ?: ""}",
            onConfirm = { onEvent(Event.OnWaste(row)) },
            isLoading = state.canWastePQS,
            onCancel = { onEvent(Event.ShowWaste(null)) },
        ) {
            TitleView(title = "Waste Quantity")
            InputTextField(
                value = state.wasteQuantity,
                onValueChange = { onEvent(Event.ChangeQuantity(it)) },
                leadingIcon = R.drawable.broom_outlined,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            )
            TitleView(title = "Waste Type")
            ComboBox(
                items = state.wasteTypesList,
                selectable = state.selectedWasteType,
                icon = R.drawable.category_2,
                onSelectItem = { onEvent(Event.SelectWasteType(it)) },
            )
        }
    }

    // OnFinish carries no argument, so the line to finish is not passed from here; dismissing
    // sends ShowFinishDialog(false).
    if (state.showFinishDialog) {
        ConfirmDialog(
            onDismiss = { onEvent(Event.ShowFinishDialog(false)) },
            message = "Are you sure to finish this?",
            isLoading = state.finishLoading,
            onConfirm = { onEvent(Event.OnFinish) },
        )
    }
}

@Composable
fun PickingBDRowItem(
    row: PickingListBDRow,
    isWeight: Boolean,
    showActions: Boolean,
    hasWaste: Boolean,
    onMark: () -> Unit,
    onModify: () -> Unit,
    onWaste: () -> Unit,
) {
    // A null isMarked counts as unmarked.
    val marked = row.isMarked == true
    // The unit is appended even without a number, so a null splittedQuantity on a weighed order
    // shows " kg".
    val unit = if (isWeight) " kg" else ""
    // The mark action is always wired and toggles between Mark with a tick and Unmark with a reset
    // icon; marked rows get a faint Primary tint. Modify is offered only when showActions is true,
    // and waste only when hasWaste is true, whether or not the row is marked.
    BaseListItem(
        item1 = BaseListItemModel("Orderer Name", row.customerName ?: "", R.drawable.user),
        item2 = BaseListItemModel("Orderer Code", row.customerCode ?: "", R.drawable.vuesax_linear_user_tag),
        item3 = BaseListItemModel("Reference No.", row.referenceNumber ?: "", R.drawable.hashtag),
        item4 = BaseListItemModel("Sequence No.", row.sequenceNumber?.toString() ?: "", R.drawable.row_svgrepo_com),
        item5 = row.b2BCustomer?.let { BaseListItemModel("Consignee(B2B)", it, R.drawable.note) },
        item6 = BaseListItemModel("Pack", row.packCount?.toString() ?: "", R.drawable.vuesax_linear_box),
        quantityTitle = if (showActions) "Modify" else "Qty",
        quantity = (row.splittedQuantity?.removeZeroDecimal() ?: "") + unit,
        quantityIcon = if (showActions) R.drawable.edit else R.drawable.box_search,
        onQuantityClick = if (showActions) onModify else null,
        quantity2Title = "Waste",
        quantity2 = if (hasWaste) "" else null,
        quantity2Icon = R.drawable.broom_outlined,
        onQuantity2Click = if (hasWaste) onWaste else null,
        actionTitle = if (marked) "Unmark" else "Mark",
        actionIcon = if (marked) R.drawable.reset else R.drawable.tick,
        onAction = onMark,
        backgroundColor = if (marked) Primary.copy(alpha = 0.1f) else Color.Transparent,
    )
}
