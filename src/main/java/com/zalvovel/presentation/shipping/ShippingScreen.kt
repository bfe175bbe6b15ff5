/*
 * Shows a searchable, sortable list of shippings, with the sheets and confirm dialogs that act on
 * them. Every user action becomes a ShippingContract.Event sent through one onEvent callback. The
 * composables only read ShippingContract.State and never change it, so each sheet or dialog
 * appears because a State field is set and goes away when the view model clears that field.
 * ShippingScreen connects the view model: it sends effects to a navigation collector and passes
 * state and setEvent to ShippingContent. The status code of each row, 0 to 3, picks its label and
 * the actions it offers.
 */
package com.zalvovel.presentation.shipping

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.shipping.models.PalletInShippingRow
import com.zalvovel.data.shipping.models.ShippingRow
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.BaseSheet
import com.zalvovel.presentation.common.composables.ComboBox
import com.zalvovel.presentation.common.composables.ConfirmDialog
import com.zalvovel.presentation.common.composables.InputTextField
import com.zalvovel.presentation.common.composables.MainListItem
import com.zalvovel.presentation.common.composables.MyButton
import com.zalvovel.presentation.common.composables.MyIcon
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.MyText
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TitleView
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.shipping.contracts.ShippingContract
import com.zalvovel.presentation.shipping.viewmodels.ShippingViewModel
import com.zalvovel.ui.theme.Green
import com.zalvovel.ui.theme.Orange
import com.zalvovel.ui.theme.Primary
import com.zalvovel.ui.theme.PrimaryContainer
import com.zalvovel.ui.theme.Red
import org.koin.androidx.compose.koinViewModel

/**
 * Hiding the sheet is a suspend call that runs while the sheet animates closed, so it must be
 * called from a coroutine such as a LaunchedEffect or a launched scope.
 */
suspend fun hideSheet(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}

/**
 * Entry point that binds the view model: the default argument gets it from Koin, effects go to
 * ShippingNavigationCollector with the navigator, and state and setEvent go to ShippingContent.
 */
@Composable
fun ShippingScreen(
    navigator: DestinationsNavigator,
    viewModel: ShippingViewModel = koinViewModel()
) {
    // The constant key keeps one collector for the whole time the screen is in composition.
    LaunchedEffect("side_effect_key") {
        // collect suspends as long as the flow keeps emitting; leaving composition cancels this
        // coroutine, and that stops the collection.
        viewModel.effect.collect(ShippingNavigationCollector(navigator))
    }
    // The method reference hands setEvent itself to the content, so every child reports user
    // actions through this one entry point.
    ShippingContent(viewModel.state, viewModel::setEvent)
}

@Composable
fun ShippingContent(
    state: ShippingContract.State = ShippingContract.State(),
    onEvent: (ShippingContract.Event) -> Unit = {}
) {
    // The Unit key sends FetchData once when the content enters composition, not on
    // recompositions; it is sent again only if the content leaves composition and comes back.
    LaunchedEffect(Unit) {
        onEvent(ShippingContract.Event.FetchData)
    }
    // The scaffold draws loading, error and toast from State; its dismiss and refresh callbacks
    // only send events, and the view model clears the matching fields.
    MyScaffold(
        loading = state.loading,
        error = state.errorMessage,
        onDismissError = { onEvent(ShippingContract.Event.CloseError) },
        toast = state.successMessage,
        onHideToast = { onEvent(ShippingContract.Event.CloseToast) },
        onRefresh = { onEvent(ShippingContract.Event.OnRefresh) }
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().padding(15.mdp)) {
                // A null warehouse gives an empty subtitle, not a missing one.
                TopBar(
                    title = "Shipping",
                    subtitle = state.warehouse?.name ?: "",
                    onBack = { onEvent(ShippingContract.Event.OnNavBack) }
                )
                Spacer(modifier = Modifier.height(10.mdp))
                // Every text change sends OnSearch with the raw text. The spinner shows only when
                // loading equals Loading.SEARCHING, so other loading kinds do not show it here.
                SearchInput(
                    keyword = state.keyword,
                    onValueChange = { onEvent(ShippingContract.Event.OnSearch(it.text)) },
                    loading = state.loading == Loading.SEARCHING,
                    onSort = { onEvent(ShippingContract.Event.OnShowSortList(true)) },
                    lockKeyboard = state.lockKeyboard
                )
                Spacer(modifier = Modifier.height(15.mdp))
                // The list only reports reaching its end through OnReachEnd; whether more rows
                // load is up to the view model.
                MyLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    items = state.shippingList,
                    itemContent = { _, row -> ShippingItem(row, onEvent) },
                    onReachEnd = { onEvent(ShippingContract.Event.OnReachEnd) }
                )
            }
            // The button sits in the outer Box, so it floats over the Column at the bottom end; it
            // opens DriverSheet in create mode.
            FloatingActionButton(
                onClick = { onEvent(ShippingContract.Event.OnShowCreateShipping(true)) },
                modifier = Modifier.align(Alignment.BottomEnd).padding(12.mdp),
                shape = CircleShape,
                containerColor = Primary,
                contentColor = Color.White
            ) {
                Icon(imageVector = Icons.Default.Add, contentDescription = "Create Shipping")
            }
        }
    }
    // The sort sheet shows while showSortList is true; both dismissing and choosing send events,
    // and the view model decides when to hide it.
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { onEvent(ShippingContract.Event.OnShowSortList(false)) },
            sortOptions = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onEvent(ShippingContract.Event.OnChangeSort(it)) }
        )
    }
    // Each of these checks State itself to decide whether to show anything, so they are called on
    // every composition without conditions.
    DriverSheet(state, onEvent)
    PalletQuantitySheet(state, onEvent)
    ShippingDialogs(state, onEvent)
}

