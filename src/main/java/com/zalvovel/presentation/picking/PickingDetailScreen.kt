/*
 * Renders the picking lines of one store group or one shipping-order group, along with the sheets
 * that act on a single line. Each of the two screen entry points builds a Koin view model from the
 * chosen group row. It hands that view model to PickingLines, which collects navigation effects
 * and passes the view model's state and setEvent to PickingDetailContent. The content holds no
 * picking data of its own: its callbacks only send Events back through onEvent, and each sheet or
 * dialog appears only while its own field in State is set. PickingLineItem and quantityText format
 * one PickingListRow for the list and for the sheets.
 */
package com.zalvovel.presentation.picking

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
import com.zalvovel.data.picking.models.PickingListGroupedByShippingOrderRow
import com.zalvovel.data.picking.models.PickingListGroupedRow
import com.zalvovel.data.picking.models.PickingListRow
import com.zalvovel.presentation.common.composables.BaseListItem
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.BaseSheet
import com.zalvovel.presentation.common.composables.ComboBox
import com.zalvovel.presentation.common.composables.ConfirmDialog
import com.zalvovel.presentation.common.composables.DetailCard
import com.zalvovel.presentation.common.composables.InputTextField
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.MySwitch
import com.zalvovel.presentation.common.composables.MyText
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TitleView
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.picking.contracts.PickingDetailContract.Effect
import com.zalvovel.presentation.picking.contracts.PickingDetailContract.Event
import com.zalvovel.presentation.picking.contracts.PickingDetailContract.State
import com.zalvovel.presentation.picking.viewModels.PickingDetailViewModel
import com.zalvovel.presentation.picking.viewModels.PickingShippingOrderDetailViewModel
import com.zalvovel.ui.theme.Primary
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The group row is handed to Koin as a creation parameter of PickingDetailViewModel; this screen
 * itself only adds the "Picking By Store" label.
 */
@Composable
fun PickingDetailScreen(
    navigator: DestinationsNavigator,
    pickRow: PickingListGroupedRow,
    viewModel: PickingDetailViewModel = koinViewModel(parameters = { parametersOf(pickRow) })
) {
    PickingLines(navigator, viewModel, "Picking By Store")
}

/**
 * PickingShippingOrderDetailViewModel is accepted by PickingLines only because it is a
 * PickingDetailViewModel, so both screens share one State, Event and Effect contract and differ
 * only in the row given to Koin and in the label.
 */
@Composable
fun ShippingOrdersDetailScreen(
    navigator: DestinationsNavigator,
    shippingOrderRow: PickingListGroupedByShippingOrderRow,
    viewModel: PickingShippingOrderDetailViewModel = koinViewModel(parameters = { parametersOf(shippingOrderRow) })
) {
    PickingLines(navigator, viewModel, "Picking By Shipping Order")
}

@Composable
private fun PickingLines(navigator: DestinationsNavigator, viewModel: PickingDetailViewModel, label: String) {
    // The constant key starts this collector once when PickingLines enters composition and keeps
    // it running until it leaves; a changing key would restart the collection. NavBack is the only
    // effect, and it pops this screen off the back stack.
    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect {
            when (it) {
                Effect.NavBack -> navigator.popBackStack()
            }
        }
    }
    // setEvent is passed as a function reference, so the content never holds the view model and
    // can be previewed with its default State and no-op handler.
    PickingDetailContent(viewModel.state, viewModel::setEvent, label)
}

/**
 * The lines, then one sheet at a time for the line chosen: pick, modify or waste; a store also has
 * its dock to confirm (the action at the end of the top bar).
 */
