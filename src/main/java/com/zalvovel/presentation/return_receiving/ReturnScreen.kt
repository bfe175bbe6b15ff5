/*
 * Lists the warehouse's return receivings and lets the user add, open, finalize and remove them,
 * each action going to ReturnViewModel as a ReturnReceivingContract event. ReturnScreen collects
 * the view model's effects for navigation and hands state and setEvent to ReturnContent.
 * ReturnContent draws the search and sort bar, the ReturnItem list and a row counter, with the
 * confirm dialogs, the sort sheet and AddReturnSheet on top. AddReturnSheet edits the new return's
 * fields held in state and opens its own owner, orderer and date pickers. Each overlay is shown by
 * a flag or a nullable row in state and closed by the event that clears it.
 */
package com.zalvovel.presentation.return_receiving

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.return_receiving.models.CustomerRow
import com.zalvovel.data.return_receiving.models.OwnerInfoRow
import com.zalvovel.data.return_receiving.models.ReturnRow
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.BaseSheet
import com.zalvovel.presentation.common.composables.ConfirmDialog
import com.zalvovel.presentation.common.composables.DatePickerDialog
import com.zalvovel.presentation.common.composables.InputTextField
import com.zalvovel.presentation.common.composables.ListSheet
import com.zalvovel.presentation.common.composables.MainListItem
import com.zalvovel.presentation.common.composables.MyIcon
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TitleView
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Selectable
import com.zalvovel.presentation.destinations.ReturnDetailScreenDestination
import com.zalvovel.presentation.return_receiving.contracts.ReturnReceivingContract
import com.zalvovel.presentation.return_receiving.viewmodels.ReturnViewModel
import com.zalvovel.ui.theme.Red
import org.koin.androidx.compose.koinViewModel

@Composable
fun ReturnScreen(navigator: DestinationsNavigator, viewModel: ReturnViewModel = koinViewModel()) {
    val state = viewModel.state
    val onEvent = viewModel::setEvent

    // Keyed on a constant, the collector starts once each time the screen enters composition.
    // NavToDetail opens the detail screen with the row that was tapped.
    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect { effect ->
            when (effect) {
                ReturnReceivingContract.Effect.NavBack -> navigator.navigateUp()
                is ReturnReceivingContract.Effect.NavToDetail -> navigator.navigate(ReturnDetailScreenDestination(effect.row))
            }
        }
    }

    ReturnContent(state, onEvent)
}

