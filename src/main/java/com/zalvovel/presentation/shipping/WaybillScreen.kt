/*
 * Draws the waybill screen with two tabs, By Order and By Dispatch. Each tab lists rows whose
 * driver can be edited and which can be sent to RS, and dispatch rows can also be marked not to
 * send. WaybillScreen gets a WaybillViewModel from Koin, maps its NavBack effect to navigateUp,
 * and passes state and setEvent to WaybillContent. WaybillContent reads only WaybillContract.State
 * and reports actions as Events; selectedTab picks which list and which sort options show. Cards
 * never change state directly: their action buttons send the events that set the selections behind
 * the integrate dialog, the reject dialog and the edit-driver sheet.
 */
package com.zalvovel.presentation.shipping

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.rs.models.WaybillInfoByPODInvoiceRow
import com.zalvovel.data.rs.models.WaybillInfoRow
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.BaseSheet
import com.zalvovel.presentation.common.composables.ConfirmDialog
import com.zalvovel.presentation.common.composables.InputTextField
import com.zalvovel.presentation.common.composables.MainListItem
import com.zalvovel.presentation.common.composables.MyIcon
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.MyText
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TitleView
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.shipping.contracts.WaybillContract
import com.zalvovel.presentation.shipping.contracts.WaybillContract.WaybillTab
import com.zalvovel.presentation.shipping.viewmodels.WaybillViewModel
import com.zalvovel.ui.theme.Green
import com.zalvovel.ui.theme.Orange
import com.zalvovel.ui.theme.Primary
import com.zalvovel.ui.theme.Red
import org.koin.androidx.compose.koinViewModel

@Composable
fun WaybillScreen(
    navigator: DestinationsNavigator,
    viewModel: WaybillViewModel = koinViewModel()
) {
    // The constant key keeps a single collector while the screen is composed, and NavBack is the
    // only effect.
    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect {
            when (it) {
                WaybillContract.Effect.NavBack -> navigator.navigateUp()
            }
        }
    }
    WaybillContent(viewModel.state, viewModel::setEvent)
}

