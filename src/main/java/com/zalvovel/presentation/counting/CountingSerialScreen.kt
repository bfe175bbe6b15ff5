/*
 * Shows the counting screen for one receiving detail row: scanned serial numbers are listed and
 * confirmed as counted. The screen gets its view model from Koin with the detail as a parameter,
 * listens for one-shot effects to navigate back, and passes state plus an event callback to
 * stateless content. The content draws a scaffold with a top bar, a sticky header holding the
 * detail card and serial input, the serial list and two confirmation dialogs. Every user action is
 * sent as a contract event, and the view model owns all state.
 */
package com.zalvovel.presentation.counting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.receiving.model.ReceivingDetailRow
import com.zalvovel.data.receiving.model.ReceivingSerialRow
import com.zalvovel.presentation.common.composables.DetailItem
import com.zalvovel.presentation.common.composables.InputTextField
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.counting.contracts.CountingSerialContract
import com.zalvovel.presentation.counting.contracts.CountingSerialContract.Effect
import com.zalvovel.presentation.counting.contracts.CountingSerialContract.Event
import com.zalvovel.presentation.counting.viewmodels.CountingSerialViewModel
import com.zalvovel.ui.theme.orange
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun CountingSerialScreen(
    navigator: DestinationsNavigator,
    detail: ReceivingDetailRow,
    viewModel: CountingSerialViewModel = koinViewModel(parameters = { parametersOf(detail) })
) {
    val state = viewModel.state
    // The constant key starts collecting effects once when the screen enters composition, and
    // recomposition does not restart it.
    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect(collector = {
            when (it) {
                Effect.NavBack -> {
                    navigator.navigateUp()
                }

                else -> throw NoWhenBranchMatchedException()
            }
        })
    }
    // Passing setEvent as the callback keeps the content free of view-model references, so it can
    // be rendered on its own.
    CountingSerialContent(state, onEvent = { e -> viewModel.setEvent(e) })
}

/**
 * The default state and no-op callback let this composable run without a view model, for example
 * in a preview.
 */
@Composable
fun CountingSerialContent(
    state: CountingSerialContract.State = CountingSerialContract.State(),
    onEvent: (CountingSerialContract.Event) -> Unit = {}) {
    val serialFocus = remember { FocusRequester() }
    // The Unit key runs this once on first composition: the serial field gets focus, then the
    // initial data load is requested.
    LaunchedEffect(Unit) {
        serialFocus.requestFocus()
        onEvent(Event.FetchData)
    }
    MyScaffold(
        loading = state.loadingState,
        error = state.error,
        onRefresh = { onEvent(Event.OnRefresh) },
        toast = state.toast,
        onHideToast = { onEvent(Event.CloseToast) },
        onDismissError = { onEvent(Event.CloseError) }) {
        Column(modifier = Modifier.fillMaxSize().padding(15.mdp)) {
            // The title and subtitle fall back to empty strings until the detail and warehouse
            // arrive. The action button only opens the count confirmation dialog.
            TopBar(
                state.detail?.referenceNumber ?: "",
                onBack = {
                    onEvent(Event.OnNavBack)
                }, subtitle = state.warehouse?.name ?: "",
                icon = R.drawable.tick,
                label = "Count", onAction = {
                    onEvent(Event.OnShowConfirm(true))
                })
            10.Space()
            MyLazyColumn(
                items = state.serialList,
                itemContent = { _, it ->
                    SerialItem(it) {
                        // A swipe only marks the row for deletion; the serial is deleted after the
                        // dialog below is confirmed.
                        onEvent(Event.SelectForDelete(it))
                    }
                }, stickyHeaderContent = {
                    Column(modifier = Modifier
                        .background(com.zalvovel.ui.theme.background)) {
                        // The detail card appears only once the detail has loaded, and tapping it
                        // does nothing.
                        if (state.detail != null)
                            CountingDetailItem(
                                state.detail,
                                onClick = {})
                        10.Space()
                        // The barcode icon and the field's onAny callback both send ScanSerial, so
                        // both go through the same scan handling. lockKeyboard controls whether
                        // the soft keyboard is hidden.
                        InputTextField(value = state.serialNumber,
                            label = "Serial Number",
                            focusRequester = serialFocus,
                            hideKeyboard = state.lockKeyboard,
                            isLoading = state.isScanning,
                            trailingIcon = R.drawable.barcode,
                            onTrailingIconClick = { onEvent(Event.ScanSerial) },
                            onValueChange = {
                                onEvent(Event.ChangeSerial(it))
                            }, onAny = {
                                onEvent(Event.ScanSerial)
                            })
                        10.Space()
                    }
                }, onReachEnd = {
                    onEvent(Event.OnReachEnd)
                })
        }
    }
    // The dialog stays open while a serial is selected. Dismissing it sends SelectForDelete(null)
    // to clear the selection, and confirming deletes the selected row.
    if (state.selectedForDelete != null)
        ConfirmDialog(onConfirm = { onEvent(Event.DeleteSerial(state.selectedForDelete)) },
            isLoading = state.isDeleting,
            onDismiss = {
                onEvent(Event.SelectForDelete(null))
            })
    // The showConfirm flag drives this dialog; dismissing it sends OnShowConfirm(false) and
    // confirming sends Confirm.
    if (state.showConfirm)
        ConfirmDialog(onConfirm = { onEvent(Event.Confirm) },
            title = "Confirm",
            message = "Are you sure to count this items?",
            color = orange,
            isLoading = state.isConfirming,
            onDismiss = {
                onEvent(Event.OnShowConfirm(false))
            })
}

/**
 * Only the serial number is shown, as an empty string when it is null, with the other DetailItem
 * texts left blank. Swiping the row toward the end calls onRemove.
 */
@Composable
fun SerialItem(model: ReceivingSerialRow, onRemove: () -> Unit) {
    DetailItem(
        null,
        model.serialNo ?: "",
        "",
        "",
        "",
        "",
        canSwipeToEnd = true,
        afterSwipToEnd = onRemove)
}

/**
 * Makes a square spacer of this many mdp units, so 10.Space() leaves a 10.mdp gap in the column.
 */
@Composable
private fun Int.Space() = Spacer(modifier = Modifier.size(this.mdp))
