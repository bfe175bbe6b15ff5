/*
 * Renders counting for one task and sends every user action to the view model as a
 * CountingInceptionContract.Event. The screen composable collects one-off effects and passes the
 * view model's state down. The content composable only reads State and emits events, so it also
 * works with its default arguments. Inputs sit in the sticky header of the entries list. The date
 * picker, reason sheet, delete and completion confirms, and edit sheet are composed after the
 * scaffold and shown purely from State fields. Flags in State decide which of the PCB, pack,
 * expiry and batch fields appear.
 */
package com.zalvovel.presentation.counting

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.receiving.model.FailureReasonRow
import com.zalvovel.data.receiving.model.ReceivingDetailCountModel
import com.zalvovel.data.receiving.model.ReceivingDetailRow
import com.zalvovel.presentation.common.composables.DatePickerDialog
import com.zalvovel.presentation.common.composables.DetailHeader
import com.zalvovel.presentation.common.composables.DetailItem
import com.zalvovel.presentation.common.composables.InputTextField
import com.zalvovel.presentation.common.composables.ListSheet
import com.zalvovel.presentation.common.composables.MyButton
import com.zalvovel.presentation.common.composables.MyIcon
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.counting.contracts.CountingInceptionContract
import com.zalvovel.presentation.counting.viewmodels.CountingInceptionViewModel
import com.zalvovel.ui.theme.Background
import com.zalvovel.ui.theme.Gray3
import com.zalvovel.ui.theme.Gray5
import com.zalvovel.ui.theme.Orange
import com.zalvovel.ui.theme.Primary
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Counting one worker task; the view model is created with the task as its parameter.
 */
@Composable
fun CountingInceptionScreen(
    navigator: DestinationsNavigator,
    detail: ReceivingDetailRow,
    viewModel: CountingInceptionViewModel = koinViewModel(parameters = { parametersOf(detail) })
) {
    // The constant key starts the collector once and keeps it across recompositions; a changing
    // key would restart it. effect comes from a Channel through receiveAsFlow, so each effect
    // reaches this single collector once.
    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect(CountingInceptionScreenEffectCollector(navigator))
    }
    // viewModel.state reads a Compose MutableState, so each setState in the view model recomposes
    // this content.
    CountingInceptionContent(state = viewModel.state, onEvent = viewModel::setEvent)
}

/**
 * The task's card, the inputs of a new count entry (PCB, quantity and pack, failure reason, expiry
 * date and batch as the PCB settings allow), the add button and the entries, newest first.
 */