@Composable
fun PickingDetailContent(
    state: State = State(),
    onEvent: (Event) -> Unit = {},
    label: String = "",
) {
    val focusRequester = remember { FocusRequester() }
    val listState = rememberLazyListState()
    // derivedStateOf makes readers of lastVisibleIndex recompose only when the index changes, not
    // on every scroll frame; with no visible items it falls back to 0.
    val lastVisibleIndex by remember {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
    }
    // Keyed on Unit, this runs once each time the content enters composition: it focuses the
    // search field, which receives focusRequester, and then sends ReloadScreen.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        onEvent(Event.ReloadScreen)
    }

    MyScaffold(
        loading = state.loading,
        error = state.errorMessage,
        onDismissError = { onEvent(Event.CloseError) },
        toast = state.successMessage,
        onHideToast = { onEvent(Event.HideToast) },
        onRefresh = { onEvent(Event.OnRefresh) },
    ) {
        Box(Modifier.fillMaxSize()) {
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(15.mdp)
            ) {
                // The dock icon is set only when the group row has a dockID; the action sends
                // OnShowDock(true), and the dock sheet at the end is shown while state.showDock is
                // true.
                TopBar(
                    title = state.title,
                    subtitle = state.warehouse?.name ?: "",
                    label = label,
                    onBack = { onEvent(Event.OnNavBack) },
                    icon = if (state.pickRow?.dockID != null) R.drawable.location else null,
                    onAction = { onEvent(Event.OnShowDock(true)) },
                )
                Spacer(Modifier.height(10.mdp))
                // Search text goes out as a plain string, and the spinner shows only for the
                // SEARCHING loading kind. The lock flag is state.lockKeyboard, the same flag the
                // scan fields in the pick and dock sheets use for hideKeyboard.
                SearchInput(
                    keyword = state.keyword,
                    onValueChange = { onEvent(Event.OnSearch(it.text)) },
                    loading = state.loading == Loading.SEARCHING,
                    onSort = { onEvent(Event.OnShowSortList(true)) },
                    lockKeyboard = state.lockKeyboard,
                    focusRequester = focusRequester,
                )
                Spacer(Modifier.height(10.mdp))
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both figures come straight from state as totalPicked and sumQuantity;
                    // nothing here counts the rows in pickingList.
                    MyText(
                        "Picked ${state.totalPicked} | Qty ${state.sumQuantity.removeZeroDecimal()}",
                        color = Primary
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        MyText("Show picked")
                        // The switch reflects state.showMarked and only sends the new value; the
                        // list changes only when pickingList in state changes.
                        MySwitch(checked = state.showMarked) { onEvent(Event.OnShowMarked(it)) }
                    }
                }
                Spacer(Modifier.height(10.mdp))
                // Each row's callbacks capture that row, so the sheet events carry the exact
                // PickingListRow tapped. hasModify and hasWaste are screen-wide flags, and
                // PickingLineItem further withholds both actions from picked rows.
                MyLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    items = state.pickingList,
                    itemContent = { _, row ->
                        PickingLineItem(
                            row,
                            hasModify = state.hasModify,
                            hasWaste = state.hasWaste,
                            onPick = { onEvent(Event.OnSelectPick(row)) },
                            onModify = { onEvent(Event.OnShowModify(row)) },
                            onWaste = { onEvent(Event.OnShowWaste(row)) },
                        )
                    },
                    state = listState,
                    spacerSize = 7.mdp,
                    onReachEnd = { onEvent(Event.OnReachEnd) },
                )
            }
            // The counter gets the last visible index, the number of rows loaded so far and
            // state.totalCount, while further rows are requested through OnReachEnd.
            RowCountView(Modifier.align(Alignment.BottomCenter), lastVisibleIndex, state.pickingList.size, state.totalCount)
        }
    }

    // Choosing an option sends OnSortChange only; this code does not set showSortList to false on
    // selection, so closing the sheet at that point is left to the state it receives.
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { onEvent(Event.OnShowSortList(false)) },
            sortOptions = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onEvent(Event.OnSortChange(it)) },
        )
    }

    // The pick sheet is open while selectedPick is non-null. Dismiss and cancel both send
    // OnSelectPick(null), and the Pick button sends OnCompletePick with the captured row.
    // warehouse is read once, so both scan checks below see the same value.
    state.selectedPick?.let { pick ->
        val warehouse = state.warehouse
        BaseSheet(
            onDismiss = { onEvent(Event.OnSelectPick(null)) },
            title = "Picking",
            confirmText = "Pick",
            onConfirm = { onEvent(Event.OnCompletePick(pick)) },
            isLoading = state.isSaving,
            onCancel = { onEvent(Event.OnSelectPick(null)) },
        ) {
            DetailCard("Product", pick.productName ?: "", iconRes = R.drawable.vuesax_outline_3d_cube_scan)
            DetailCard("Quantity", quantityText(pick), iconRes = R.drawable.vuesax_linear_box)
            // The location scan field appears only when the line has a location code and the
            // warehouse requires location scanning; because of the == true check, a null warehouse
            // counts as not required.
            if (pick.warehouseLocationCode != null &&
                warehouse?.mandatoryPickingProcessThroughWarehouseLocationBarcodeScanning == true
            ) {
                TitleView(title = "Location")
                InputTextField(
                    value = state.location,
                    onValueChange = { onEvent(Event.OnChangeLocation(it)) },
                    leadingIcon = R.drawable.location,
                    hideKeyboard = state.lockKeyboard,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                )
            }
            // The barcode field depends only on the warehouse flag. Its onAny sends the same
            // OnCompletePick as the Pick button, so the pick can be submitted from the field
            // itself.
            if (warehouse?.mandatoryItemPickingProcessThroughBarcodeScanning == true) {
                TitleView(title = "Barcode")
                InputTextField(
                    value = state.barcode,
                    onValueChange = { onEvent(Event.OnChangeBarcode(it)) },
                    leadingIcon = R.drawable.barcode,
                    hideKeyboard = state.lockKeyboard,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                    onAny = { onEvent(Event.OnCompletePick(pick)) },
                )
            }
        }
    }

    // The modify sheet edits state.quantity through ChangeQuantity, the same field and event the
    // waste sheet uses, so each sheet opens showing whatever value state.quantity holds at that
    // moment.
    state.pickingToModify?.let { pick ->
        BaseSheet(
            onDismiss = { onEvent(Event.OnShowModify(null)) },
            title = "Modify",
            onConfirm = { onEvent(Event.OnModifyPick(pick)) },
            isLoading = state.isModifying,
            onCancel = { onEvent(Event.OnShowModify(null)) },
        ) {
            DetailCard("Product", pick.productName ?: "", iconRes = R.drawable.vuesax_outline_3d_cube_scan)
            DetailCard("Quantity", quantityText(pick), iconRes = R.drawable.vuesax_linear_box)
            TitleView(title = "New Quantity")
            // The kg suffix follows the same isWeight == true rule as quantityText, and the
            // decimal keyboard allows fractional entries.
            InputTextField(
                value = state.quantity,
                onValueChange = { onEvent(Event.ChangeQuantity(it)) },
                leadingIcon = R.drawable.edit,
                suffix = if (pick.isWeight == true) "kg" else "",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            )
        }
    }

    // Confirming the waste sheet does not waste anything yet: it sends ShowWasteConfirm with the
    // row, and only the dialog below sends OnWastePick.
    state.pickingForWaste?.let { pick ->
        BaseSheet(
            onDismiss = { onEvent(Event.OnShowWaste(null)) },
            title = "Waste",
            onConfirm = { onEvent(Event.ShowWasteConfirm(pick)) },
            isLoading = state.isSavingWaste,
            onCancel = { onEvent(Event.OnShowWaste(null)) },
        ) {
            DetailCard("Product", pick.productName ?: "", iconRes = R.drawable.vuesax_outline_3d_cube_scan)
            DetailCard("Quantity", quantityText(pick), iconRes = R.drawable.vuesax_linear_box)
            TitleView(title = "Waste Quantity")
            InputTextField(
                value = state.quantity,
                onValueChange = { onEvent(Event.ChangeQuantity(it)) },
                leadingIcon = R.drawable.broom_outlined,
                suffix = if (pick.isWeight == true) "kg" else "",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            )
            TitleView(title = "Waste Type")
            // The waste types and the current choice come from state; choosing one sends
            // SelectWasteType, and nothing here checks that a type was chosen before confirming.
            ComboBox(
                items = state.wasteTypeRows,
                selectable = state.selectedWasteType,
                icon = R.drawable.category_2,
                onSelectItem = { onEvent(Event.SelectWasteType(it)) },
            )
        }
    }

    // The message reads state.quantity at render time, so it shows the text typed in the waste
    // sheet. For example, quantity text 2.5 and product Milk give "Are you sure to waste 2.5 of
    // Milk?". Dismissing sends ShowWasteConfirm(null).
    state.wasteConfirm?.let { pick ->
        ConfirmDialog(
            onDismiss = { onEvent(Event.ShowWasteConfirm(null)) },
            message = "Are you sure to waste ${state.quantity.text} of ${pick.productName ?: ""}?",
            isLoading = state.isSavingWaste,
            onConfirm = { onEvent(Event.OnWastePick(pick)) },
        )
    }

    // The Confirm button and the field's onAny both send OnConfirmDock. The typed value lives in
    // state.dock, so the event carries no argument.
    if (state.showDock) {
        BaseSheet(
            onDismiss = { onEvent(Event.OnShowDock(false)) },
            title = "Dock",
            confirmText = "Confirm",
            onConfirm = { onEvent(Event.OnConfirmDock) },
            isLoading = state.isConfirmingDock,
            onCancel = { onEvent(Event.OnShowDock(false)) },
        ) {
            TitleView(title = "Dock No.")
            InputTextField(
                value = state.dock,
                onValueChange = { onEvent(Event.OnChangeDock(it)) },
                leadingIcon = R.drawable.location,
                hideKeyboard = state.lockKeyboard,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                onAny = { onEvent(Event.OnConfirmDock) },
            )
        }
    }
}

