/*
 * Shows one return receipt and its lines, and lets the user add, modify and remove lines until the
 * receipt is finalized. ReturnDetailScreen binds ReturnDetailViewModel, built by Koin with the
 * master ReturnRow, and handles its back effect. ReturnDetailContent draws from State alone. It
 * works out whether the receipt is still open, and that one flag decides the finalize icon, the
 * barcode field and the line actions. Sheets and dialogs for adding, choosing a product or status,
 * modifying, removing and finalizing are composed from their own State fields.
 */
package com.zalvovel.presentation.return_receiving

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.return_receiving.models.Product
import com.zalvovel.data.return_receiving.models.ReturnDetailRow
import com.zalvovel.data.return_receiving.models.ReturnRow
import com.zalvovel.data.transfer.models.ProductStatusRow
import com.zalvovel.presentation.common.composables.BaseListItem
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.BaseSheet
import com.zalvovel.presentation.common.composables.ConfirmDialog
import com.zalvovel.presentation.common.composables.InputTextField
import com.zalvovel.presentation.common.composables.ListSheet
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TitleView
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Selectable
import com.zalvovel.presentation.return_receiving.contracts.ReturnDetailContract
import com.zalvovel.presentation.return_receiving.viewmodels.ReturnDetailViewModel
import com.zalvovel.ui.theme.Red
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Only NavBack is handled. Drawing is left to ReturnDetailContent.
 */
@Composable
fun ReturnDetailScreen(
    navigator: DestinationsNavigator,
    master: ReturnRow,
    viewModel: ReturnDetailViewModel = koinViewModel { parametersOf(master) },
) {
    val state = viewModel.state
    val onEvent = viewModel::setEvent

    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect { effect ->
            when (effect) {
                ReturnDetailContract.Effect.NavBack -> navigator.navigateUp()
            }
        }
    }

    ReturnDetailContent(state, onEvent)
}