@Composable
fun CountingInceptionContent(
    state: CountingInceptionContract.State = CountingInceptionContract.State(),
    onEvent: (CountingInceptionContract.Event) -> Unit = {}
) {
    // A null countingDetailRow counts as not weight, so quantity falls back to a whole-number
    // field with no Kg suffix.
    val isWeight = state.countingDetailRow?.isWeight == true
    // MyScaffold is given the loading, error and toast values from State. Closing the error,
    // hiding the toast and refreshing each come back as an event.
    MyScaffold(
        loading = state.loadingState,
        error = state.error,
        onDismissError = { onEvent(CountingInceptionContract.Event.CloseError) },
        toast = state.toast,
        onHideToast = { onEvent(CountingInceptionContract.Event.HideToast) },
        onRefresh = { onEvent(CountingInceptionContract.Event.OnRefresh) }
    ) {
        Column(modifier = Modifier.fillMaxSize().padding(15.mdp)) {
            // The tick is enabled only once at least one entry exists. Tapping it only opens the
            // completion confirm below; it does not complete anything by itself.
            TopBar(
                title = state.countingDetailRow?.referenceNumber ?: "",
                onBack = { onEvent(CountingInceptionContract.Event.OnBack) },
                subtitle = state.warehouse?.name ?: "",
                label = stringResource(R.string.counting_inception),
                icon = R.drawable.tick,
                enabled = state.details.isNotEmpty(),
                onAction = { onEvent(CountingInceptionContract.Event.OnShowConfirm(true)) }
            )
            Spacer(modifier = Modifier.height(20.mdp))
            // Entries are numbered from the list size downward. With 3 entries, index 0 shows 3
            // and index 2 shows 1, so the top row carries the highest number.
            MyLazyColumn(
                items = state.details,
                itemContent = { index, item ->
                    CountingInceptionDetailItem(
                        state.details.size - index,
                        item,
                        isWeight,
                        state.selectedItem == item,
                        { onEvent(CountingInceptionContract.Event.SelectToEdit(item)) },
                        { onEvent(CountingInceptionContract.Event.OnSelectedItem(item)) }
                    )
                },
                stickyHeaderContent = {
                    Column(modifier = Modifier.background(Background)) {
                        // With no task row loaded the card is skipped; when shown, its click does
                        // nothing.
                        state.countingDetailRow?.let { CountingDetailItem(model = it, onClick = {}) }
                        Spacer(modifier = Modifier.height(10.mdp))
                        // The PCB field exists only while counting with PCB is on. pcbEnabled then
                        // decides whether it can be typed into or only read.
                        if (state.enableCountWithPcb) {
                            InputTextField(
                                value = state.quantityInPacket,
                                onValueChange = { onEvent(CountingInceptionContract.Event.OnChangeQuantityInPacket(it)) },
                                modifier = Modifier.fillMaxWidth(),
                                label = stringResource(R.string.pcb),
                                leadingIcon = R.drawable.vuesax_outline_box_tick,
                                readOnly = !state.pcbEnabled,
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next)
                            )
                            Spacer(modifier = Modifier.height(7.mdp))
                        }
                        // For weight products the quantity field becomes weight, with a decimal
                        // keyboard and a Kg suffix. Otherwise it takes whole numbers.
                        Row(modifier = Modifier.fillMaxWidth()) {
                            InputTextField(
                                value = state.quantity,
                                onValueChange = { onEvent(CountingInceptionContract.Event.OnChangeQuantity(it)) },
                                modifier = Modifier.weight(1f),
                                label = stringResource(if (isWeight) R.string.weight else R.string.quantity),
                                suffix = if (isWeight) "Kg" else "",
                                leadingIcon = R.drawable.box_search,
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = if (isWeight) KeyboardType.Decimal else KeyboardType.Number,
                                    imeAction = ImeAction.Next
                                )
                            )
                            // Both conditions must hold for the pack field. If PCB counting is
                            // off, or the product is weighed, quantity fills the row alone.
                            if (state.enableCountWithPcb && !isWeight) {
                                Spacer(modifier = Modifier.width(7.mdp))
                                InputTextField(
                                    value = state.boxQuantity,
                                    onValueChange = { onEvent(CountingInceptionContract.Event.OnChangeBoxQuantity(it)) },
                                    modifier = Modifier.weight(1f),
                                    label = stringResource(R.string.pack),
                                    leadingIcon = R.drawable.vuesax_linear_box,
                                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next)
                                )
                            }
                        }
                        // The reason field appears only when there are reasons to pick. It is
                        // read-only and empty until one is chosen, and tapping it opens the reason
                        // sheet.
                        if (state.failureReasonList.isNotEmpty()) {
                            Spacer(modifier = Modifier.height(7.mdp))
                            InputTextField(
                                value = androidx.compose.ui.text.input.TextFieldValue(
                                    state.selectedFailureReason?.failureReasonTitle ?: ""
                                ),
                                onValueChange = {},
                                onClick = { onEvent(CountingInceptionContract.Event.OnShowReasonList(true)) },
                                label = "Failure Reason",
                                leadingIcon = R.drawable.shield_warning,
                                readOnly = true
                            )
                        }
                        // Expiry and batch are asked for only when locationBase is set. Inside,
                        // each has its own flag, and the spacer between them appears only when
                        // both show.
                        if (state.locationBase) {
                            Spacer(modifier = Modifier.height(7.mdp))
                            Row(modifier = Modifier.fillMaxWidth()) {
                                if (state.expEnabled) {
                                    // Any edit other than one that empties the text is ignored; an
                                    // empty text resets the date to an empty string. Real dates
                                    // come only from the picker, opened from the field or its
                                    // icon.
                                    InputTextField(
                                        value = androidx.compose.ui.text.input.TextFieldValue(state.selectedDate),
                                        onValueChange = {
                                            if (it.text.isEmpty()) onEvent(CountingInceptionContract.Event.OnSelectedDateChange(""))
                                        },
                                        modifier = Modifier.weight(1f),
                                        onClick = { onEvent(CountingInceptionContract.Event.OnShowDatePicker(true)) },
                                        label = stringResource(R.string.exp_date),
                                        leadingIcon = R.drawable.calendar_add,
                                        onLeadingIconClick = { onEvent(CountingInceptionContract.Event.OnShowDatePicker(true)) },
                                        readOnly = true
                                    )
                                }
                                if (state.expEnabled && state.batchNumberEnabled) {
                                    Spacer(modifier = Modifier.width(7.mdp))
                                }
                                if (state.batchNumberEnabled) {
                                    InputTextField(
                                        value = state.batchNumber,
                                        onValueChange = { onEvent(CountingInceptionContract.Event.OnChangeBatchNumber(it)) },
                                        modifier = Modifier.weight(1f),
                                        label = stringResource(R.string.batch_number),
                                        leadingIcon = R.drawable.keyboard,
                                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
                                    )
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(10.mdp))
                        // Modifier order matters here. clip comes before background and clickable,
                        // so the tint and ripple stay inside the rounded corners. padding comes
                        // last, so the 9 mdp rim is tappable too. clickable is off while isAdding,
                        // so taps cannot send more OnAddClick events while one add runs.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(6.mdp))
                                .background(Primary.copy(alpha = 0.2f))
                                .clickable(enabled = !state.isAdding) { onEvent(CountingInceptionContract.Event.OnAddClick) }
                                .border(1.mdp, Primary, RoundedCornerShape(6.mdp))
                                .padding(9.mdp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The spinner takes the plus icon's place for as long as the click
                            // above is disabled.
                            if (state.isAdding) {
                                CircularProgressIndicator(modifier = Modifier.size(24.mdp))
                            } else {
                                MyIcon(icon = Icons.Default.Add, background = Color.Transparent, tint = Primary, showBorder = false)
                            }
                        }
                        Spacer(modifier = Modifier.height(20.mdp))
                        // The column titles fade in only once there are entries to label. The
                        // batch and expiry titles are blank unless locationBase and their own flag
                        // are on, the same conditions as their input fields.
                        AnimatedVisibility(visible = state.details.isNotEmpty()) {
                            DetailHeader(
                                stringResource(if (isWeight) R.string.weight else R.string.qty),
                                stringResource(R.string.pack),
                                stringResource(R.string.pcb),
                                if (state.batchNumberEnabled && state.locationBase) stringResource(R.string.batch_number) else "",
                                if (state.expEnabled && state.locationBase) stringResource(R.string.exp_date) else ""
                            )
                        }
                        Spacer(modifier = Modifier.height(5.mdp))
                    }
                },
                onReachEnd = { onEvent(CountingInceptionContract.Event.OnReachEnd) },
                spacerSize = 5.mdp
            )
        }
    }

    // An empty date is passed as null, so the picker opens with no preset. Saving sends the date,
    // then closes the picker, and the second value onSave gives is ignored.
    if (state.showDatePicker) {
        DatePickerDialog(
            onDismiss = { onEvent(CountingInceptionContract.Event.OnShowDatePicker(false)) },
            date = state.selectedDate.ifEmpty { null },
            onSave = { date, _ ->
                onEvent(CountingInceptionContract.Event.OnSelectedDateChange(date))
                onEvent(CountingInceptionContract.Event.OnShowDatePicker(false))
            }
        )
    }

    // The sheet is always composed and shown through visible. With no reason chosen, it is handed
    // a placeholder row built from 0 and an empty title, because selectedItem takes a non-null
    // value.
    ListSheet(
        visible = state.showReasonList,
        title = "Failure Reason",
        onDismiss = { onEvent(CountingInceptionContract.Event.OnShowReasonList(false)) },
        list = state.failureReasonList,
        selectedItem = state.selectedFailureReason ?: FailureReasonRow(0, ""),
        onSelect = { onEvent(CountingInceptionContract.Event.OnSelectFailureReason(it)) }
    )

    // An entry swiped for deletion opens this confirm, with no title or message given. Dismissing
    // sends null to clear the selection, and confirming passes the captured entry to
    // OnDeleteCount.
    state.selectedItem?.let {
        ConfirmDialog(
            onDismiss = { onEvent(CountingInceptionContract.Event.OnSelectedItem(null)) },
            onConfirm = { onEvent(CountingInceptionContract.Event.OnDeleteCount(it)) },
            isLoading = state.isDeleting
        )
    }

    // This completion confirm is opened from the top bar's tick. isCompleting shows the button's
    // loading state while the completion runs.
    if (state.showConfirm) {
        ConfirmDialog(
            title = "Confirm",
            message = stringResource(R.string.counting_complete_confirm),
            color = Orange,
            isLoading = state.isCompleting,
            onDismiss = { onEvent(CountingInceptionContract.Event.OnShowConfirm(false)) },
            onConfirm = { onEvent(CountingInceptionContract.Event.OnConfirm) }
        )
    }

    // Composes nothing unless an entry has been picked for editing.
    EditCountSheet(state, onEvent)
}