/**
 * Only codes 0, 1 and 2 have labels; 3, null and any other code give "", which ShippingItem turns
 * into a null title. For example, a status 3 row has no title but still offers "Send To RS".
 */
private fun statusText(status: Int?) = when (status) {
    0 -> "wait for confirm"
    1 -> "wait for invoice"
    2 -> "wait for confirm pallet"
    else -> ""
}

/**
 * A shipping card: its status, number, date and driver, then the actions its status allows.
 */
@Composable
fun ShippingItem(row: ShippingRow, onEvent: (ShippingContract.Event) -> Unit) {
    Column {
        MainListItem(
            onClick = { onEvent(ShippingContract.Event.OnShippingClick(row)) },
            title = statusText(row.shippingStatus).ifEmpty { null },
            copyValue = "#${row.shippingNumber ?: ""}",
            detail1 = BaseListItemModel("Date", listOfNotNull(row.date, row.time).joinToString(" "), R.drawable.vuesax_linear_calendar_2),
            detail2 = BaseListItemModel("Driver", row.driverFullName ?: "", R.drawable.user_square),
            detail3 = BaseListItemModel("Driver ID", row.driverTin ?: "", R.drawable.vuesax_linear_user_tag),
            detail4 = BaseListItemModel("Car No.", row.carNumber ?: "", R.drawable.barcode),
            detail5 = BaseListItemModel("Trailer No.", row.trailerNumber ?: "", R.drawable.vuesax_linear_box),
            expanded = false
        )
        // Edit Driver comes first for every status. Each ActionButton takes weight 1, so buttons
        // split the width equally: thirds for status 0 or 1, halves for 2 or 3, and the full width
        // for any other status.
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 5.mdp)) {
            ActionButton("Edit Driver", R.drawable.edit, Orange) { onEvent(ShippingContract.Event.OnShowEditDriver(row)) }
            when (row.shippingStatus) {
                0 -> {
                    ActionButton("Pallets", R.drawable.pallet, Primary) { onEvent(ShippingContract.Event.OnShowPallets(row)) }
                    ActionButton("Confirm", R.drawable.tick, Green) { onEvent(ShippingContract.Event.OnShowConfirm(row)) }
                }

                1 -> {
                    ActionButton("Invoice", R.drawable.receipt_2, Green) { onEvent(ShippingContract.Event.OnShowInvoice(row)) }
                    ActionButton("UnConfirm", R.drawable.tick, Red) { onEvent(ShippingContract.Event.OnShowRollback(row)) }
                }

                // This sends the same OnShippingClick as tapping the card; it has no event of its
                // own.
                2 -> ActionButton("Confirm Pallet", R.drawable.pallet, Green) { onEvent(ShippingContract.Event.OnShippingClick(row)) }
                3 -> ActionButton("Send To RS", R.drawable.tick, Green) { onEvent(ShippingContract.Event.OnShowRsInterface(row)) }
                else -> Unit
            }
        }
        Spacer(modifier = Modifier.height(10.mdp))
    }
}

