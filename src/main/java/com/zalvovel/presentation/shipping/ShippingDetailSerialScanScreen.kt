/*
 * Shows the serial numbers scanned against one shipping detail line and lets the user scan new
 * ones or remove existing ones. The entry composable builds the view model with the detail and
 * shipping, turns its one-off effects into navigation, and passes its state and setEvent to a
 * stateless content composable. The content draws only from that state and sends user actions back
 * as contract Events, so screen changes go through the view model. Scanned serials sit in a paged
 * list whose rows can be swiped to ask for removal, which a confirmation dialog then settles.
 */
package com.zalvovel.presentation.shipping

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape

import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.shipping.models.ShippingDetailSerialItemRow
import com.zalvovel.data.shipping.models.ShippingDetailSerialRow
import com.zalvovel.data.shipping.models.ShippingSerialRow
import com.zalvovel.presentation.common.composables.DetailItem
import com.zalvovel.presentation.common.composables.InputTextField
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.composables.ConfirmDialog
import com.zalvovel.presentation.shipping.contracts.ShippingDetailSerialScanContract
import com.zalvovel.presentation.shipping.viewmodels.ShippingDetailSerialScanViewModel
import com.zalvovel.ui.theme.background

import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun ShippingDetailSerialScanScreen(
    navigator: DestinationsNavigator,
    shipping: ShippingSerialRow,
    detail: ShippingDetailSerialRow,
    viewModel: ShippingDetailSerialScanViewModel = koinViewModel(parameters = { parametersOf(detail, shipping) })
) {
    // The constant key starts this collector once and keeps it across recompositions; it is
    // cancelled only when the screen leaves composition.
    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect { effect ->
            when (effect) {
                // NavBack is the only effect matched here, so going up is the only navigation this
                // screen triggers.
                ShippingDetailSerialScanContract.Effect.NavBack -> navigator.navigateUp()
            }
        }
    }

    val state = viewModel.state
    // Passing the method reference keeps the content free of the view model, so it can also run
    // with its default empty State and no-op handler.
    ShippingDetailSerialScanContent(state, viewModel::setEvent)
}

@Composable
fun ShippingDetailSerialScanContent(
    state: ShippingDetailSerialScanContract.State = ShippingDetailSerialScanContract.State(),
    onEvent: (ShippingDetailSerialScanContract.Event) -> Unit = {}
) {
    // remember keeps one requester across recompositions; a fresh one each time would not be
    // attached to the field it is handed to.
    val serialFocus = remember { FocusRequester() } // Focus requester for the serial number field

    // Runs once on first composition: focus moves to the serial field so a scan lands there, then
    // FetchData asks for the initial data.
    LaunchedEffect(Unit) {
        serialFocus.requestFocus()
        onEvent(ShippingDetailSerialScanContract.Event.FetchData)
    }

    MyScaffold(
        loading = state.loadingState,
        error = state.error,
        onDismissError = { onEvent(ShippingDetailSerialScanContract.Event.CloseError) },
        toast = state.toast,
        onHideToast = { onEvent(ShippingDetailSerialScanContract.Event.CloseToast) },
        onRefresh = { onEvent(ShippingDetailSerialScanContract.Event.OnRefresh) }
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.fillMaxSize().padding(15.mdp)
        ) {
            // The shipping number and warehouse name show as empty text until state holds them.
            TopBar(
                title = state.shipping?.shippingNumber ?: "",
                onBack = { onEvent(ShippingDetailSerialScanContract.Event.OnNavBack) },
                subtitle = state.warehouse?.name ?: "",
                label = "Dispatch Serial"
            )
            Spacer(modifier = Modifier.height(10.mdp))
            // Serial rows scroll beneath the sticky header, so the detail card and input stay
            // visible; reaching the end sends OnReachEnd so the view model can load more.
            MyLazyColumn(
                items = state.serialList,
                itemContent = { _, it ->
                    SerialItem(
                        model = it,
                        onRemove = { onEvent(ShippingDetailSerialScanContract.Event.SelectForDelete(it)) }
                    )
                },
                stickyHeaderContent = {
                    Column(
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top,
                        modifier = Modifier.background(background, RectangleShape)
                    ) {
                        // The detail card appears only once state holds a detail, and its click
                        // does nothing.
                        state.detail?.let {
                            ShippingSerialDetailItem(
                                model = it,
                                onClick = { },
                            )
                        }

                        Spacer(Modifier.height(10.mdp))

                        // The barcode icon and the field's onAny callback both send ScanSerial, so
                        // both triggers go the same way; lockKeyboard hides the keyboard and
                        // isScanning shows progress while a scan is pending.
                        InputTextField(
                            value = state.serialNumber,
                            onValueChange = { onEvent(ShippingDetailSerialScanContract.Event.ChangeSerial(it)) },
                            label = "Serial Number",
                            trailingIcon = R.drawable.barcode,
                            onTrailingIconClick = { onEvent(ShippingDetailSerialScanContract.Event.ScanSerial) },
                            onAny = { onEvent(ShippingDetailSerialScanContract.Event.ScanSerial) },
                            showScanner = true,
                            hideKeyboard = state.lockKeyboard,
                            allowNonDigits = true,
                            focusRequester = serialFocus,
                            isLoading = state.isScanning
                        )

                        Spacer(Modifier.height(10.mdp))
                    }
                },
                onReachEnd = { onEvent(ShippingDetailSerialScanContract.Event.OnReachEnd) },
            )
        }
    }

    // A non-null selectedForDelete opens the dialog; dismissing sends SelectForDelete(null) to
    // clear it, confirming sends DeleteSerial with the same row, and a null serialNo shows as
    // empty text.
    state.selectedForDelete?.let {
        ConfirmDialog(
            onDismiss = { onEvent(ShippingDetailSerialScanContract.Event.SelectForDelete(null)) },
            message = "Are you sure you want to delete serial ${it.serialNo ?: ""}?",
            isLoading = state.isDeleting,
            onConfirm = { onEvent(ShippingDetailSerialScanContract.Event.DeleteSerial(it)) }
        )
    }
}

@Composable
fun SerialItem(
    model: ShippingDetailSerialItemRow,
    onRemove: () -> Unit
) {
    // Only the serial number is filled in; swiping the row toward its end calls onRemove, which
    // selects the row for deletion rather than deleting it at once.
    DetailItem(
        null,
        model.serialNo ?: "",
        "",
        "",
        "",
        "",
        canSwipeToEnd = true,
        afterSwipToEnd = onRemove,
    )
}