@Composable
fun ReturnDetailContent(
    state: ReturnDetailContract.State = ReturnDetailContract.State(),
    onEvent: (ReturnDetailContract.Event) -> Unit = {},
) {
    // Sends FetchData once each time the content enters composition.
    LaunchedEffect(Unit) {
        onEvent(ReturnDetailContract.Event.FetchData)
    }
    // open is true unless master says finalized. A null master, or a null isFinalized, counts as
    // open. So before the master loads, the tick and the barcode field already show.
    val open = state.master?.isFinalized != true

    MyScaffold(
        loading = state.loading,
        error = state.errorMessage,
        onDismissError = { onEvent(ReturnDetailContract.Event.CloseError) },
        toast = state.successMessage,
        onHideToast = { onEvent(ReturnDetailContract.Event.CloseToast) },
        onRefresh = { onEvent(ReturnDetailContract.Event.OnRefresh) },
    ) {
        Column(Modifier.fillMaxSize().padding(15.mdp)) {
            TopBar(
                title = state.master?.receivingNumber.orEmpty(),
                label = "Return",
                onBack = { onEvent(ReturnDetailContract.Event.OnNavBack) },
                subtitle = state.master?.partnerName.orEmpty(),
                icon = if (open) R.drawable.tick else null,
                onAction = { onEvent(ReturnDetailContract.Event.OnShowFinalizeDialog(true)) },
            )
            Spacer(Modifier.height(10.mdp))
            // Only the text of the field is sent as OnSearch. lockKeyboard follows isSuspended, as
            // the barcode field does.
            SearchInput(
                keyword = state.keyword,
                onValueChange = { onEvent(ReturnDetailContract.Event.OnSearch(it.text)) },
                loading = state.loading == Loading.SEARCHING,
                onSort = { onEvent(ReturnDetailContract.Event.OnShowSortList(true)) },
                lockKeyboard = state.isSuspended,
            )
            // The barcode field exists only while open, so a finalized receipt cannot take new
            // scans.
            if (open) {
                Spacer(Modifier.height(10.mdp))
                TitleView(title = "Barcode")
                // Both onAny and a tap on the scanner icon send OnScan. The barcode itself is
                // already in State through OnBarcodeChange.
                InputTextField(
                    value = state.barcode,
                    onValueChange = { onEvent(ReturnDetailContract.Event.OnBarcodeChange(it)) },
                    leadingIcon = R.drawable.barcode,
                    allowNonDigits = true,
                    showScanner = true,
                    hideKeyboard = state.isSuspended,
                    onAny = { onEvent(ReturnDetailContract.Event.OnScan) },
                    onTrailingIconClick = { onEvent(ReturnDetailContract.Event.OnScan) },
                )
            }
            Spacer(Modifier.height(10.mdp))
            // Each line gets the open flag, which decides whether it can be modified or removed.
            MyLazyColumn(
                items = state.list,
                itemContent = { _, line -> ReturnDetailItem(line, open, onEvent) },
                onReachEnd = { onEvent(ReturnDetailContract.Event.OnReachEnd) },
            )
        }
    }

    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { onEvent(ReturnDetailContract.Event.OnShowSortList(false)) },
            sortOptions = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onEvent(ReturnDetailContract.Event.OnSortChange(it)) },
        )
    }
    // The add-product sheet is composed only while isSaved is true.
    if (state.isSaved) AddLineSheet(state, onEvent)
    // Composed every time and shown through visible. noneSelected stands in when no product is
    // chosen. The cast assumes every item came from state.products.
    ListSheet<Selectable>(
        visible = state.showProductList,
        title = "Product List",
        onDismiss = { onEvent(ReturnDetailContract.Event.OnShowProductList(false)) },
        list = state.products,
        selectedItem = state.product ?: noneSelected,
        onSelect = { onEvent(ReturnDetailContract.Event.OnSelectProduct(it as Product)) },
    )
    // Same pattern for the status list. The picked item is cast to ProductStatusRow.
    ListSheet<Selectable>(
        visible = state.showStatusList,
        title = "Product Status",
        onDismiss = { onEvent(ReturnDetailContract.Event.OnShowStatusList(false)) },
        list = state.statusRows,
        selectedItem = state.productStatus ?: noneSelected,
        onSelect = { onEvent(ReturnDetailContract.Event.OnSelectStatus(it as ProductStatusRow)) },
    )
    // The modify sheet exists while editItem holds a line. Its title is that line's product name.
    // Dismiss and cancel both send OnEdit(null).
    state.editItem?.let { item ->
        BaseSheet(
            onDismiss = { onEvent(ReturnDetailContract.Event.OnEdit(null)) },
            title = "Modify",
            onConfirm = { onEvent(ReturnDetailContract.Event.OnSaveEdit) },
            isLoading = state.isEditing,
            onCancel = { onEvent(ReturnDetailContract.Event.OnEdit(null)) },
        ) {
            Column(Modifier.padding(horizontal = 24.mdp)) {
                TitleView(title = item.productName.orEmpty())
                InputTextField(
                    value = state.editQuantity,
                    onValueChange = { onEvent(ReturnDetailContract.Event.OnEditQuantityChange(it)) },
                    leadingIcon = R.drawable.box_search,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                )
                Spacer(Modifier.height(10.mdp))
            }
        }
    }
    // isRemoving holds the line to remove rather than a Boolean. A non-null value shows the
    // confirm dialog with its product name.
    state.isRemoving?.let { item ->
        ConfirmDialog(
            onDismiss = { onEvent(ReturnDetailContract.Event.OnRemove(null)) },
            message = "Are you sure to remove [${item.productName.orEmpty()}]?",
            color = Red,
            isLoading = state.isDeleting,
            onConfirm = { onEvent(ReturnDetailContract.Event.OnConfirmRemove) },
        )
    }
    // The finalize dialog names the receipt by its receiving number.
    if (state.showFinalizeDialog) {
        ConfirmDialog(
            onDismiss = { onEvent(ReturnDetailContract.Event.OnShowFinalizeDialog(false)) },
            message = "Are you sure to finalize [${state.master?.receivingNumber.orEmpty()}]?",
            isLoading = state.isFinalizing,
            onConfirm = { onEvent(ReturnDetailContract.Event.OnFinalize) },
        )
    }
}

