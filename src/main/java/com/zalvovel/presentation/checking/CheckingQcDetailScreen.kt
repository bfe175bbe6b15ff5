/*
 * Lets the user record QC quantities for the products on one pallet of a checking group.
 * CheckingQcDetailScreen gets its view model from Koin with the grouped row, the pallet and the
 * tab, and maps its single NavBack effect to a step back. The content sends ReloadScreen when it
 * appears, lists the rows with search, sort, two filter switches and paging, and opens a sheet for
 * the row picked for counting. That sheet shows the checked quantity next to a QC quantity field
 * and sends the row with OnSaveQcQuantity.
 */
package com.zalvovel.presentation.checking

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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.R
import com.zalvovel.data.checking.models.CheckingListGroupedRow
import com.zalvovel.data.checking.models.CheckingQCListRow
import com.zalvovel.data.checking.models.CheckingQCPalletListGroupedRow
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.presentation.checking.contracts.CheckingQcDetailContract.Effect
import com.zalvovel.presentation.checking.contracts.CheckingQcDetailContract.Event
import com.zalvovel.presentation.checking.contracts.CheckingQcDetailContract.State
import com.zalvovel.presentation.checking.viewModels.CheckingQcDetailViewModel
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.BaseSheet
import com.zalvovel.presentation.common.composables.InputTextField
import com.zalvovel.presentation.common.composables.MainListItem
import com.zalvovel.presentation.common.composables.MyButton
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.MySwitch
import com.zalvovel.presentation.common.composables.MyText
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun CheckingQcDetailScreen(
    navigator: DestinationsNavigator,
    checkingRow: CheckingListGroupedRow,
    pallet: CheckingQCPalletListGroupedRow,
    tab: String,
    viewModel: CheckingQcDetailViewModel = koinViewModel { parametersOf(checkingRow, pallet, tab) }
) {
    // Collected once under a constant key; NavBack is the only effect handled.
    LaunchedEffect(key1 = "side_effect_key") {
        viewModel.effect.collect { effect ->
            when (effect) {
                Effect.NavBack -> navigator.navigateUp()
            }
        }
    }
    CheckingQcDetailContent(state = viewModel.state, onEvent = viewModel::setEvent)
}

@Composable
fun CheckingQcDetailContent(state: State = State(), onEvent: (Event) -> Unit = {}) {
    val listState = rememberLazyListState()

    // Keyed on Unit, so the rows are reloaded each time this content enters composition rather
    // than on each recomposition.
    LaunchedEffect(key1 = Unit) { onEvent(Event.ReloadScreen) }

    MyScaffold(
        loading = state.loadingState,
        error = state.error,
        onDismissError = { onEvent(Event.ClearError) },
        toast = state.toast,
        onHideToast = { onEvent(Event.HideToast) },
        onRefresh = { onEvent(Event.OnRefresh) }
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().padding(15.mdp)) {
                // The title shows the pallet number and the subtitle the trimmed customer name,
                // each empty while its object is missing.
                TopBar(
                    title = "${stringResource(R.string.checking_qc)} ${state.pallet?.palletNumber.orEmpty()}",
                    subtitle = state.checkRow?.customerName?.trim().orEmpty(),
                    onBack = { onEvent(Event.OnBackPressed) }
                )
                Spacer(modifier = Modifier.height(10.mdp))
                SearchInput(
                    keyword = state.keyword,
                    onValueChange = { onEvent(Event.OnSearch(it.text)) },
                    loading = state.loadingState == Loading.SEARCHING,
                    onSort = { onEvent(Event.OnShowSortList(true)) },
                    lockKeyboard = state.lockKeyboard
                )
                Spacer(modifier = Modifier.height(10.mdp))
                // Only Discrepancy sends a bare toggle event, while Show Done sends the switch's
                // new value, so only the second carries the wanted state itself.
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    MyText(text = "Only Discrepancy", modifier = Modifier.weight(1f))
                    MySwitch(checked = state.onlyDiscrepancy, onStateChange = { onEvent(Event.OnToggleDiscrepancy) })
                    Spacer(modifier = Modifier.width(10.mdp))
                    MyText(text = "Show Done", modifier = Modifier.weight(1f))
                    MySwitch(checked = state.showIsDone, onStateChange = { onEvent(Event.OnShowIsDone(it)) })
                }
                Spacer(modifier = Modifier.height(10.mdp))
                // Tapping a row selects it for counting, which opens the QC sheet below; reaching
                // the end sends OnReachEnd for paging.
                MyLazyColumn(
                    modifier = Modifier.weight(1f),
                    items = state.rows,
                    itemContent = { _, row -> QcItem(row, onClick = { onEvent(Event.OnSelectForCount(row)) }) },
                    state = listState,
                    onReachEnd = { onEvent(Event.OnReachEnd) }
                )
            }
            // Overlays the loaded and total row counts at the bottom of the list.
            RowCountView(
                modifier = Modifier.align(Alignment.BottomCenter),
                visible = state.rows.size,
                total = state.rowCount,
                limit = state.rows.size
            )
        }
    }

    // The sheet shows while a row is selected for counting, and dismissing it sends
    // OnSelectForCount(null). Its confirm and cancel texts are empty; saving goes through the
    // button inside.
    state.selectedForCount?.let { row ->
        BaseSheet(
            onDismiss = { onEvent(Event.OnSelectForCount(null)) },
            title = row.productName,
            confirmText = "",
            cancelText = ""
        ) {
            // The checked quantity comes from the row and cannot be changed here; only the QC
            // quantity below is entered.
            MyText(text = "Checked Quantity: ${row.quantity.removeZeroDecimal()}")
            Spacer(modifier = Modifier.height(10.mdp))
            InputTextField(
                value = state.qcQuantity,
                onValueChange = { onEvent(Event.OnQcQuantityChange(it)) },
                label = "QC Quantity",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
            )
            Spacer(modifier = Modifier.height(15.mdp))
            // Save sends the row itself, and its spinner follows isSaving.
            MyButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onEvent(Event.OnSaveQcQuantity(row)) },
                text = "Save",
                isLoading = state.isSaving
            )
        }
    }

    // The chosen sort is reported through OnChangeSort; closing sends OnShowSortList(false).
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { onEvent(Event.OnShowSortList(false)) },
            sortOptions = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onEvent(Event.OnChangeSort(it)) }
        )
    }
}

/**
 * Maps a QC row onto the shared list item. A null qcIsDone counts as "No", and a missing QC
 * quantity shows as empty, so rows not yet counted still draw.
 */
@Composable
fun QcItem(row: CheckingQCListRow, onClick: () -> Unit) {
    MainListItem(
        onClick = onClick,
        title = row.productName,
        detail1 = BaseListItemModel("Product Code", row.productCode, R.drawable.hashtag),
        detail2 = BaseListItemModel("Barcode", row.barcodeNumber ?: "", R.drawable.barcode),
        detail3 = BaseListItemModel("QC Done", if (row.qcIsDone == true) "Yes" else "No", R.drawable.tick),
        totalLabel = "Quantity",
        totalValue = row.quantity.removeZeroDecimal(),
        scanLabel = "QC Quantity",
        scanValue = row.qcQuantity?.removeZeroDecimal() ?: ""
    )
}