/**
 * The RowScope receiver is what allows weight(1f), so this can only be called inside a Row. The
 * outer padding comes before clip, leaving a gap outside the tinted shape. Clip comes before
 * background and clickable, so the tint and the touch ripple both follow the rounded corners. The
 * inner padding comes after clickable, so the padded area also takes taps.
 */
@Composable
private fun RowScope.ActionButton(title: String, icon: Int, color: Color, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .weight(1f)
            .padding(2.mdp)
            .clip(RoundedCornerShape(6.mdp))
            .background(color.copy(alpha = 0.15f))
            .clickable(onClick = onClick)
            .padding(8.mdp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MyIcon(iconRes = icon, showBorder = false, size = 18.mdp)
        MyText(text = title, color = color, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * Create a shipping, or edit the driver of one: driver id (looked up on enter), name, car and
 * trailer.
 */
@Composable
private fun DriverSheet(state: ShippingContract.State, onEvent: (ShippingContract.Event) -> Unit) {
    // A non-null selectedForUpdateDriver selects edit mode. If the create flag is also set, edit
    // mode still wins for the title and the dismiss event. Both modes send the same OnSaveDriver,
    // so the view model has to tell them apart from State. The spinner covers both the create and
    // the update flag.
    val editing = state.selectedForUpdateDriver
    if (!state.showCreateShippingDialog && editing == null) return
    BaseSheet(
        onDismiss = {
            if (editing != null) onEvent(ShippingContract.Event.OnShowEditDriver(null))
            else onEvent(ShippingContract.Event.OnShowCreateShipping(false))
        },
        title = if (editing != null) "Edit Driver of [${editing.shippingNumber ?: ""}]" else "Create Shipping",
        onConfirm = { onEvent(ShippingContract.Event.OnSaveDriver) },
        isLoading = state.isCreatingShipping || state.isUpdatingDriver
    ) {
        TitleView(title = "Driver Tin")
        // The search icon and onAny both send OnSearchDriver, so the driver lookup has two
        // triggers that the view model handles the same way.
        InputTextField(
            value = state.driverTin,
            onValueChange = { onEvent(ShippingContract.Event.OnDriverTinChange(it)) },
            trailingIcon = R.drawable.vuesax_linear_search_normal,
            onTrailingIconClick = { onEvent(ShippingContract.Event.OnSearchDriver) },
            onAny = { onEvent(ShippingContract.Event.OnSearchDriver) },
            isLoading = state.isDriverLoading,
            allowNonDigits = true
        )
        Spacer(modifier = Modifier.height(10.mdp))
        TitleView(title = "Driver")
        InputTextField(value = state.driverName, onValueChange = { onEvent(ShippingContract.Event.OnDriverNameChange(it)) }, allowNonDigits = true)
        Spacer(modifier = Modifier.height(10.mdp))
        TitleView(title = "Car No.")
        InputTextField(value = state.carNumber, onValueChange = { onEvent(ShippingContract.Event.OnCarNumberChange(it)) }, allowNonDigits = true)
        Spacer(modifier = Modifier.height(10.mdp))
        // Only the trailer title passes isRequired = false.
        TitleView(title = "Trailer No.", isRequired = false)
        InputTextField(value = state.trailerNumber, onValueChange = { onEvent(ShippingContract.Event.OnTrailerNumberChange(it)) }, allowNonDigits = true)
    }
}

/**
 * The pallet quantities of one shipping, grouped by customer, with add, edit and delete.
 */
@Composable
private fun PalletQuantitySheet(state: ShippingContract.State, onEvent: (ShippingContract.Event) -> Unit) {
    // Without a shippingForPallet nothing is shown. Only one branch of the when composes, in this
    // order: the add sheet wins over the update sheet, and the update sheet wins over the list.
    // Closing the add or update sheet returns to the list as long as shippingForPallet stays set.
    val shipping = state.shippingForPallet ?: return
    when {
        state.showAddPalletDialog -> BaseSheet(
            onDismiss = { onEvent(ShippingContract.Event.OnShowAddPallet(false)) },
            title = "Add Pallet",
            onConfirm = { onEvent(ShippingContract.Event.OnAddPallet) },
            isLoading = state.isAddingPallet
        ) {
            TitleView(title = "Customer")
            ComboBox(modifier = Modifier.semantics { contentDescription = "Customer" }, items = state.customers, selectable = state.selectedCustomer) {
                onEvent(ShippingContract.Event.OnSelectCustomer(it))
            }
            PalletFields(state, onEvent)
        }

        // The update sheet needs both the edit flag and a selected pallet. The delete dialog uses
        // the same selectedPallet.
        state.startEditPallet && state.selectedPallet != null -> BaseSheet(
            onDismiss = { onEvent(ShippingContract.Event.OnShowUpdatePallet(null)) },
            title = "Update Pallet Quantity",
            onConfirm = { onEvent(ShippingContract.Event.OnUpdatePallet) },
            isLoading = state.shippingPalletIsLoading
        ) {
            // The customer cannot be changed when updating, so it is shown as text and not as a
            // ComboBox.
            MyText(text = state.selectedPallet.customerName ?: "", fontWeight = FontWeight.SemiBold)
            PalletFields(state, onEvent)
        }

        else -> BaseSheet(
            onDismiss = { onEvent(ShippingContract.Event.OnShowPallets(null)) },
            title = "Pallets of #${shipping.shippingNumber ?: ""}",
            confirmText = "Add Pallet",
            onConfirm = { onEvent(ShippingContract.Event.OnShowAddPallet(true)) },
            cancelText = "Close"
        ) {
            // The height cap of 400 keeps the list bounded inside the sheet, so a long list
            // scrolls in place.
            LazyColumn(modifier = Modifier.heightIn(max = 400.mdp)) {
                // groupBy keeps customers in the order they first appear, and rows with a null
                // customer name form one group titled "". For example, rows for A, B, A give two
                // cards: A with two rows, then B with one.
                items(state.palletRows.groupBy { it.customerName }.toList()) { (customer, list) ->
                    GroupedPalletQuantity(
                        title = customer ?: "",
                        list = list,
                        onEdit = { onEvent(ShippingContract.Event.OnShowUpdatePallet(it)) },
                        onDelete = { onEvent(ShippingContract.Event.OnShowConfirmDeletePallet(it)) }
                    )
                    Spacer(modifier = Modifier.height(5.mdp))
                }
            }
        }
    }
}

/**
 * The add and update sheets share these fields, so both read and write the same
 * selectedPalletType, selectedPalletStatus and quantity in State.
 */
@Composable
private fun PalletFields(state: ShippingContract.State, onEvent: (ShippingContract.Event) -> Unit) {
    Spacer(modifier = Modifier.height(10.mdp))
    TitleView(title = "Pallet Type")
    ComboBox(modifier = Modifier.semantics { contentDescription = "Pallet Type" }, items = state.palletTypes, selectable = state.selectedPalletType) {
        onEvent(ShippingContract.Event.OnSelectPalletType(it))
    }
    Spacer(modifier = Modifier.height(10.mdp))
    TitleView(title = "Pallet Status")
    ComboBox(modifier = Modifier.semantics { contentDescription = "Pallet Status" }, items = state.palletStatuses, selectable = state.selectedPalletStatus) {
        onEvent(ShippingContract.Event.OnSelectPalletStatus(it))
    }
    Spacer(modifier = Modifier.height(10.mdp))
    TitleView(title = "Quantity")
    InputTextField(
        value = state.quantity,
        onValueChange = { onEvent(ShippingContract.Event.OnQuantityChange(it)) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
    )
}

/**
 * One customer's pallet quantities: a row per pallet type and status, each with edit and delete.
 */
@Composable
fun GroupedPalletQuantity(
    title: String,
    list: List<PalletInShippingRow>,
    onEdit: (PalletInShippingRow) -> Unit,
    onDelete: (PalletInShippingRow) -> Unit
) {
    // Clip comes before background, so the tinted card has rounded corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.mdp))
            .background(PrimaryContainer)
            .padding(10.mdp)
    ) {
        MyText(text = title, fontWeight = FontWeight.Bold)
        // Every row of the group is composed here with forEach, not lazily; only the outer list is
        // lazy.
        list.forEach { pallet ->
            Row(modifier = Modifier.fillMaxWidth().padding(top = 5.mdp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) takes the leftover width, which pushes the quantity and both icons to
                // the right end.
                MyText(
                    text = "${pallet.palletTypeTitle ?: ""} / ${pallet.palletStatusTitle ?: ""}",
                    modifier = Modifier.weight(1f)
                )
                MyText(text = pallet.palletQuantity.toString(), fontWeight = FontWeight.Bold, color = Primary)
                MyIcon(
                    modifier = Modifier.semantics { contentDescription = "Edit Pallet" },
                    iconRes = R.drawable.edit, showBorder = false, onClick = { onEdit(pallet) }
                )
                MyIcon(
                    modifier = Modifier.semantics { contentDescription = "Delete Pallet" },
                    iconRes = R.drawable.vuesax_linear_trash, showBorder = false, onClick = { onDelete(pallet) }
                )
            }
        }
    }
}

/**
 * The dialogs do not exclude each other: each one shows whenever its own State field is set, and
 * each dismiss sends its event with null so the view model clears that field.
 */
@Composable
private fun ShippingDialogs(state: ShippingContract.State, onEvent: (ShippingContract.Event) -> Unit) {
    state.shippingToConfirm?.let {
        ConfirmDialog(
            onDismiss = { onEvent(ShippingContract.Event.OnShowConfirm(null)) },
            message = "Are you sure to confirm shipping ${it.shippingNumber ?: ""}?",
            isLoading = state.isConfirmingShipping,
            onConfirm = { onEvent(ShippingContract.Event.OnConfirm) }
        )
    }
    state.rollbackShipping?.let {
        ConfirmDialog(
            onDismiss = { onEvent(ShippingContract.Event.OnShowRollback(null)) },
            message = "Are you sure to unconfirm this shipping ${it.shippingNumber ?: ""}?",
            isLoading = state.isRollingBack,
            onConfirm = { onEvent(ShippingContract.Event.OnRollback) }
        )
    }
    // The message comes from invoiceMessage, so the same dialog can show either the pending-pallet
    // list or a plain question; both send OnCreateInvoice on confirm.
    state.shippingToInvoice?.let {
        ConfirmDialog(
            onDismiss = { onEvent(ShippingContract.Event.OnShowInvoice(null)) },
            message = invoiceMessage(state, it),
            isLoading = state.isCreatingInvoice,
            onConfirm = { onEvent(ShippingContract.Event.OnCreateInvoice) }
        )
    }
    state.rsInterfaceShipping?.let {
        ConfirmDialog(
            onDismiss = { onEvent(ShippingContract.Event.OnShowRsInterface(null)) },
            message = "Are you sure to send shipping ${it.shippingNumber ?: ""} to RS?",
            isLoading = state.isCreatingRSInterface,
            onConfirm = { onEvent(ShippingContract.Event.OnCreateRSInterface) }
        )
    }
    // Deleting needs both the flag and a selected pallet. The selected pallet is shared with the
    // update sheet.
    if (state.showDeletePalletDialog && state.selectedPallet != null) {
        ConfirmDialog(
            onDismiss = { onEvent(ShippingContract.Event.OnShowConfirmDeletePallet(null)) },
            message = "Are you sure you want to delete this pallet?",
            isLoading = state.isDeletingPallet,
            onConfirm = { onEvent(ShippingContract.Event.OnDeletePallet) }
        )
    }
}

/**
 * With pending pallets, the invoice prompt lists them grouped by customer name in first-seen
 * order, each with its count; otherwise it is a plain confirmation.
 */
private fun invoiceMessage(state: ShippingContract.State, shipping: ShippingRow): AnnotatedString = buildAnnotatedString {
    // The pending list is used only when selectedShipping has the same shippingID as the shipping
    // being invoiced, so pending pallets loaded for a different shipping are not shown here.
    val pending = state.customerPalletsIsNotInShipping
    if (pending.isNotEmpty() && state.selectedShipping?.shippingID == shipping.shippingID) {
        append("Some pallets are still pending for the following stores.\n")
        // For example, pending pallets for customers X, X and Y give "• X [2]" and then "• Y [1]";
        // in that case no question text is added.
        pending.groupBy { it.customerName }.forEach { (customer, pallets) ->
            append("\u2022 ${customer ?: ""} [")
            // withStyle applies the bold Primary style only to the count, and the brackets around
            // it stay plain.
            withStyle(SpanStyle(color = Primary, fontWeight = FontWeight.Bold)) { append(pallets.size.toString()) }
            append("]\n")
        }
    } else {
        append("Are you sure to create invoice for shipping ${shipping.shippingNumber ?: ""}?")
    }
}