/**
 * Shared by both ListSheets as the selected item when State holds none.
 */
private val noneSelected = object : Selectable {
    override fun string() = ""
}

/** The scanned product, its status (the "return" status by default) and the returned quantity. */
@Composable
fun AddLineSheet(state: ReturnDetailContract.State, onEvent: (ReturnDetailContract.Event) -> Unit) {
    // Dismiss and cancel both send OnSelectProduct(null), which drops the chosen product.
    BaseSheet(
        onDismiss = { onEvent(ReturnDetailContract.Event.OnSelectProduct(null)) },
        title = "Add Product",
        onConfirm = { onEvent(ReturnDetailContract.Event.OnSave) },
        isLoading = state.isSaving,
        onCancel = { onEvent(ReturnDetailContract.Event.OnSelectProduct(null)) },
    ) {
        Column(Modifier.padding(horizontal = 24.mdp)) {
            TitleView(title = "Product")
            // The product field is read-only. A tap opens the product list only when more than one
            // product matched. With a single match there is nothing to choose, so the tap does
            // nothing.
            InputTextField(
                value = TextFieldValue(state.product?.string().orEmpty()),
                onValueChange = {},
                onClick = { if (state.products.size > 1) onEvent(ReturnDetailContract.Event.OnShowProductList(true)) },
                leadingIcon = R.drawable.vuesax_outline_3d_cube_scan,
                readOnly = true,
            )
            Spacer(Modifier.height(10.mdp))
            TitleView(title = "Status")
            // Shows the status title. A tap always opens the status list.
            InputTextField(
                value = TextFieldValue(state.productStatus?.quiddityTypeTitle.orEmpty()),
                onValueChange = {},
                onClick = { onEvent(ReturnDetailContract.Event.OnShowStatusList(true)) },
                leadingIcon = R.drawable.status,
                readOnly = true,
            )
            Spacer(Modifier.height(10.mdp))
            TitleView(title = "Quantity")
            // onAny on the quantity field sends OnSave, the same event as the sheet's confirm
            // button.
            InputTextField(
                value = state.quantity,
                onValueChange = { onEvent(ReturnDetailContract.Event.OnQuantityChange(it)) },
                leadingIcon = R.drawable.box_search,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                onAny = { onEvent(ReturnDetailContract.Event.OnSave) },
            )
            Spacer(Modifier.height(10.mdp))
        }
    }
}

/** One returned product; while the return is open its quantity can be modified or the line removed. */
@Composable
fun ReturnDetailItem(line: ReturnDetailRow, open: Boolean, onEvent: (ReturnDetailContract.Event) -> Unit) {
    // While open, the quantity is titled Modify with an edit icon, and tapping it sends OnEdit
    // with the line. When closed it reads Quantity with no click handler. The Remove title is
    // given only while open.
    BaseListItem(
        item1 = BaseListItemModel("Product Name", line.productName.orEmpty(), R.drawable.vuesax_outline_3d_cube_scan),
        item2 = BaseListItemModel("Product Code", line.productCode.orEmpty(), R.drawable.keyboard2),
        item3 = BaseListItemModel("Barcode", line.productBarcodeNumber.orEmpty(), R.drawable.barcode),
        item4 = BaseListItemModel("Status", line.quiddityTypeTitle.orEmpty(), R.drawable.status),
        quantityTitle = if (open) "Modify" else "Quantity",
        quantity = line.quantity?.removeZeroDecimal().orEmpty(),
        quantityIcon = if (open) R.drawable.edit else R.drawable.box,
        onQuantityClick = if (open) ({ onEvent(ReturnDetailContract.Event.OnEdit(line)) }) else null,
        actionTitle = if (open) "Remove" else null,
        actionIcon = R.drawable.trash,
        onAction = { onEvent(ReturnDetailContract.Event.OnRemove(line)) },
    )
}
