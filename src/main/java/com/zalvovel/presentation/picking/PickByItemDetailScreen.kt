/*
 * Renders the pick-by-product detail screen. It has a search bar, a header for the current product
 * and a list of orderer rows, each with its pick details, plus bottom sheets and dialogs for
 * confirming, modifying, appending and resetting picks. PickByItemDetailScreen gets a view model
 * bound to the chosen PickByItemRow, acts on its navigation effect, and passes its state to
 * PickByItemDetailContent. Everything below that reads PickByItemDetailContract.State and reports
 * user actions as Event objects through one onEvent callback. Each pick sheet or dialog appears
 * only while its selection field in the state is non-null, so an event that clears that field is
 * what closes it. Local Compose state is limited to focus requesters, sheet and scroll state, and
 * the expanded flag of each card.
 */
package com.zalvovel.presentation.picking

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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.picking.models.PickByItemRow
import com.zalvovel.data.picking.models.PickingItemByProductDetail
import com.zalvovel.data.picking.models.PickingItemByProductRow
import com.zalvovel.presentation.common.composables.ConfirmDialog
import com.zalvovel.presentation.common.composables.DetailCard
import com.zalvovel.presentation.common.composables.InputTextField
import com.zalvovel.presentation.common.composables.MyButton
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.MyText
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TitleView
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.picking.contracts.PickByItemDetailContract
import com.zalvovel.presentation.picking.viewModels.PickByItemDetailViewModel
import com.zalvovel.ui.theme.Black
import com.zalvovel.ui.theme.Border
import com.zalvovel.ui.theme.Gray1
import com.zalvovel.ui.theme.Gray3
import com.zalvovel.ui.theme.Gray4
import com.zalvovel.ui.theme.Gray5
import com.zalvovel.ui.theme.Primary
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Entry point for navigation. The default view model is resolved through Koin with pickRow as its
 * construction parameter, so the row the user came from decides what this screen works on. Only
 * the NavBack effect is acted on; other effects are collected and ignored here.
 */
@Composable
fun PickByItemDetailScreen(
    navigator: DestinationsNavigator,
    pickRow: PickByItemRow,
    viewModel: PickByItemDetailViewModel = koinViewModel(parameters = { parametersOf(pickRow) })
) {
    val state = viewModel.state

    // A local function, so it can be passed by reference to the content; every UI action reaches
    // viewModel.setEvent through it.
    fun onEvent(event: PickByItemDetailContract.Event) = viewModel.setEvent(event)

    // The constant key starts the collector when the screen enters composition and keeps it
    // running across recompositions instead of restarting it; it is cancelled when the screen
    // leaves composition.
    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect { effect ->
            if (effect is PickByItemDetailContract.Effect.NavBack) navigator.navigateUp()
        }
    }

    // Only state and the callback cross this boundary. Because the content's parameters have
    // defaults, it can be composed without a view model.
    PickByItemDetailContent(state, ::onEvent)
}

/**
 * Lays out the screen and decides which overlay to show. The main column sits inside a Box so that
 * RowCountView can float over the bottom of the list. Overlays are composed after the scaffold so
 * they draw above it. PickStoreSheet, ModifyPickDetail and ModifyPickItem are called on every
 * recomposition and render nothing unless their own selection is set.
 */
