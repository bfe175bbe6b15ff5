/*
 * Shows one shipping's pallet manifests and lets the user add pallets by barcode, inspect a
 * pallet's products, remove a pallet and confirm the whole list. ShippingDetailScreen gets a
 * ShippingDetailViewModel from Koin with the shipping row as a parameter, hands effects to
 * ShippingDetailEffectCollector, and passes state and setEvent to ShippingDetailContent. The
 * content reads only State and reports each action as a ShippingDetailContract.Event. The product
 * sheet, delete dialog and confirm dialog are drawn outside the scaffold and appear purely from
 * selectedPallet, selectedForDelete and showConfirm.
 */
package com.zalvovel.presentation.shipping

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.shipping.models.ShippingPalletManifestRow
import com.zalvovel.data.shipping.models.ShippingRow
import com.zalvovel.presentation.common.composables.BaseSheet
import com.zalvovel.presentation.common.composables.ConfirmDialog
import com.zalvovel.presentation.common.composables.InputTextField
import com.zalvovel.presentation.common.composables.MyIcon
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.MyText
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.shipping.contracts.ShippingDetailContract
import com.zalvovel.presentation.shipping.viewmodels.ShippingDetailViewModel
import com.zalvovel.ui.theme.Gray5
import com.zalvovel.ui.theme.Primary
import com.zalvovel.ui.theme.PrimaryContainer
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * parametersOf passes the shipping row into Koin's creation of the view model.
 */
@Composable
fun ShippingDetailScreen(
    navigator: DestinationsNavigator,
    shipping: ShippingRow,
    viewModel: ShippingDetailViewModel = koinViewModel { parametersOf(shipping) }
) {
    // The constant key keeps one collector for as long as the screen is composed. Each effect goes
    // to a collector built around the navigator.
    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect(ShippingDetailEffectCollector(navigator))
    }
    ShippingDetailContent(viewModel.state, viewModel::setEvent)
}