@Composable
fun WaybillContent(
    state: WaybillContract.State = WaybillContract.State(),
    onEvent: (WaybillContract.Event) -> Unit = {}
) {
    // The Unit key sends FetchData once on entering composition.
    LaunchedEffect(Unit) {
        onEvent(WaybillContract.Event.FetchData)
    }
    MyScaffold(
        loading = state.loadingState,
        error = state.error,
        onDismissError = { onEvent(WaybillContract.Event.CloseError) },
        toast = state.toast,
        onHideToast = { onEvent(WaybillContract.Event.CloseToast) },
        onRefresh = { onEvent(WaybillContract.Event.OnRefresh) }
    ) {
        Column(modifier = Modifier.fillMaxSize().padding(15.mdp)) {
            TopBar(
                title = "Waybill",
                subtitle = state.warehouse?.name ?: "",
                onBack = { onEvent(WaybillContract.Event.OnNavBack) }
            )
            Spacer(modifier = Modifier.height(10.mdp))
            // Each tab shows only when its privilege allows it.
            Row(modifier = Modifier.fillMaxWidth()) {
                // If neither flag is set the row is empty, yet the list below still shows the
                // dispatch list whenever selectedTab is not ByOrder. Each button's count comes
                // from that tab's own total.
                if (state.hasByOrder) WaybillTabButton("By Order", state.selectedTab == WaybillTab.ByOrder, state.totalOrder) {
                    onEvent(WaybillContract.Event.OnSelectTab(WaybillTab.ByOrder))
                }
                if (state.hasByDispatch) WaybillTabButton("By Dispatch", state.selectedTab == WaybillTab.ByDispatch, state.totalDispatch) {
                    onEvent(WaybillContract.Event.OnSelectTab(WaybillTab.ByDispatch))
                }
            }
            Spacer(modifier = Modifier.height(10.mdp))
            // Only the text is sent, and the spinner shows only for Loading.SEARCHING.
            SearchInput(
                keyword = state.keyword,
                onValueChange = { onEvent(WaybillContract.Event.OnSearch(it.text)) },
                loading = state.loadingState == Loading.SEARCHING,
                onSort = { onEvent(WaybillContract.Event.OnShowSortList(true)) },
                lockKeyboard = state.lockKeyboard
            )
            Spacer(modifier = Modifier.height(15.mdp))
            // Any tab other than ByOrder shows the dispatch list. Both lists send the same
            // OnReachEnd, which carries no tab.
            if (state.selectedTab == WaybillTab.ByOrder) {
                MyLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    items = state.waybillList,
                    itemContent = { _, row -> WaybillInfoCard(row, onEvent) },
                    onReachEnd = { onEvent(WaybillContract.Event.OnReachEnd) }
                )
            } else {
                MyLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    items = state.waybillByPodList,
                    itemContent = { _, row -> PodInvoiceCard(row, onEvent) },
                    onReachEnd = { onEvent(WaybillContract.Event.OnReachEnd) }
                )
            }
        }
    }
    if (state.showSortList) {
        // The sort options and the current choice follow the selected tab; on ByDispatch, for
        // example, the sheet lists podSortList with podSort marked. Both tabs send the same
        // OnChangeSort.
        val byOrder = state.selectedTab == WaybillTab.ByOrder
        SortBottomSheet(
            onDismiss = { onEvent(WaybillContract.Event.OnShowSortList(false)) },
            sortOptions = if (byOrder) state.sortList else state.podSortList,
            selectedSort = if (byOrder) state.sort else state.podSort,
            onSelectSort = { onEvent(WaybillContract.Event.OnChangeSort(it)) }
        )
    }
    // One dialog serves both tabs. It shows when either selection is set, dismissing clears both
    // with two events, and OnSend carries no row.
    if (state.selectedWaybill != null || state.selectedPod != null) {
        ConfirmDialog(
            onDismiss = {
                onEvent(WaybillContract.Event.OnSelectWaybill(null))
                onEvent(WaybillContract.Event.OnSelectPod(null))
            },
            message = "Are you sure to Integrate this waybill?",
            isLoading = state.isIntegrating,
            onConfirm = { onEvent(WaybillContract.Event.OnSend) }
        )
    }
    // OnReject carries no row; the dialog names the shipping number of selectedForReject.
    state.selectedForReject?.let {
        ConfirmDialog(
            onDismiss = { onEvent(WaybillContract.Event.OnSelectForReject(null)) },
            message = "Are you sure you don't want to send [${it.shippingNumber}]?",
            isLoading = state.isRejecting,
            onConfirm = { onEvent(WaybillContract.Event.OnReject) }
        )
    }
    // The sheet shows while editShippingID is non-null, and dismissing sends OnEditDriver with a
    // null id. The cards pass the waybill or shipping number as OnEditDriver's second argument.
    if (state.editShippingID != null) {
        BaseSheet(
            onDismiss = { onEvent(WaybillContract.Event.OnEditDriver(null, "")) },
            title = "Edit Driver of [${state.editTitle}]",
            onConfirm = { onEvent(WaybillContract.Event.OnSaveDriver) },
            isLoading = state.isEditing
        ) {
            TitleView(title = "Driver Id")
            // onAny and the search icon both send OnSearchDriver, so both routes raise the same
            // event.
            InputTextField(
                value = state.driverId,
                onValueChange = { onEvent(WaybillContract.Event.OnDriverIdChange(it)) },
                onAny = { onEvent(WaybillContract.Event.OnSearchDriver) },
                trailingIcon = R.drawable.vuesax_linear_search_normal,
                onTrailingIconClick = { onEvent(WaybillContract.Event.OnSearchDriver) },
                allowNonDigits = true
            )
            Spacer(modifier = Modifier.height(10.mdp))
            TitleView(title = "Driver")
            InputTextField(value = state.driverName, onValueChange = { onEvent(WaybillContract.Event.OnDriverNameChange(it)) }, allowNonDigits = true)
            Spacer(modifier = Modifier.height(10.mdp))
            TitleView(title = "Car No.")
            InputTextField(value = state.carNumber, onValueChange = { onEvent(WaybillContract.Event.OnCarNumberChange(it)) }, allowNonDigits = true)
            Spacer(modifier = Modifier.height(10.mdp))
            // Only the trailer is marked not required; the other three fields keep TitleView's
            // default.
            TitleView(title = "Trailer No.", isRequired = false)
            InputTextField(value = state.trailerNumber, onValueChange = { onEvent(WaybillContract.Event.OnTrailerNumberChange(it)) }, allowNonDigits = true)
        }
    }
}

