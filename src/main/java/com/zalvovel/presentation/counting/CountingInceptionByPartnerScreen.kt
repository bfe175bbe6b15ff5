/*
 * Shows the counting-inception screen for one product received from a partner, with a form for
 * counting it, the list of counts already made, and dialogs for dates, deletion, submission and
 * editing. The screen composable gets its view model from Koin, built with the received detail row
 * and supplier name. It collects one-off effects from the view model and hands everything else to
 * a stateless content composable. That content draws only from the State object and reports each
 * user action back as an Event, so all changes go through the view model. The product row's
 * isWeight flag chooses between a weight-based layout and a piece-based layout with quantity, pack
 * and PCB fields. A bottom sheet for editing a chosen count row is drawn after everything else.
 */
package com.zalvovel.presentation.counting

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.receiving.model.ReceivingDetailByPartnerRow
import com.zalvovel.presentation.common.composables.DatePickerDialog
import com.zalvovel.presentation.common.composables.DetailCard
import com.zalvovel.presentation.common.composables.DetailHeader
import com.zalvovel.presentation.common.composables.InputTextField
import com.zalvovel.presentation.common.composables.MyButton
import com.zalvovel.presentation.common.composables.MyIcon
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.MyText
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.counting.contracts.CountingInceptionByPartnerContract
import com.zalvovel.presentation.counting.viewmodels.CountingInceptionByPartnerViewModel
import com.zalvovel.ui.theme.Background
import com.zalvovel.ui.theme.Gray3
import com.zalvovel.ui.theme.Gray5
import com.zalvovel.ui.theme.Orange
import com.zalvovel.ui.theme.Primary
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Entry composable. Koin builds the view model with parametersOf(detail, supplier), so those two
 * values reach the view model at creation time. The default argument means callers usually pass
 * only the navigator and the two values.
 */
@Composable
fun CountingInceptionByPartnerScreen(
    navigator: DestinationsNavigator,
    detail: ReceivingDetailByPartnerRow,
    supplier: String,
    viewModel: CountingInceptionByPartnerViewModel = koinViewModel(
        parameters = { parametersOf(detail, supplier) }
    )
) {
    // State is read straight from the view model, so a change to it recomposes this composable and
    // the content below.
    val state = viewModel.state

    // The constant key makes this effect start once when the screen enters composition and keep
    // collecting until it leaves. Recomposition does not restart it, so no effect is collected
    // twice.
    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect {
            when (it) {
                // NavBack is the only effect handled. It pops this destination off the navigator's
                // back stack.
                CountingInceptionByPartnerContract.Effect.NavBack -> navigator.navigateUp()
            }
        }
    }

    // Passing viewModel::setEvent as onEvent makes the content report every action as an Event;
    // the content never changes state itself.
    CountingInceptionByPartnerContent(
        state = state,
        onEvent = viewModel::setEvent
    )
}



/**
 * Stateless body of the screen. Its default State() and no-op onEvent let it be composed with no
 * view model at all.
 */