@Composable
fun PickByItemDetailContent(
    state: PickByItemDetailContract.State = PickByItemDetailContract.State(),
    onEvent: (PickByItemDetailContract.Event) -> Unit = {}
) {
    // Attached to the search input and focused once on entry, so typed or scanned text goes
    // straight into the search field.
    val focusRequester = remember { FocusRequester() }

    val listState = rememberLazyListState()
    // derivedStateOf recomposes readers only when the last visible index actually changes, not on
    // every layout pass while scrolling. It is 0 when nothing is visible. For example, with rows 0
    // to 7 on screen it yields 7, which RowCountView gets together with the loaded list size and
    // the total rowCount.
    val lastVisibleItemIndex by remember {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
    }

    // The Unit key runs this once when the content enters composition, after the first composition
    // has attached the requester to SearchInput. Focus is requested first, then the initial load
    // is asked for with FetchData.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        onEvent(PickByItemDetailContract.Event.FetchData)
    }

    // The scaffold presents loading, errors and toasts. A null errorMessage becomes an empty
    // string. Closing the error, hiding the toast and refreshing are all sent back as events
    // rather than handled here.
    MyScaffold(
        loading = state.loadingState,
        error = state.errorMessage.orEmpty(),
        onDismissError = { onEvent(PickByItemDetailContract.Event.CloseError) },
        toast = state.toast,
        onHideToast = { onEvent(PickByItemDetailContract.Event.CloseToast) },
        onRefresh = { onEvent(PickByItemDetailContract.Event.Refresh) }
    ) {
        Box(Modifier.fillMaxSize()) {
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(15.mdp)
            ) {

                // The subtitle is an empty string until the warehouse is known.
                TopBar(
                    title = "Picking By Product",
                    onBack = { onEvent(PickByItemDetailContract.Event.OnNavBack) },
                    subtitle = state.warehouse?.name.orEmpty()
                )

                Spacer(Modifier.height(10.mdp))

                // Only the text of each new field value is forwarded. The keyword shown comes back
                // from state, so the field always reflects what the view model stored. The spinner
                // appears only for Loading.SEARCHING and not for other loading states. The sort
                // button opens the sort sheet through ShowSortList(true).
                SearchInput(
                    onValueChange = {
                        onEvent(
                            PickByItemDetailContract.Event.OnSearch(
                                it.text
                            )
                        )
                    }, keyword = state.keyword,
                    loading = state.loadingState == Loading.SEARCHING,
                    onSort = { onEvent(PickByItemDetailContract.Event.ShowSortList(true)) },
                    lockKeyboard = state.lockKeyboard,
                    focusRequester = focusRequester,
                )

                Spacer(Modifier.height(10.mdp))

                // The product header is skipped entirely until master is loaded.
                state.master?.let { PickingProductItem(it) }

                Spacer(Modifier.height(15.mdp))

                // Row callbacks capture the row item, while detail callbacks receive the tapped
                // detail. isWeight is true only when master is loaded and marked as weight, so
                // units default to plain quantity before then. listState is shared with
                // lastVisibleItemIndex, and reaching the end of the list is reported as ReachEnd.
                MyLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    items = state.list,
                    itemContent = { _, item ->
                        PickingStoreItem(
                            item,
                            isWeight = state.master?.isWeight == true,
                            haveModify = state.haveModify,
                            hasPickAppending = state.hasPickAppending,
                            onSelectItem = {
                                onEvent(
                                    PickByItemDetailContract.Event.SelectItemForConfirm(
                                        item
                                    )
                                )
                            },
                            onSelectDetail = {
                                onEvent(
                                    PickByItemDetailContract.Event.SelectDetailForConfirm(
                                        it
                                    )
                                )
                            },
                            onModifyItem = {
                                onEvent(
                                    PickByItemDetailContract.Event.SelectItemForModify(
                                        item
                                    )
                                )
                            },
                            onResetItem = {
                                onEvent(
                                    PickByItemDetailContract.Event.SelectItemForReset(
                                        item
                                    )
                                )
                            },
                            onModifyDetail = {
                                onEvent(
                                    PickByItemDetailContract.Event.SelectDetailForModify(
                                        it
                                    )
                                )
                            })
                    },
                    state = listState,
                    onReachEnd = { onEvent(PickByItemDetailContract.Event.ReachEnd) }
                )
            }

            // Aligned to the bottom of the Box, so it overlays the list instead of taking space in
            // the column.
            RowCountView(
                Modifier.align(Alignment.BottomCenter),
                lastVisibleItemIndex,
                state.list.size,
                state.rowCount
            )
        }
    }

    // Shown while showSortList is true. Both choosing an option and dismissing are reported as
    // events, so the sheet closes only when the state flag changes.
    if (state.showSortList) {
        SortBottomSheet(
            sortOptions = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onEvent(PickByItemDetailContract.Event.OnSortChange(it)) },
            onDismiss = { onEvent(PickByItemDetailContract.Event.ShowSortList(false)) },
        )
    }

    // Tapping a detail leads to one of two UIs. In pick-by-quantity mode, PickDetailSheet lets the
    // quantity be edited; otherwise a confirm dialog asks about the detail as it stands. The null
    // check in the else branch lets the message below read selectedDetailForConfirm directly.
    if (state.isPickByQuantity) {
        PickDetailSheet(
            state = state,
            onEvent = onEvent
        )
    } else if (state.selectedDetailForConfirm != null) {
        ConfirmDialog(
            message = buildAnnotatedString {
                append("Are you sure to pick [")
                withStyle(SpanStyle(color = Primary, fontWeight = FontWeight.Bold)) {
                    // A missing reference number prints as empty brackets, as in "Are you sure to
                    // pick [] ...".
                    append(state.selectedDetailForConfirm.referenceNumber ?: "")
                }
                // The word switches on the same isWeight test used for units across the screen.
                append("] with the ${if (state.master?.isWeight == true) "weight" else "quantity"} of ")
                withStyle(SpanStyle(color = Primary, fontWeight = FontWeight.Bold)) {
                    append(state.selectedDetailForConfirm.quantity?.removeZeroDecimal() ?: "")
                }
                append(" kg")
            },
            isLoading = state.isConfirming,
            onConfirm = {
                onEvent(
                    PickByItemDetailContract.Event.OnConfirmDetail(
                        state.selectedDetailForConfirm
                    )
                )
            },
            onDismiss = {
                onEvent(
                    PickByItemDetailContract.Event.SelectDetailForConfirm(
                        null
                    )
                )
            }
        )
    }

    // These three calls each check their own selection field, so only those with a selection set
    // draw anything.
    PickStoreSheet(
        state = state,
        onEvent = onEvent
    )

    ModifyPickDetail(
        state = state,
        onEvent = onEvent
    )

    ModifyPickItem(
        state = state,
        onEvent = onEvent
    )

    // Reset sends OnModifyItem with the flag true, while the Append sheet in ModifyPickItem sends
    // the same event with false. This dialog's loading state follows isModifying. A null
    // partnerName shows as "[]", and dismissing clears the reset selection.
    state.selectedItemForReset?.let { pickByProductRow ->
        ConfirmDialog(
            message = buildAnnotatedString {
                append("Are you sure to reset pick ${if (state.master?.isWeight == true) "weight" else "quantity"} for [")
                withStyle(SpanStyle(color = Primary, fontWeight = FontWeight.Bold)) {
                    append(pickByProductRow.partnerName ?: "")
                }
                append("]?")
            },
            isLoading = state.isModifying,
            onConfirm = {
                onEvent(
                    PickByItemDetailContract.Event.OnModifyItem(
                        pickByProductRow,
                        true
                    )
                )
            },
            onDismiss = {
                onEvent(
                    PickByItemDetailContract.Event.SelectItemForReset(
                        null
                    )
                )
            }
        )
    }
}