/**
 * One count entry: its number, quantity (in kg for weight products), pack, PCB, batch and expiry
 * date. A tap opens the edit sheet; a swipe asks to delete it.
 */
@Composable
fun CountingInceptionDetailItem(
    index: Int,
    item: ReceivingDetailCountModel,
    isWeight: Boolean,
    selected: Boolean,
    onEdit: () -> Unit,
    onDelete: () -> Unit
) {
    // The whole row takes the tap that opens the edit sheet, while the swipe inside DetailItem
    // leads to deletion. isExpanded follows the deletion selection, so the row stays marked while
    // its delete confirm is open.
    Box(modifier = Modifier.clickable { onEdit() }) {
        // Count and PCB go through removeZeroDecimal and pack is printed as it is. A null pack,
        // PCB, batch or expiry shows as empty text, and weight entries get " kg" after the count.
        DetailItem(
            index,
            item.countQuantity.removeZeroDecimal() + if (isWeight) " kg" else "",
            item.pack?.toString() ?: "",
            item.PCB?.removeZeroDecimal() ?: "",
            item.batchNumber ?: "",
            item.expireDate ?: "",
            canSwipeToEnd = true,
            isExpanded = selected,
            afterSwipToEnd = onDelete
        )
    }
}

/**
 * Shows a bottom sheet that changes one entry's count. Every way out that it offers (dismissal or
 * Cancel) sends SelectToEdit(null). skipPartiallyExpanded opens it fully at once instead of
 * halfway.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EditCountSheet(
    state: CountingInceptionContract.State,
    onEvent: (CountingInceptionContract.Event) -> Unit
) {
    // The early return keeps the sheet out of composition until an entry is selected, so selecting
    // one is what opens it.
    val item = state.selectedForEdit ?: return
    ModalBottomSheet(
        onDismissRequest = { onEvent(CountingInceptionContract.Event.SelectToEdit(null)) },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = Color.White
    ) {
        Column(modifier = Modifier.padding(horizontal = 24.mdp).padding(bottom = 24.mdp)) {
            // This edits state.countQty, not the quantity of a new entry, and it uses a decimal
            // keyboard for weight and count products alike.
            InputTextField(
                value = state.countQty,
                onValueChange = { onEvent(CountingInceptionContract.Event.OnCountQtyChange(it)) },
                label = "Count Quantity",
                suffix = if (state.countingDetailRow?.isWeight == true) " Kg" else "",
                leadingIcon = R.drawable.box_search,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
            )
            Spacer(modifier = Modifier.height(15.mdp))
            Row(modifier = Modifier.fillMaxWidth()) {
                // Cancel sends the same event as dismissing the sheet.
                MyButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.cancel),
                    colors = ButtonDefaults.buttonColors(containerColor = Gray3, contentColor = Gray5),
                    onClick = { onEvent(CountingInceptionContract.Event.SelectToEdit(null)) }
                )
                Spacer(modifier = Modifier.width(10.mdp))
                // Save passes the entry captured at the top, so the event names which entry to
                // change. While isEditing is set, MyButton shows a spinner and ignores taps.
                MyButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.save),
                    isLoading = state.isEditing,
                    onClick = { onEvent(CountingInceptionContract.Event.OnEdit(item)) }
                )
            }
        }
    }
}