/**
 * It is a RowScope extension so that weight(1f) is available: with both tabs shown each takes half
 * the row, and with one it takes the full width. The count is appended only for the selected tab
 * with a positive total, so a selected tab with 12 reads "By Order (12)", while a total of 0 or an
 * unselected tab shows just the title.
 */
@Composable
private fun androidx.compose.foundation.layout.RowScope.WaybillTabButton(title: String, selected: Boolean, total: Int, onClick: () -> Unit) {
    MyText(
        text = if (selected && total > 0) "$title ($total)" else title,
        modifier = Modifier
            .weight(1f)
            .clip(RoundedCornerShape(6.mdp))
            .background(if (selected) Primary else Color.Transparent)
            .clickable(onClick = onClick)
            .padding(8.mdp),
        color = if (selected) Color.White else Primary,
        fontWeight = FontWeight.SemiBold
    )
}

/**
 * Lays out each Triple of label, color and click as an equal-width button tinted with its color at
 * 15% alpha. Three actions share the row with two 4.mdp gaps, and every button uses the same tick
 * icon.
 */
@Composable
private fun WaybillActions(vararg actions: Triple<String, Color, () -> Unit>) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 5.mdp), horizontalArrangement = Arrangement.spacedBy(4.mdp)) {
        actions.forEach { (title, color, onClick) ->
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(6.mdp))
                    .background(color.copy(alpha = 0.15f))
                    .clickable(onClick = onClick)
                    .padding(8.mdp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                MyIcon(iconRes = R.drawable.tick, showBorder = false, size = 18.mdp)
                MyText(text = title, color = color, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}

/**
 * A waybill by order: its number and RS status, with Edit Driver and Send To RS.
 */
@Composable
fun WaybillInfoCard(row: WaybillInfoRow, onEvent: (WaybillContract.Event) -> Unit) {
    // The card itself does nothing on tap; only the action buttons send events.
    Column {
        MainListItem(
            onClick = {},
            title = row.rsStatusTitle,
            copyValue = "#${row.waybillNumber ?: ""}",
            detail1 = BaseListItemModel("RS Status", row.rsStatusTitle ?: "", R.drawable.vuesax_linear_info_circle),
            expanded = false
        )
        // Edit passes the shipping id and the waybill number, with blank text when the number is
        // null. Send To RS selects the row, which shows the integrate dialog.
        WaybillActions(
            Triple("Edit Driver", Orange) { onEvent(WaybillContract.Event.OnEditDriver(row.shippingID, row.waybillNumber ?: "")) },
            Triple("Send To RS", Green) { onEvent(WaybillContract.Event.OnSelectWaybill(row)) }
        )
        Spacer(modifier = Modifier.height(10.mdp))
    }
}

/**
 * A dispatch with its POD invoices: driver, car and trailer, with Edit, Do Not Send and Send.
 */
@Composable
fun PodInvoiceCard(row: WaybillInfoByPODInvoiceRow, onEvent: (WaybillContract.Event) -> Unit) {
    Column {
        // Each nullable detail falls back to blank text, and tapping the card does nothing.
        MainListItem(
            onClick = {},
            title = row.rsStatusTitle,
            copyValue = "#${row.shippingNumber}",
            detail1 = BaseListItemModel("Driver", row.driverFullName ?: "", R.drawable.user_square),
            detail2 = BaseListItemModel("Driver Tin", row.driverTin ?: "", R.drawable.vuesax_linear_user_tag),
            detail3 = BaseListItemModel("Car No.", row.carNumber ?: "", R.drawable.barcode),
            detail4 = BaseListItemModel("Trailer No.", row.trailerNumber ?: "", R.drawable.vuesax_linear_box),
            expanded = false
        )
        // Do Not Send selects the row for the reject dialog and Send selects it for the integrate
        // dialog. Edit passes the shipping id and the shipping number.
        WaybillActions(
            Triple("Edit", Orange) { onEvent(WaybillContract.Event.OnEditDriver(row.shippingID, row.shippingNumber)) },
            Triple("Do Not Send", Red) { onEvent(WaybillContract.Event.OnSelectForReject(row)) },
            Triple("Send", Green) { onEvent(WaybillContract.Event.OnSelectPod(row)) }
        )
        Spacer(modifier = Modifier.height(10.mdp))
    }
}