/**
 * A bottom sheet for picking one detail with an edited quantity. It is reached only from the
 * pick-by-quantity branch and only while selectedDetailForConfirm is set. The sheet state, scope
 * and focus requester are remembered inside the let block, so they are created fresh for each
 * selected detail and dropped when the selection clears. The quantity field shows state.quantity
 * and reports each change as ChangeQuantity. Save sends OnConfirmDetail with the selected detail
 * and shows isConfirming as loading.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PickDetailSheet(
    state: PickByItemDetailContract.State,
    onEvent: (PickByItemDetailContract.Event) -> Unit
) {
    state.selectedDetailForConfirm?.let {
        // skipPartiallyExpanded opens the sheet fully, so the input and buttons are visible
        // without dragging.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()
        val focusRequester = remember { FocusRequester() }
        // A swipe down or a scrim tap clears the selection at once; the Cancel button animates the
        // sheet closed first.
        ModalBottomSheet(
            onDismissRequest = { onEvent(PickByItemDetailContract.Event.SelectDetailForConfirm(null)) },
            sheetState = sheetState,
            containerColor = Color.White
        ) {
            Column(
                Modifier
                    .padding(horizontal = 24.mdp)
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 24.mdp)
            ) {
                MyText(
                    "Picking",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleLarge
                )

                Spacer(Modifier.height(10.mdp))

                DetailCard(
                    "Reference Number",
                    state.selectedDetailForConfirm.referenceNumber ?: "",
                    iconRes = R.drawable.user
                )

                TitleView(title = "Quantity")

                Spacer(Modifier.height(5.mdp))

                // The text keyboard is used here, and the kg suffix only for weight products. The
                // value is the same state.quantity field that the other three sheets bind to.
                InputTextField(
                    value = state.quantity,
                    onValueChange = { onEvent(PickByItemDetailContract.Event.ChangeQuantity(it)) },
                    onAny = {},
                    suffix = if (state.master?.isWeight == true) "kg" else "",
                    leadingIcon = R.drawable.vuesax_linear_box,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                    focusRequester = focusRequester,
                )

                Spacer(Modifier.height(15.mdp))

                Row(Modifier.fillMaxWidth()) {
                    MyButton(
                        modifier = Modifier.weight(1f),
                        text = "Cancel",
                        colors = ButtonDefaults.buttonColors(containerColor = Gray3, contentColor = Gray5),
                        onClick = {
                            scope.launch { sheetState.hide() }.invokeOnCompletion {
                                // invokeOnCompletion runs when the hide animation ends or is
                                // cancelled, so the selection is cleared in both cases. Clearing
                                // it before hiding would remove the sheet from composition without
                                // its closing animation.
                                onEvent(PickByItemDetailContract.Event.SelectDetailForConfirm(null))
                            }
                        }
                    )

                    Spacer(Modifier.width(10.mdp))

                    // The event carries only the detail; the edited quantity lives in
                    // state.quantity, not in the event.
                    MyButton(
                        modifier = Modifier.weight(1f),
                        text = "Save",
                        isLoading = state.isConfirming,
                        onClick = { onEvent(PickByItemDetailContract.Event.OnConfirmDetail(state.selectedDetailForConfirm)) }
                    )
                }
            }
        }
    }
}

/**
 * A bottom sheet for confirming the pick of a whole orderer row chosen through
 * SelectItemForConfirm. It shows the orderer's name and code, the product barcode and location
 * when master has them, and a numeric quantity field. Two warehouse flags decide whether location
 * and barcode inputs also appear; their edits go to the view model as OnChangeLocation and
 * OnChangeBarcode. Save sends OnConfirmItem with the row captured by let.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PickStoreSheet(
    state: PickByItemDetailContract.State,
    onEvent: (PickByItemDetailContract.Event) -> Unit
) {
    state.selectedItemForConfirm?.let {
        // As in the other sheets, these remembered values live inside the let block and are
        // recreated for each new selection.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()
        val focusRequester = remember { FocusRequester() }
        val locationFocusRequester = remember { FocusRequester() }
        val barcodeFocusRequester = remember { FocusRequester() }
        ModalBottomSheet(
            onDismissRequest = { onEvent(PickByItemDetailContract.Event.SelectItemForConfirm(null)) },
            sheetState = sheetState,
            containerColor = Color.White
        ) {
            Column(
                Modifier
                    .padding(horizontal = 24.mdp)
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 24.mdp)
            ) {
                MyText(
                    "Picking",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleLarge
                )

                Spacer(Modifier.height(10.mdp))

                // Missing partner fields show as empty strings; the card itself is still shown.
                DetailCard("Orderer Name", state.selectedItemForConfirm.partnerName ?: "", iconRes = R.drawable.user)

                Spacer(Modifier.height(10.mdp))

                // When master has no barcode, the code card is the only weighted child and takes
                // the whole width less the spacer. With both cards present, each takes half.
                Row(Modifier.fillMaxWidth()) {
                    DetailCard(
                        "Orderer Code",
                        state.selectedItemForConfirm.partnerCode ?: "",
                        Modifier.weight(1f),
                        iconRes = R.drawable.vuesax_linear_user_tag
                    )
                    Spacer(Modifier.width(5.mdp))
                    state.master?.barcode?.let {
                        DetailCard("Barcode", it, Modifier.weight(1f), iconRes = R.drawable.barcode)
                    }
                }

                // The location row, and the spacer above it, appear only when master carries a
                // location code.
                state.master?.locationCode?.let {
                    Spacer(Modifier.height(10.mdp))
                    Row(Modifier.fillMaxWidth()) {
                        DetailCard("Location", it, iconRes = R.drawable.location,)
                    }
                }

                TitleView(title = "Quantity")

                Spacer(Modifier.height(5.mdp))

                // A numeric keyboard here, unlike the text keyboard of the other quantity sheets.
                // Edits go through the same ChangeQuantity event.
                InputTextField(
                    value = state.quantity,
                    onValueChange = { onEvent(PickByItemDetailContract.Event.ChangeQuantity(it)) },
                    onAny = {
                        // moves on to the location input when location scanning is mandatory
                        if (state.warehouse?.mandatoryPickingProcessThroughWarehouseLocationBarcodeScanning == true) {
                            locationFocusRequester.requestFocus()
                        }
                    },
                    suffix = if (state.master?.isWeight == true) "kg" else "",
                    leadingIcon = R.drawable.vuesax_linear_box,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    focusRequester = focusRequester,
                )

                // The two scan inputs are gated by separate warehouse flags, so the barcode field
                // can appear without the location field and the other way round.
                if (state.warehouse?.mandatoryPickingProcessThroughWarehouseLocationBarcodeScanning == true) {
                    Spacer(Modifier.height(10.mdp))

                    TitleView(title = "Location")

                    Spacer(Modifier.height(5.mdp))

                    // Bound to state.locationCode. Its soft keyboard is suppressed while
                    // lockKeyboard is set, as with the search input.
                    InputTextField(
                        value = state.locationCode,
                        onValueChange = { onEvent(PickByItemDetailContract.Event.OnChangeLocation(it)) },
                        onAny = {
                            // moves on to the barcode input when barcode scanning is mandatory
                            if (state.warehouse?.mandatoryItemPickingProcessThroughBarcodeScanning == true) {
                                barcodeFocusRequester.requestFocus()
                            }
                        },
                        leadingIcon = R.drawable.location,
                        hideKeyboard = state.lockKeyboard,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text)
                    )
                }

                if (state.warehouse?.mandatoryItemPickingProcessThroughBarcodeScanning == true) {
                    Spacer(Modifier.height(10.mdp))

                    TitleView(title = "Barcode")

                    Spacer(Modifier.height(5.mdp))

                    // Bound to state.barcode, with each edit sent as OnChangeBarcode. The keyboard
                    // follows lockKeyboard, like the location field.
                    InputTextField(
                        value = state.barcode,
                        onValueChange = { onEvent(PickByItemDetailContract.Event.OnChangeBarcode(it)) },
                        onAny = {},
                        leadingIcon = R.drawable.barcode,
                        hideKeyboard = state.lockKeyboard,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text)
                    )
                }

                Spacer(Modifier.height(15.mdp))

                Row(Modifier.fillMaxWidth()) {
                    MyButton(
                        modifier = Modifier.weight(1f),
                        text = "Cancel",
                        colors = ButtonDefaults.buttonColors(containerColor = Gray3, contentColor = Gray5),
                        onClick = {
                            scope.launch { sheetState.hide() }.invokeOnCompletion {
                                // The same hide-then-clear order as the other sheets' Cancel
                                // buttons.
                                onEvent(PickByItemDetailContract.Event.SelectItemForConfirm(null))
                            }
                        }
                    )

                    Spacer(Modifier.width(10.mdp))

                    // Here it is the selected row from the outer let; the it inside the barcode
                    // lambda above is scoped to that DetailCard only.
                    MyButton(
                        modifier = Modifier.weight(1f),
                        text = "Save",
                        isLoading = state.isConfirming,
                        onClick = { onEvent(PickByItemDetailContract.Event.OnConfirmItem(it)) }
                    )
                }
            }
        }
    }
}

/**
 * A sheet for changing the picked quantity of one detail, opened through SelectDetailForModify
 * from the list. It shows the detail's reference number read-only and binds its input to
 * state.quantity. Save sends OnModifyDetail with the selected detail, and its loading indicator
 * follows isConfirming. Dismissing or cancelling sends SelectDetailForModify(null).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModifyPickDetail(
    state: PickByItemDetailContract.State,
    onEvent: (PickByItemDetailContract.Event) -> Unit
) {
    state.selectedDetailForModify?.let {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()
        val focusRequester = remember { FocusRequester() }
        ModalBottomSheet(
            onDismissRequest = { onEvent(PickByItemDetailContract.Event.SelectDetailForModify(null)) },
            sheetState = sheetState,
            containerColor = Color.White
        ) {
            Column(
                Modifier
                    .padding(horizontal = 24.mdp)
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 24.mdp)
            ) {
                MyText(
                    "Modify Picking",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleLarge
                )

                Spacer(Modifier.height(10.mdp))

                // A null reference number shows as an empty card value.
                DetailCard(
                    "Reference Number",
                    state.selectedDetailForModify.referenceNumber ?: "",
                    iconRes = R.drawable.user
                )

                TitleView(title = "Quantity")

                Spacer(Modifier.height(5.mdp))

                InputTextField(
                    value = state.quantity,
                    onValueChange = { onEvent(PickByItemDetailContract.Event.ChangeQuantity(it)) },
                    onAny = {},
                    suffix = if (state.master?.isWeight == true) "kg" else "",
                    leadingIcon = R.drawable.vuesax_linear_box,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                    focusRequester = focusRequester,
                )

                Spacer(Modifier.height(15.mdp))

                Row(Modifier.fillMaxWidth()) {
                    MyButton(
                        modifier = Modifier.weight(1f),
                        text = "Cancel",
                        colors = ButtonDefaults.buttonColors(containerColor = Gray3, contentColor = Gray5),
                        onClick = {
                            scope.launch { sheetState.hide() }.invokeOnCompletion {
                                // Sent only once the hide animation has ended or been cancelled,
                                // so the sheet closes with its animation.
                                onEvent(
                                    PickByItemDetailContract.Event.SelectDetailForModify(
                                        null
                                    )
                                )
                            }
                        }
                    )

                    Spacer(Modifier.width(10.mdp))

                    MyButton(
                        modifier = Modifier.weight(1f),
                        text = "Save",
                        isLoading = state.isConfirming,
                        onClick = {
                            onEvent(
                                PickByItemDetailContract.Event.OnModifyDetail(
                                    state.selectedDetailForModify
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * A sheet for appending to an orderer row's picked amount, opened through SelectItemForModify from
 * the row's Append cell. It shows the row's orderer name and code and a quantity input bound to
 * state.quantity. Append sends OnModifyItem with the row and false, the counterpart of the reset
 * dialog's true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModifyPickItem(
    state: PickByItemDetailContract.State,
    onEvent: (PickByItemDetailContract.Event) -> Unit
) {
    state.selectedItemForModify?.let {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()
        val focusRequester = remember { FocusRequester() }
        ModalBottomSheet(
            onDismissRequest = { onEvent(PickByItemDetailContract.Event.SelectItemForModify(null)) },
            sheetState = sheetState,
            containerColor = Color.White
        ) {
            Column(
                Modifier
                    .padding(horizontal = 24.mdp)
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 24.mdp)
            ) {
                MyText(
                    "Append Picking Quantity",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleLarge
                )

                Spacer(Modifier.height(10.mdp))

                DetailCard("Orderer Name", state.selectedItemForModify.partnerName ?: "", iconRes = R.drawable.user)

                Spacer(Modifier.height(10.mdp))

                Row(Modifier.fillMaxWidth()) {
                    DetailCard(
                        "Orderer Code",
                        state.selectedItemForModify.partnerCode ?: "",
                        iconRes = R.drawable.vuesax_linear_user_tag
                    )
                }

                TitleView(title = "Quantity")

                Spacer(Modifier.height(5.mdp))

                InputTextField(
                    value = state.quantity,
                    onValueChange = { onEvent(PickByItemDetailContract.Event.ChangeQuantity(it)) },
                    onAny = {},
                    suffix = if (state.master?.isWeight == true) "kg" else "",
                    leadingIcon = R.drawable.vuesax_linear_box,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                    focusRequester = focusRequester,
                )

                Spacer(Modifier.height(15.mdp))

                Row(Modifier.fillMaxWidth()) {
                    MyButton(
                        modifier = Modifier.weight(1f),
                        text = "Cancel",
                        colors = ButtonDefaults.buttonColors(containerColor = Gray3, contentColor = Gray5),
                        onClick = {
                            scope.launch { sheetState.hide() }.invokeOnCompletion {
                                onEvent(
                                    PickByItemDetailContract.Event.SelectItemForModify(
                                        null
                                    )
                                )
                            }
                        }
                    )

                    Spacer(Modifier.width(10.mdp))

                    // Disabled while the quantity text is empty, so no append is sent without a
                    // value. Any non-empty text enables it, including text that is not a number,
                    // since this field uses a text keyboard.
                    MyButton(
                        modifier = Modifier.weight(1f),
                        text = "Append",
                        isLoading = state.isConfirming,
                        enabled = state.quantity.text.isNotEmpty(),
                        onClick = {
                            onEvent(
                                PickByItemDetailContract.Event.OnModifyItem(
                                    state.selectedItemForModify,
                                    false
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * A card for one orderer row of the product. It shows the partner name and code, the summed
 * quantity when haveModify is set, a collapsible list of the row's pick details and a footer of
 * action cells. Tapping the card toggles the details, while each footer cell calls its own
 * handler. The row parameter is named key here, and every callback comes from the list in
 * PickByItemDetailContent.
 */