@Composable
fun ReturnContent(
    state: ReturnReceivingContract.State = ReturnReceivingContract.State(),
    onEvent: (ReturnReceivingContract.Event) -> Unit = {},
) {
    val listState = rememberLazyListState()
    // derivedStateOf reads the list layout but notifies readers only when the index changes, not
    // on every scroll frame. With items 3 to 7 on screen it is 7; with nothing visible it is 0.
    val lastVisible by remember { derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 } }

    // Loads again whenever the screen comes back, so a finalized detail shows in the list.
    LaunchedEffect(Unit) {
        onEvent(ReturnReceivingContract.Event.FetchData)
    }

    // loading takes the whole Loading value, while the search field below spins only when that
    // value is SEARCHING. Pull to refresh sends OnRefresh.
    MyScaffold(
        loading = state.isDataLoading,
        error = state.errorMessage,
        onDismissError = { onEvent(ReturnReceivingContract.Event.CloseError) },
        toast = state.successMessage,
        onHideToast = { onEvent(ReturnReceivingContract.Event.CloseToast) },
        onRefresh = { onEvent(ReturnReceivingContract.Event.OnRefresh) },
    ) {
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().padding(15.mdp)) {
                // The top bar's action icon opens the add sheet by sending OnShowAddDialog(true).
                TopBar(
                    title = "Return",
                    onBack = { onEvent(ReturnReceivingContract.Event.OnNavBack) },
                    subtitle = state.warehouse?.name.orEmpty(),
                    icon = R.drawable.box_add_svgrepo_com,
                    onAction = { onEvent(ReturnReceivingContract.Event.OnShowAddDialog(true)) },
                )
                Spacer(Modifier.height(10.mdp))
                // Each change sends the plain text as OnSearch. Typing is locked while
                // state.isLoading is true.
                SearchInput(
                    keyword = state.keyword,
                    onValueChange = { onEvent(ReturnReceivingContract.Event.OnSearch(it.text)) },
                    loading = state.isDataLoading == Loading.SEARCHING,
                    onSort = { onEvent(ReturnReceivingContract.Event.OnShowSortList(true)) },
                    lockKeyboard = state.isLoading,
                )
                Spacer(Modifier.height(10.mdp))
                // listState is shared with the row counter below. onReachEnd sends OnReachEnd, so
                // fetching the next page is left to the view model.
                MyLazyColumn(
                    items = state.list,
                    itemContent = { _, row -> ReturnItem(row, onEvent) },
                    state = listState,
                    onReachEnd = { onEvent(ReturnReceivingContract.Event.OnReachEnd) },
                )
            }
            // The counter is placed in the Box over the column at the bottom center. It receives
            // the last visible index, the number of loaded rows and totalCount.
            RowCountView(Modifier.align(Alignment.BottomCenter), lastVisible, state.list.size, state.totalCount)
        }
    }

    // While itemToDelete is set, this dialog names the row's receiving number, or shows an empty
    // name when that is null. Dismissing sends OnDelete(null) to clear the row, and isRemoving
    // drives the dialog's loading state.
    state.itemToDelete?.let {
        ConfirmDialog(
            onDismiss = { onEvent(ReturnReceivingContract.Event.OnDelete(null)) },
            message = "Are you sure to remove [${it.receivingNumber.orEmpty()}] from return list?",
            color = Red,
            isLoading = state.isRemoving,
            onConfirm = { onEvent(ReturnReceivingContract.Event.OnConfirmDelete) },
        )
    }
    // Finalizing follows the same pattern: finalizeReturn holds the row, OnFinalize(null) clears
    // it, and OnConfirmFinalize acts on it with isFinalizeLoading as the loading flag.
    state.finalizeReturn?.let {
        ConfirmDialog(
            onDismiss = { onEvent(ReturnReceivingContract.Event.OnFinalize(null)) },
            message = "Are you sure to finalize [${it.receivingNumber.orEmpty()}]?",
            isLoading = state.isFinalizeLoading,
            onConfirm = { onEvent(ReturnReceivingContract.Event.OnConfirmFinalize) },
        )
    }
    // Choosing an option sends OnSortChange; closing the sheet sends OnShowSortList(false).
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { onEvent(ReturnReceivingContract.Event.OnShowSortList(false)) },
            sortOptions = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onEvent(ReturnReceivingContract.Event.OnSortChange(it)) },
        )
    }
    // The add sheet and its pickers are composed only while showAddDialog is true.
    if (state.showAddDialog) AddReturnSheet(state, onEvent)
}

/** A return: its number and reference, the orderer and date; an open one can be finalized or removed. */
@Composable
fun ReturnItem(row: ReturnRow, onEvent: (ReturnReceivingContract.Event) -> Unit) {
    // isFinalized is nullable, so a row with null counts as open and still gets the finalize and
    // remove icons. Only true hides them, by passing null as the trailing content.
    val open = row.isFinalized != true
    MainListItem(
        onClick = { onEvent(ReturnReceivingContract.Event.OnNavToDetail(row)) },
        title = row.receivingNumber,
        copyValue = row.referenceNumber,
        detail1 = BaseListItemModel("Orderer", row.partnerName.orEmpty(), R.drawable.user_square),
        detail2 = BaseListItemModel("Orderer Code", row.partnerCode.orEmpty(), R.drawable.vuesax_linear_user_tag),
        detail3 = BaseListItemModel("Receiving Date", row.date.orEmpty(), R.drawable.vuesax_linear_calendar_2),
        totalLabel = "Rows",
        totalValue = row.totalValue?.removeZeroDecimal().orEmpty(),
        scanLabel = "Sum Qty",
        scanValue = row.sumQuantity?.removeZeroDecimal().orEmpty(),
        trailingContent = if (open) {
            {
                // The tick asks to finalize and the trash asks to remove. Both only put the row in
                // state, which opens the matching confirm dialog in ReturnContent.
                MyIcon(iconRes = R.drawable.tick, onClick = { onEvent(ReturnReceivingContract.Event.OnFinalize(row)) })
                MyIcon(iconRes = R.drawable.trash, tint = Red, onClick = { onEvent(ReturnReceivingContract.Event.OnDelete(row)) })
            }
        } else null,
    )
}

/** Nothing chosen yet: ListSheet needs some item to compare its rows with. */
private val nothing = object : Selectable {
    override fun string() = ""
}