@Composable
fun ShippingDetailContent(
    state: ShippingDetailContract.State = ShippingDetailContract.State(),
    onEvent: (ShippingDetailContract.Event) -> Unit = {}
) {
    // The Unit key sends FetchData once on entering composition, not on recomposition.
    LaunchedEffect(Unit) {
        onEvent(ShippingDetailContract.Event.FetchData)
    }
    MyScaffold(
        loading = state.loadingState,
        error = state.error,
        onDismissError = { onEvent(ShippingDetailContract.Event.CloseError) },
        toast = state.toast,
        onHideToast = { onEvent(ShippingDetailContract.Event.CloseToast) },
        onRefresh = { onEvent(ShippingDetailContract.Event.OnRefresh) }
    ) {
        Column(modifier = Modifier.fillMaxSize().padding(15.mdp)) {
            // With no shipping yet the title is just "#". The tick action is enabled only when
            // manifestList has rows, and it opens the confirm dialog instead of confirming
            // directly.
            TopBar(
                title = "#${state.shipping?.shippingNumber ?: ""}",
                subtitle = state.warehouse?.name ?: "",
                onBack = { onEvent(ShippingDetailContract.Event.OnNavBack) },
                label = "Shipping",
                icon = R.drawable.tick,
                enabled = state.manifestList.isNotEmpty(),
                onAction = { onEvent(ShippingDetailContract.Event.OnShowConfirm(true)) }
            )
            Spacer(modifier = Modifier.height(10.mdp))
            // The trailing icon and onAny both send OnAddPallet, so either route adds the barcode
            // the same way. The field shows progress while isAdding and hides the keyboard while
            // lockKeyboard is set.
            InputTextField(
                value = state.barcode,
                onValueChange = { onEvent(ShippingDetailContract.Event.OnBarcodeChange(it)) },
                label = "Pallet Barcode",
                leadingIcon = R.drawable.barcode,
                trailingIcon = R.drawable.vuesax_outline_box_tick,
                onTrailingIconClick = { onEvent(ShippingDetailContract.Event.OnAddPallet) },
                onAny = { onEvent(ShippingDetailContract.Event.OnAddPallet) },
                showScanner = true,
                hideKeyboard = state.lockKeyboard,
                allowNonDigits = true,
                isLoading = state.isAdding
            )
            Spacer(modifier = Modifier.height(15.mdp))
            // Each row is followed by its own 5.mdp spacer inside itemContent. The end callback is
            // empty, so this list sends no end-of-list event.
            MyLazyColumn(
                modifier = Modifier.fillMaxSize(),
                items = state.manifestList,
                itemContent = { _, row ->
                    PalletBarcode(
                        row = row,
                        onSelect = { onEvent(ShippingDetailContract.Event.OnSelectPallet(row)) },
                        onDelete = { onEvent(ShippingDetailContract.Event.OnSelectForDelete(row)) }
                    )
                    Spacer(modifier = Modifier.height(5.mdp))
                },
                onReachEnd = {}
            )
        }
    }
    // Both Close and dismiss send OnSelectPallet(null), and the sheet stays only while
    // selectedPallet is non-null. It shows progress while isPalletProductsLoading.
    state.selectedPallet?.let { pallet ->
        BaseSheet(
            onDismiss = { onEvent(ShippingDetailContract.Event.OnSelectPallet(null)) },
            title = "Pallet Details",
            confirmText = "Close",
            onConfirm = { onEvent(ShippingDetailContract.Event.OnSelectPallet(null)) },
            cancelText = "",
            isLoading = state.isPalletProductsLoading
        ) {
            MyText(text = pallet.palletBarcode ?: "", fontWeight = FontWeight.Bold)
            // heightIn caps the products list at 400.mdp, so a long pallet scrolls inside the
            // sheet instead of stretching it.
            LazyColumn(modifier = Modifier.heightIn(max = 400.mdp)) {
                items(state.palletProducts) { product ->
                    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 5.mdp)) {
                        MyText(text = product.productName ?: "", fontWeight = FontWeight.SemiBold)
                        MyText(text = "${product.productCode ?: ""}  ${product.barcode ?: ""}", color = Gray5)
                        MyText(
                            text = "Quantity: ${product.quantity?.removeZeroDecimal() ?: ""}  Batch: ${product.batchNumber ?: ""}",
                            color = Gray5
                        )
                    }
                }
            }
        }
    }
    // OnRemovePallet carries no pallet; the dialog names the one held in selectedForDelete.
    // Dismissing sends null to clear that selection.
    state.selectedForDelete?.let {
        ConfirmDialog(
            onDismiss = { onEvent(ShippingDetailContract.Event.OnSelectForDelete(null)) },
            message = "Are you sure to remove [${it.palletBarcode ?: ""}] from list?",
            isLoading = state.isRemoving,
            onConfirm = { onEvent(ShippingDetailContract.Event.OnRemovePallet) }
        )
    }
    // Confirming the whole list sends OnConfirmPallets, and isConfirming shows progress in the
    // dialog.
    if (state.showConfirm) {
        ConfirmDialog(
            onDismiss = { onEvent(ShippingDetailContract.Event.OnShowConfirm(false)) },
            message = "Are you sure to confirm this pallet?",
            isLoading = state.isConfirming,
            onConfirm = { onEvent(ShippingDetailContract.Event.OnConfirmPallets) }
        )
    }
}

/**
 * One pallet manifest of the shipping: tapping it shows its products, the bin removes it.
 */
@Composable
fun PalletBarcode(row: ShippingPalletManifestRow, onSelect: () -> Unit, onDelete: () -> Unit) {
    // The whole row is clickable for onSelect, while the trash icon gets its own onDelete handler.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.mdp))
            .background(PrimaryContainer)
            .clickable(onClick = onSelect)
            .padding(10.mdp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        MyIcon(iconRes = R.drawable.barcode, showBorder = false)
        // weight(1f) gives the text column all the leftover width, which pushes the total and the
        // trash icon to the end. A customer named North with no code reads "North ()".
        Column(modifier = Modifier.weight(1f).padding(horizontal = 8.mdp)) {
            MyText(text = row.palletBarcode ?: "", fontWeight = FontWeight.Bold)
            MyText(text = "${row.customerName ?: ""} (${row.customerCode ?: ""})", color = Gray5)
        }
        MyText(text = row.total?.removeZeroDecimal() ?: "", color = Primary, fontWeight = FontWeight.Bold)
        // The content description gives the icon an accessible label, since it has no visible
        // text.
        MyIcon(
            modifier = Modifier.semantics { contentDescription = "Remove Pallet" },
            iconRes = R.drawable.vuesax_linear_trash, showBorder = false, onClick = onDelete
        )
    }
}