@Composable
private fun PickingStoreItem(
    key: PickingItemByProductRow,
    isWeight: Boolean,
    haveModify: Boolean,
    hasPickAppending: Boolean,
    onSelectItem: () -> Unit,
    onSelectDetail: (PickingItemByProductDetail) -> Unit,
    onModifyItem: () -> Unit,
    onResetItem: () -> Unit,
    onModifyDetail: (PickingItemByProductDetail) -> Unit
) {
    // Starts expanded. The flag is remembered by this card's composition, not kept in the view
    // model, so it resets to true whenever the card is composed anew.
    val expanded = remember { mutableStateOf(true) }

    // Modifier order matters here. The shadow follows the rounded shape, and clip then keeps the
    // ripple and the white background inside it, which is why the background can use
    // RectangleShape. The footer cells are clickable on their own, so taps on them go to their
    // handlers and do not toggle the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(1.mdp, RoundedCornerShape(8.mdp))
            .clip(RoundedCornerShape(8.mdp))
            .clickable { expanded.value = !expanded.value }
            .background(Color.White, RectangleShape)
    ) {
        Column(
            Modifier
                .padding(top = 10.mdp)
                .padding(horizontal = 10.mdp)
        ) {
            DetailCard("Orderer", key.partnerName ?: "", iconRes = R.drawable.user)

            Spacer(Modifier.height(10.mdp))

            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                DetailCard(
                    "Orderer Code",
                    key.partnerCode ?: "",
                    Modifier.weight(1f),
                    iconRes = R.drawable.user_square
                )
                Spacer(Modifier.width(5.mdp))
                // Without haveModify, only the code card is weighted, and it fills the row. For a
                // null sumQuantity on a weight product the text becomes " kg".
                if (haveModify) {
                    DetailCard(
                        "Sum Quantity",
                        (key.sumQuantity?.removeZeroDecimal() ?: "") + (if (isWeight) " kg" else ""),
                        Modifier.weight(1f),
                        iconRes = R.drawable.vuesax_outline_box_tick
                    )
                }
            }

            Spacer(Modifier.height(5.mdp))

            // Details are composed only while expanded, and each toggle animates their appearance
            // or removal.
            AnimatedVisibility(visible = expanded.value) {
                Column {
                    Spacer(Modifier.height(10.mdp))
                    // Each detail gets its own callbacks, bound to that detail, so the handlers in
                    // the list receive the exact detail tapped.
                    key.pickingItemDetails.forEach { detail ->
                        PickingStoreDetail(
                            detail,
                            isWeight = isWeight,
                            showActions = haveModify,
                            onConfirm = { onSelectDetail(detail) },
                            onModify = { onModifyDetail(detail) })
                        Spacer(Modifier.height(5.mdp))
                    }
                }
            }
        }

        Spacer(Modifier.height(10.mdp))

        // With hasPickAppending, the footer has three cells of weight 1 (Reset, Append, Confirm),
        // each a third of the width. Without it, a read-only sum cell and Confirm split the width
        // in half.
        Row(Modifier.fillMaxWidth()) {
            if (hasPickAppending) {
                // Rounds only the bottom-start corner to follow the card outline. Its click opens
                // the reset confirm dialog through onResetItem.
                Row(
                    Modifier
                        .shadow(2.mdp, RoundedCornerShape(bottomStart = 10.mdp))
                        .weight(1f)
                        .height(50.mdp)
                        .background(Gray3, RectangleShape)
                        .border(1.mdp, Border, RoundedCornerShape(bottomStart = 10.mdp))
                        .clickable { onResetItem() }
                        .padding(horizontal = 9.mdp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            painterResource(R.drawable.reset),
                            "",
                            Modifier.size(26.mdp),
                            tint = Color.DarkGray
                        )
                    }
                    Spacer(Modifier.width(7.mdp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        MyText(
                            "Reset",
                            color = Black,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 15.sp,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }

                // Has no rounded corner, as it sits between the other two cells. Its click opens
                // ModifyPickItem for this row.
                Row(
                    Modifier
                        .shadow(2.mdp)
                        .weight(1f)
                        .height(50.mdp)
                        .background(Gray4, RectangleShape)
                        .border(1.mdp, Border, RectangleShape)
                        .clickable { onModifyItem() }
                        .padding(horizontal = 9.mdp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            painterResource(R.drawable.box_add_svgrepo_com),
                            "",
                            Modifier.size(26.mdp),
                            tint = Color.DarkGray
                        )
                    }
                    Spacer(Modifier.width(7.mdp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        MyText(
                            "Append",
                            color = Black,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 15.sp,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }
            } else {
                // Not clickable; it only shows the row's summed quantity, with the unit when
                // isWeight is set.
                Row(
                    Modifier
                        .weight(1f)
                        .height(50.mdp)
                        .background(Gray4)
                        .padding(horizontal = 9.mdp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            painterResource(R.drawable.vuesax_outline_box_tick),
                            "",
                            Modifier.size(26.mdp),
                            tint = Color.DarkGray
                        )
                    }
                    Spacer(Modifier.width(7.mdp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        MyText(
                            "Sum Qty: ${key.sumQuantity?.removeZeroDecimal()} ${if (isWeight) "kg" else ""}",
                            color = Black,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 15.sp,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }
            }

            // Always present. It opens PickStoreSheet for this row through onSelectItem and rounds
            // the bottom-end corner.
            Row(
                Modifier
                    .shadow(2.mdp, RoundedCornerShape(bottomEnd = 10.mdp))
                    .weight(1f)
                    .height(50.mdp)
                    .background(Gray1)
                    .border(1.mdp, Border, RoundedCornerShape(bottomEnd = 10.mdp))
                    .clickable { onSelectItem() }
                    .padding(horizontal = 9.mdp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painterResource(R.drawable.tick),
                        "",
                        Modifier.size(26.mdp),
                        tint = Color.DarkGray
                    )
                }
                Spacer(Modifier.width(7.mdp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    MyText(
                        "Confirm",
                        color = Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 15.sp,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        }
    }
}

/**
 * One detail line: the reference number after a "#" and its quantity with a " kg" suffix for
 * weight products. Missing values become empty strings, so a detail with neither value shows "#"
 * and, for a weight product, " kg".
 */
@Composable
fun PickingStoreDetail(
    model: PickingItemByProductDetail,
    isWeight: Boolean,
    showActions: Boolean,
    onConfirm: () -> Unit,
    onModify: () -> Unit
) {
    // Both texts are centred together in the row, and clip keeps the gray background inside the
    // rounded shape.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(1.mdp, RoundedCornerShape(6.mdp))
            .clip(RoundedCornerShape(6.mdp))
            .background(Gray1, RectangleShape)
            .padding(horizontal = 8.mdp, vertical = 8.mdp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            MyText(
                "#" + (model.referenceNumber ?: ""),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 14.sp
            )
        }
        MyText(
            (model.quantity?.removeZeroDecimal() ?: "") + (if (isWeight) " kg" else ""),
            fontSize = 14.sp
        )
    }
}