/** The new return: reference number, owner, the owner's customer (orderer) and receiving date. */
@Composable
fun AddReturnSheet(state: ReturnReceivingContract.State, onEvent: (ReturnReceivingContract.Event) -> Unit) {
    // Dismissing the sheet and pressing Cancel both send OnShowAddDialog(false). Confirm sends
    // OnSave, and isSaving shows the sheet's loading state.
    BaseSheet(
        onDismiss = { onEvent(ReturnReceivingContract.Event.OnShowAddDialog(false)) },
        title = "Add Return",
        onConfirm = { onEvent(ReturnReceivingContract.Event.OnSave) },
        isLoading = state.isSaving,
        onCancel = { onEvent(ReturnReceivingContract.Event.OnShowAddDialog(false)) },
    ) {
        Column(Modifier.padding(horizontal = 24.mdp)) {
            TitleView(title = "Reference Number")
            InputTextField(
                value = state.referenceNumber,
                onValueChange = { onEvent(ReturnReceivingContract.Event.OnReferenceNumberChange(it)) },
                leadingIcon = R.drawable.hashtag,
                allowNonDigits = true,
            )
            Spacer(Modifier.height(10.mdp))
            TitleView(title = "Owner")
            // The field is read-only with an empty onValueChange, so its value changes only by
            // picking an owner; a tap opens the owner list. The text is rebuilt from the chosen
            // owner's string() on each composition and is empty while none is chosen.
            InputTextField(
                value = TextFieldValue(state.selectedOwnerInfo?.string().orEmpty()),
                onValueChange = {},
                onClick = { onEvent(ReturnReceivingContract.Event.OnShowOwnerList(true)) },
                leadingIcon = R.drawable.vuesax_linear_user_tag,
                readOnly = true,
            )
            Spacer(Modifier.height(10.mdp))
            TitleView(title = "Orderer")
            // The orderer field works like the owner field, for the customer picked from
            // customersList.
            InputTextField(
                value = TextFieldValue(state.customer?.string().orEmpty()),
                onValueChange = {},
                onClick = { onEvent(ReturnReceivingContract.Event.OnShowCustomerList(true)) },
                leadingIcon = R.drawable.user_square,
                readOnly = true,
            )
            Spacer(Modifier.height(10.mdp))
            TitleView(title = "Receive Date")
            // The date field shows receivingDate, the string last sent by the date picker, which
            // is empty until one is chosen.
            InputTextField(
                value = TextFieldValue(state.receivingDate),
                onValueChange = {},
                onClick = { onEvent(ReturnReceivingContract.Event.OnShowDatePicker(true)) },
                leadingIcon = R.drawable.vuesax_linear_calendar_2,
                readOnly = true,
            )
            Spacer(Modifier.height(10.mdp))
        }
    }
    // The sheet is typed as Selectable so the nothing placeholder can stand in when no owner is
    // chosen. onSelect casts back to OwnerInfoRow, which holds because every item comes from
    // ownerInfoList. The sheet sits outside BaseSheet and is shown by showOwnerList.
    ListSheet<Selectable>(
        visible = state.showOwnerList,
        title = "Owner",
        onDismiss = { onEvent(ReturnReceivingContract.Event.OnShowOwnerList(false)) },
        list = state.ownerInfoList,
        selectedItem = state.selectedOwnerInfo ?: nothing,
        onSelect = { onEvent(ReturnReceivingContract.Event.OnSelectOwner(it as OwnerInfoRow)) },
    )
    // The orderer list adds a search box. Its cast to CustomerRow holds for the same reason, since
    // its items come from customersList.
    ListSheet<Selectable>(
        visible = state.showCustomerList,
        title = "Orderer",
        onDismiss = { onEvent(ReturnReceivingContract.Event.OnShowCustomerList(false)) },
        list = state.customersList,
        selectedItem = state.customer ?: nothing,
        withSearch = true,
        onSelect = { onEvent(ReturnReceivingContract.Event.OnSelectCustomer(it as CustomerRow)) },
    )
    if (state.showDatePicker) {
        // onSave's first value is sent as OnDateChange and its second is ignored. The stored
        // string also seeds the picker through date when it opens again.
        DatePickerDialog(
            onDismiss = { onEvent(ReturnReceivingContract.Event.OnShowDatePicker(false)) },
            date = state.receivingDate,
            onSave = { iso, _ -> onEvent(ReturnReceivingContract.Event.OnDateChange(iso)) },
        )
    }
}