/**
 * Joins the formatted quantity with a kg unit for weighed rows. A null quantity gives an empty
 * number, so a weighed row with no quantity yields " kg" and an unweighed one yields an empty
 * string.
 */
private fun quantityText(row: PickingListRow) =
    (row.quantity?.removeZeroDecimal() ?: "") + if (row.isWeight == true) " kg" else ""

@Composable
fun PickingLineItem(
    row: PickingListRow,
    hasModify: Boolean,
    hasWaste: Boolean,
    onPick: () -> Unit,
    onModify: () -> Unit,
    onWaste: () -> Unit,
) {
    // A row counts as picked only when isPicked is true; null is treated as not picked.
    val picked = row.isPicked == true
    // A picked row loses the modify and waste handlers, its action reads Picked with no handler,
    // and its background takes a faint Primary tint. For example, hasModify true with isPicked
    // false gives the Modify title, the edit icon and onModify; isPicked true gives Quantity, the
    // search icon and no handler.
    BaseListItem(
        item1 = BaseListItemModel("Product Name", row.productName ?: "", R.drawable.vuesax_outline_3d_cube_scan),
        item2 = BaseListItemModel("Product Code", row.productCode ?: "", R.drawable.keyboard2),
        item3 = BaseListItemModel("Barcode", row.barcodeNumber ?: "", R.drawable.barcode),
        item4 = BaseListItemModel("Location", row.warehouseLocationCode ?: "", R.drawable.location),
        item5 = BaseListItemModel("Reference No.", row.referenceNumber ?: "", R.drawable.hashtag),
        item6 = row.expireDate?.let { BaseListItemModel("Exp Date", it, R.drawable.vuesax_linear_calendar_2) },
        item7 = row.batchNumber?.let { BaseListItemModel("Batch No.", it, R.drawable.keyboard) },
        quantityTitle = if (hasModify && !picked) "Modify" else "Quantity",
        quantity = quantityText(row),
        quantityIcon = if (hasModify && !picked) R.drawable.edit else R.drawable.box_search,
        onQuantityClick = if (hasModify && !picked) onModify else null,
        quantity2Title = "Waste",
        quantity2 = if (hasWaste && !picked) "" else null,
        quantity2Icon = R.drawable.broom_outlined,
        onQuantity2Click = if (hasWaste && !picked) onWaste else null,
        actionTitle = if (picked) "Picked" else "Pick",
        actionIcon = R.drawable.tick,
        onAction = if (picked) null else onPick,
        backgroundColor = if (picked) Primary.copy(alpha = 0.1f) else Color.Transparent,
    )
}