@Composable
fun CountingInceptionByPartnerContent(
    state: CountingInceptionByPartnerContract.State = CountingInceptionByPartnerContract.State(),
    onEvent: (CountingInceptionByPartnerContract.Event) -> Unit = {}
) {
    var showDatePickerFlag by remember {
        mutableStateOf(false)
    }
    // These two values serve only as keys for the effect below. When either the quantity field
    // value or the PCB field value changes, the effect restarts.
    var quantity = state.quantity
    var quantityInPacket = state.quantityInPacket
    // For items counted by piece, derive the pack count from the quantity and the PCB
    LaunchedEffect(quantity, quantityInPacket) {
        // Runs only for piece-counted items. If countingDetailRow is null, the comparison with
        // false fails and nothing happens. The row is not a key, so when it loads later the pack
        // count is recomputed only at the next change to quantity or PCB.
        if (state.countingDetailRow?.isWeight == false) {
            // An empty or non-numeric PCB counts as 1.0 and an empty or non-numeric quantity
            // counts as 0.0, so parsing never throws here.
            val packetPerBox = state.quantityInPacket.text.toDoubleOrNull() ?: 1.0
            val totalPackets = state.quantity.text.toDoubleOrNull() ?: 0.0

            // The pack count is the whole number of packs, cut toward zero. For example, PCB "12"
            // and quantity "50" give 50 / 12 = 4.17, which becomes "4". PCB "12" with an empty
            // quantity gives "0". The result is sent as OnChangeBoxQuantity, so it replaces any
            // pack value the user typed.
            if (packetPerBox > 1){
                onEvent(
                    CountingInceptionByPartnerContract.Event.OnChangeBoxQuantity(
                        TextFieldValue((totalPackets / packetPerBox).toInt().toString())
                    )
                )
            }else{
                // A PCB of 1, 0, a negative number or one that can't be parsed always gives a pack
                // count of "1", whatever the quantity is.
                onEvent(
                    CountingInceptionByPartnerContract.Event.OnChangeBoxQuantity(
                        TextFieldValue("1")
                    )
                )
            }


        }
    }


    // The scaffold shows loading, error and toast state. Dismissing the error, hiding the toast
    // and refreshing each map to a single Event.
    MyScaffold(
        loading = state.loadingState,
        error = state.error,
        onDismissError = { onEvent(CountingInceptionByPartnerContract.Event.CloseError) },
        toast = state.toast,
        onHideToast = { onEvent(CountingInceptionByPartnerContract.Event.HideToast) },
        onRefresh = { onEvent(CountingInceptionByPartnerContract.Event.OnRefresh) }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(15.mdp)
        ) {
            // The tick action is enabled only when at least one count row exists. Tapping it opens
            // the submit confirmation instead of submitting at once. The subtitle shows an empty
            // string when no warehouse is set.
            TopBar(
                title = state.supplier,
                onBack = { onEvent(CountingInceptionByPartnerContract.Event.OnBack) },
                subtitle =  state.warehouse?.name ?: "",
                label = stringResource(R.string.counting_inception) + " By Sender",
                icon = R.drawable.tick,
                enabled = state.details.isNotEmpty(),
                onAction = { onEvent(CountingInceptionByPartnerContract.Event.OnShowConfirmDialog(true)) }
            )
            Spacer(modifier = Modifier.height(20.mdp))

            // Weight layout only when the row is present and isWeight is true. A null row falls
            // through to the piece-based branch below.
            if (state.countingDetailRow?.isWeight == true) {
                // Items are numbered in reverse: with 3 rows the first shows 3 and the last shows
                // 1. An item is marked selected when it equals selectedItem. The first callback
                // sends SelectToEdit, which drives the edit sheet, and the second sends
                // OnSelectedItem, which drives the delete dialog.
                MyLazyColumn(
                    items = state.details,
                    itemContent = { index, item ->
                        CountingInceptionDetailItem(
                            state.details.size - index,
                            item,
                            true,
                            state.selectedItem == item,
                            { onEvent(CountingInceptionByPartnerContract.Event.SelectToEdit(item)) },
                            { onEvent(CountingInceptionByPartnerContract.Event.OnSelectedItem(item)) }
                        )
                    },
                    stickyHeaderContent = {
                        Column {
                            // In this branch the row is known to be non-null, because isWeight ==
                            // true can't hold for null. The two empty lambdas give this header
                            // item no actions.
                            CountingPartnerProductItem(
                                state.countingDetailRow,
                                false,
                                state.countQuantity,
                                {},
                                {}
                            )
                            Spacer(modifier = Modifier.height(10.mdp))

                            // PCB input appears only when counting with PCB is enabled. In this
                            // weight layout it stays editable after rows exist, unlike in the
                            // piece layout.
                            if (state.enableCountWithPcb) {
                                InputTextField(
                                    value = state.quantityInPacket,
                                    onValueChange = {
                                        onEvent(CountingInceptionByPartnerContract.Event.OnChangeQuantityInPacket(it))
                                    },
                                    modifier = Modifier.fillMaxWidth(),
                                    label = stringResource(R.string.pcb),
                                    leadingIcon = R.drawable.vuesax_outline_box_tick,
                                    keyboardOptions = KeyboardOptions(
                                        keyboardType = KeyboardType.Number,
                                        imeAction = ImeAction.Next
                                    )
                                )
                                Spacer(modifier = Modifier.height(7.mdp))
                            }

                            Row(modifier = Modifier.fillMaxWidth()) {
                                // The weight field is enabled, but it becomes read-only as soon as
                                // any count row exists. The weight entered before the first add is
                                // then kept as it is.
                                InputTextField(
                                    value = state.quantity,
                                    onValueChange = {
                                        onEvent(CountingInceptionByPartnerContract.Event.OnChangeQuantity(it))
                                    },
                                    modifier = Modifier.weight(1f),
                                    label = stringResource(R.string.weight),
                                    suffix = "Kg",
                                    leadingIcon = R.drawable.box_search,
                                    enabled = true,
                                    readOnly = !state.details.isEmpty(),
                                    keyboardOptions = KeyboardOptions(
                                        keyboardType = KeyboardType.Number,
                                        imeAction = ImeAction.Next
                                    )
                                )
                            }

                            // Expiry date and batch number fields appear only for location-based
                            // counting. Each field also needs its own flag.
                            if (state.locationBase) {
                                Spacer(modifier = Modifier.height(7.mdp))
                                Row(modifier = Modifier.fillMaxWidth()) {
                                    if (state.expEnabled) {
                                        // The expiry field is read-only, so a date is chosen by
                                        // tapping the field or its icon, which opens the date
                                        // picker.
                                        InputTextField(
                                            value = state.expireDate,
                                            onValueChange = {
                                                onEvent(CountingInceptionByPartnerContract.Event.OnChangeExpireDate(it))
                                                if (it.text.isEmpty()) {
                                                    // When the field reports empty text, the stored
                                                    // selected date is cleared as well. The picker then
                                                    // opens without a preset date, because it receives
                                                    // selectedDate.ifEmpty { null }.
                                                    onEvent(CountingInceptionByPartnerContract.Event.OnSelectedDateChange(""))
                                                }
                                            },
                                            modifier = Modifier.weight(1f),
                                            onClick = {
                                                onEvent(CountingInceptionByPartnerContract.Event.OnShowDatePicker(true))
                                            },
                                            label = stringResource(R.string.exp_date),
                                            leadingIcon = R.drawable.calendar_add,
                                            onLeadingIconClick = {
                                                onEvent(CountingInceptionByPartnerContract.Event.OnShowDatePicker(true))
                                            },
                                            readOnly = true,
                                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
                                        )
                                    }
                                    if (state.expEnabled && state.batchNumberEnabled) {
                                        Spacer(modifier = Modifier.height(7.mdp))
                                    }
                                    if (state.batchNumberEnabled) {
                                        InputTextField(
                                            value = state.batchNumber,
                                            onValueChange = {
                                                onEvent(CountingInceptionByPartnerContract.Event.OnChangeBatchNumber(it))
                                            },
                                            modifier = Modifier.weight(1f),
                                            label = stringResource(R.string.batch_number),
                                            leadingIcon = R.drawable.keyboard,
                                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
                                        )
                                    }
                                }
                            }

                            // Extra spacing is added only while the add button below is shown.
                            if (state.details.isEmpty()) {
                                Spacer(modifier = Modifier.height(10.mdp))
                            }

                            // The add button shows only until the first count row exists. While
                            // isAdding is set, clicks are disabled, so repeated taps can't send
                            // duplicate add events, and a spinner replaces the plus icon.
                            AnimatedVisibility(visible = state.details.isEmpty()) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clip(RoundedCornerShape(6.mdp))
                                        .background(Primary.copy(alpha = 0.2f))
                                        .clickable(enabled = !state.isAdding) {
                                            // Weight items send OnAddWeight; the piece layout
                                            // sends OnAddClick instead.
                                            onEvent(CountingInceptionByPartnerContract.Event.OnAddWeight)
                                        }
                                        .border(1.mdp, Primary, RoundedCornerShape(6.mdp))
                                        .padding(9.mdp),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    if (state.isAdding) {
                                        CircularProgressIndicator(modifier = Modifier.size(24.mdp))
                                    } else {
                                        MyIcon(
                                            icon = Icons.Default.Add,
                                            background = Color.Transparent,
                                            tint = Primary,
                                            showBorder = false
                                        )
                                    }
                                }
                            }

                            Spacer(modifier = Modifier.height(20.mdp))

                            // Column headings for the count list appear once rows exist. The batch
                            // and expiry headings become empty strings unless both their flag and
                            // locationBase are set, which keeps the header in step with the input
                            // fields shown above.
                            AnimatedVisibility(visible = state.details.isNotEmpty()) {
                                DetailHeader(
                                    stringResource(R.string.weight),
                                    stringResource(R.string.pack),
                                    stringResource(R.string.pcb),
                                    if (state.batchNumberEnabled && state.locationBase) {
                                        stringResource(R.string.batch_number)
                                    } else "",
                                    if (state.expEnabled && state.locationBase) {
                                        stringResource(R.string.exp_date)
                                    } else ""
                                )
                            }

                            Spacer(modifier = Modifier.height(5.mdp))
                        }
                    },
                    onReachEnd = { onEvent(CountingInceptionByPartnerContract.Event.OnReachEnd) },
                    spacerSize = 5.mdp
                )
            } else {
                // Piece-based layout. It also serves while countingDetailRow is still null.
                MyLazyColumn(
                    items = state.details,
                    itemContent = { index, item ->
                        CountingInceptionDetailItem(
                            state.details.size - index,
                            item,
                            false,
                            state.selectedItem == item,
                            { onEvent(CountingInceptionByPartnerContract.Event.SelectToEdit(item)) },
                            { onEvent(CountingInceptionByPartnerContract.Event.OnSelectedItem(item)) }
                        )
                    },
                    stickyHeaderContent = {
                        Column(modifier = Modifier.background(Background)) {
                            // Unlike the weight branch, the row can be null here, so the product
                            // header is skipped until the row exists.
                            if (state.countingDetailRow != null) {
                                CountingPartnerProductItem(
                                    state.countingDetailRow,
                                    false,
                                    state.countQuantity,
                                    {},
                                    {}
                                )
                            }
                            Spacer(modifier = Modifier.height(10.mdp))

                            if (state.enableCountWithPcb) {
                                Row(modifier = Modifier.fillMaxWidth()) {
                                    // PCB becomes read-only once any count row exists. Its changes
                                    // also restart the pack calculation effect above.
                                    InputTextField(
                                        value = state.quantityInPacket,
                                        onValueChange = {
                                            onEvent(CountingInceptionByPartnerContract.Event.OnChangeQuantityInPacket(it))
                                        },
                                        modifier = Modifier.weight(1f),
                                        label = stringResource(R.string.pcb),
                                        leadingIcon = R.drawable.vuesax_outline_box_tick,
                                        readOnly = !state.details.isEmpty(),
                                        keyboardOptions = KeyboardOptions(
                                            keyboardType = KeyboardType.Number,
                                            imeAction = ImeAction.Next
                                        )
                                    )
                                }
                                Spacer(modifier = Modifier.height(7.mdp))
                            }

                            Row(modifier = Modifier.fillMaxWidth()) {
                                // Quantity edits restart the effect above, which rewrites the pack
                                // field. The field is locked once count rows exist.
                                InputTextField(
                                    value = state.quantity,
                                    onValueChange = {
                                        onEvent(CountingInceptionByPartnerContract.Event.OnChangeQuantity(it))
                                    },
                                    modifier = Modifier.weight(1f),
                                    label = stringResource(R.string.quantity),
                                    leadingIcon = R.drawable.box_search,
                                    readOnly = !state.details.isEmpty(),
                                    keyboardOptions = KeyboardOptions(
                                        keyboardType = KeyboardType.Number,
                                        imeAction = ImeAction.Next
                                    )
                                )
                                Spacer(modifier = Modifier.height(7.mdp))
                                // The pack field can be typed into, but the effect overwrites it
                                // whenever quantity or PCB changes. It too is locked once count
                                // rows exist.
                                InputTextField(
                                    value = state.boxQuantity,
                                    onValueChange = {
                                        onEvent(CountingInceptionByPartnerContract.Event.OnChangeBoxQuantity(it))
                                    },
                                    modifier = Modifier.weight(1f),
                                    label = stringResource(R.string.pack),
                                    leadingIcon = R.drawable.vuesax_linear_box,
                                    readOnly = !state.details.isEmpty(),
                                    keyboardOptions = KeyboardOptions(
                                        keyboardType = KeyboardType.Number,
                                        imeAction = ImeAction.Next
                                    )
                                )
                            }

                            // Same expiry and batch section as in the weight layout, with the same
                            // flags and the same rule for clearing the date.
                            if (state.locationBase) {
                                Spacer(modifier = Modifier.height(7.mdp))
                                Row(modifier = Modifier.fillMaxWidth()) {
                                    if (state.expEnabled) {
                                        InputTextField(
                                            value = state.expireDate,
                                            onValueChange = {
                                                onEvent(CountingInceptionByPartnerContract.Event.OnChangeExpireDate(it))
                                                if (it.text.isEmpty()) {
                                                    // Clears the stored picker date along with the text,
                                                    // so the next picker opening has no preset date.
                                                    onEvent(CountingInceptionByPartnerContract.Event.OnSelectedDateChange(""))
                                                }
                                            },
                                            modifier = Modifier.weight(1f),
                                            onClick = {
                                                onEvent(CountingInceptionByPartnerContract.Event.OnShowDatePicker(true))
                                            },
                                            label = stringResource(R.string.exp_date),
                                            leadingIcon = R.drawable.calendar_add,
                                            onLeadingIconClick = {
                                                onEvent(CountingInceptionByPartnerContract.Event.OnShowDatePicker(true))
                                            },
                                            readOnly = true,
                                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
                                        )
                                    }
                                    if (state.expEnabled && state.batchNumberEnabled) {
                                        Spacer(modifier = Modifier.height(7.mdp))
                                    }
                                    if (state.batchNumberEnabled) {
                                        InputTextField(
                                            value = state.batchNumber,
                                            onValueChange = {
                                                onEvent(CountingInceptionByPartnerContract.Event.OnChangeBatchNumber(it))
                                            },
                                            modifier = Modifier.weight(1f),
                                            label = stringResource(R.string.batch_number),
                                            leadingIcon = R.drawable.keyboard,
                                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
                                        )
                                    }
                                }
                            }

                            if (state.details.isEmpty()) {
                                Spacer(modifier = Modifier.height(10.mdp))
                            }

                            // Same add button as in the weight layout, but it sends OnAddClick.
                            // Clicks are blocked while isAdding is set.
                            AnimatedVisibility(visible = state.details.isEmpty()) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clip(RoundedCornerShape(6.mdp))
                                        .background(Color.White)
                                        .background(Primary.copy(alpha = 0.2f))
                                        .clickable(enabled = !state.isAdding) {
                                            onEvent(CountingInceptionByPartnerContract.Event.OnAddClick)
                                        }
                                        .border(1.mdp, Primary, RoundedCornerShape(6.mdp))
                                        .padding(9.mdp),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    if (state.isAdding) {
                                        CircularProgressIndicator(modifier = Modifier.size(24.mdp))
                                    } else {
                                        MyIcon(
                                            icon = Icons.Default.Add,
                                            background = Color.Transparent,
                                            tint = Primary,
                                            showBorder = false
                                        )
                                    }
                                }
                            }

                            Spacer(modifier = Modifier.height(20.mdp))

                            AnimatedVisibility(visible = state.details.isNotEmpty()) {
                                // Same headers as in the weight layout, except the first column is
                                // quantity rather than weight.
                                DetailHeader(
                                    stringResource(R.string.qty),
                                    stringResource(R.string.pack),
                                    stringResource(R.string.pcb),
                                    if (state.batchNumberEnabled && state.locationBase) {
                                        stringResource(R.string.batch_number)
                                    } else "",
                                    if (state.expEnabled && state.locationBase) {
                                        stringResource(R.string.exp_date)
                                    } else ""
                                )
                            }

                            Spacer(modifier = Modifier.height(5.mdp))
                        }
                    },
                    onReachEnd = { onEvent(CountingInceptionByPartnerContract.Event.OnReachEnd) },
                    spacerSize = 5.mdp
                )
            }
        }
    }

    // The date picker is driven by state.showDatePicker. Each open, save and dismiss goes through
    // the view model.
    if (state.showDatePicker) {
        // On save, three events are sent in order: the gregorian string becomes the expiry text,
        // the raw date becomes selectedDate, and the picker is hidden. An empty selectedDate is
        // passed as null so the picker starts with no preset date.
        DatePickerDialog(
            onDismiss = {
                onEvent(CountingInceptionByPartnerContract.Event.OnShowDatePicker(false))
            },
            onSave = { date, gregorian ->
                onEvent(
                    CountingInceptionByPartnerContract.Event.OnChangeExpireDate(
                        TextFieldValue(gregorian)
                    )
                )
                onEvent(CountingInceptionByPartnerContract.Event.OnSelectedDateChange(date))
                onEvent(CountingInceptionByPartnerContract.Event.OnShowDatePicker(false))

            },
            date = state.selectedDate.ifEmpty { null }
        )

    }

    // A non-null selectedItem shows the delete confirmation for that row. Dismissing clears the
    // selection with OnSelectedItem(null). Confirming sends OnDeleteCount with that same item, and
    // isDeleting shows progress.
    state.selectedItem?.let {
        ConfirmDialog(
            onDismiss = {
                onEvent(CountingInceptionByPartnerContract.Event.OnSelectedItem(null))
            },
            onConfirm = { onEvent(CountingInceptionByPartnerContract.Event.OnDeleteCount(it)) },
            isLoading = state.isDeleting
        )
    }

    // Submit confirmation opened from the top bar tick. Confirming sends OnSubmit, and
    // isCompleting shows progress on the dialog.
    if (state.showConfirm) {
        ConfirmDialog(
            title = "Confirm",
            message = "Are you sure to count this items?",
            color = Orange,
            isLoading = state.isCompleting,
            onDismiss = {
                onEvent(CountingInceptionByPartnerContract.Event.OnShowConfirmDialog(false))
            },
            onConfirm = { onEvent(CountingInceptionByPartnerContract.Event.OnSubmit) }
        )
    }

    // Called on every composition. It draws nothing unless a row is selected for editing.
    UpdateCountQtySheet(state, onEvent)
}

/**
 * Renders CountingInceptionContent with no arguments.
 */
@Composable
private fun CountingInceptionPreview() {
    CountingInceptionContent()
}

/**
 * Bottom sheet for editing the count quantity of one existing row. It reads the row's details from
 * selectedForEdit and the new value from countQty.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun UpdateCountQtySheet(
    state: CountingInceptionByPartnerContract.State,
    onEvent: (CountingInceptionByPartnerContract.Event) -> Unit
) {
    // The sheet state and coroutine scope are remembered only inside this check. Each time a row
    // is selected, the sheet gets fresh state, and skipPartiallyExpanded makes it open fully
    // expanded.
    if (state.selectedForEdit != null) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()

        // A swipe-down or a tap outside the sheet sends SelectToEdit(null). That clears
        // selectedForEdit, which removes the sheet from composition.
        ModalBottomSheet(
            onDismissRequest = { onEvent(CountingInceptionByPartnerContract.Event.SelectToEdit(null)) },
            sheetState = sheetState,
            containerColor = Color.White
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 24.mdp)
                    .windowInsetsPadding(WindowInsets.navigationBars)
                    .padding(bottom = 24.mdp)
            ) {

                MyText(
                    text = "Update Quantity",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(modifier = Modifier.height(10.mdp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Shows the row's current count without a trailing zero decimal. A null PCB is
                    // shown as an empty string.
                    DetailCard(
                        title = "Count Quantity",
                        detail = state.selectedForEdit.countQuantity.removeZeroDecimal(),
                        modifier = Modifier.weight(1f),
                        iconRes = R.drawable.box_search
                    )

                    Spacer(modifier = Modifier.height(5.mdp))

                    DetailCard(
                        title = "Pcb",
                        detail = state.selectedForEdit.PCB?.removeZeroDecimal() ?: "",
                        modifier = Modifier.weight(1f),
                        iconRes = R.drawable.vuesax_outline_box_tick
                    )
                }

                // The second row of cards is drawn only when the pack or the expiry date is
                // present, and each card inside it has its own null check.
                if (state.selectedForEdit.pack != null || state.selectedForEdit.expireDate != null) {
                    Spacer(modifier = Modifier.height(10.mdp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        if (state.selectedForEdit.pack != null) {
                            DetailCard(
                                title = "Pack",
                                detail = state.selectedForEdit.pack.toString(),
                                modifier = Modifier.weight(1f),
                                iconRes = R.drawable.box
                            )
                        }

                        if (state.selectedForEdit.pack != null && state.selectedForEdit.expireDate != null) {
                            Spacer(modifier = Modifier.height(5.mdp))
                        }

                        if (state.selectedForEdit.expireDate != null) {
                            DetailCard(
                                title = "Exp Date",
                                detail = state.selectedForEdit.expireDate,
                                modifier = Modifier.weight(1f),
                                iconRes = R.drawable.vuesax_linear_calendar_2
                            )
                        }
                    }
                }

                // The batch card appears only when the row has a batch number.
                if (state.selectedForEdit.batchNumber != null) {
                    Spacer(modifier = Modifier.height(10.mdp))
                    DetailCard(
                        title = "Batch No.",
                        detail = state.selectedForEdit.batchNumber ?: "",
                        iconRes = R.drawable.keyboard
                    )
                }

                Spacer(modifier = Modifier.height(10.mdp))

                val countingItemRow = state.countingDetailRow

                // A null countingDetailRow counts as not weight-based.
                val isWeight = countingItemRow?.isWeight == true

                // The new quantity can be typed only for weight items. For piece items the field
                // is disabled and shows countQty without a suffix.
                InputTextField(
                    value = state.countQty,
                    onValueChange = { onEvent(CountingInceptionByPartnerContract.Event.OnCountQtyChange(it)) },
                    suffix = if (state.countingDetailRow?.isWeight == true) " Kg" else "",
                    leadingIcon = R.drawable.box_search,
                    enabled = isWeight
                )

                Spacer(modifier = Modifier.height(15.mdp))
                Row(modifier = Modifier.fillMaxWidth()) {
                    // Cancel first hides the sheet in a coroutine, which animates it down, and
                    // only then clears the selection. Without that order the sheet would leave
                    // composition before its closing animation. invokeOnCompletion also runs if
                    // the hide is cancelled, so the selection is cleared either way.
                    MyButton(
                        modifier = Modifier.weight(1f),
                        text = "Cancel",
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Gray3,
                            contentColor = Gray5
                        ),
                        onClick = {
                            scope.launch { sheetState.hide() }.invokeOnCompletion {
                                onEvent(CountingInceptionByPartnerContract.Event.SelectToEdit(null))
                            }
                        }
                    )
                    Spacer(modifier = Modifier.height(10.mdp))

                    // Save sends OnEdit with the selected row while isEditing shows progress. The
                    // sheet stays open until selectedForEdit becomes null.
                    MyButton(
                        modifier = Modifier.weight(1f),
                        text = "Save",
                        isLoading = state.isEditing,
                        onClick = {
                            onEvent(
                                CountingInceptionByPartnerContract.Event.OnEdit(state.selectedForEdit)
                            )
                        }
                    )

                }
            }
        }
    }
}
