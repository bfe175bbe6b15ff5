/*
 * Shows the lines of one cycle count task and routes every edit through a single event callback.
 * CycleDetailScreen takes the task row from navigation and gets a view model built with that row.
 * It hands each effect to CycleDetailEffectCollector and passes the view model's state and
 * setEvent to CycleDetailContent. CycleDetailContent keeps only focus, list and sheet states of
 * its own: it draws what State holds and turns each click or edit into an Event, so a sheet or
 * dialog appears or disappears only when the view model changes the matching State field.
 * CycleDetailItem renders one line of the list.
 */
package com.zalvovel.presentation.cycle_count

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.cycle_count.models.CycleDetailRow
import com.zalvovel.data.cycle_count.models.CycleRow
import com.zalvovel.presentation.common.composables.BaseListItem
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.ComboBox
import com.zalvovel.presentation.common.composables.ConfirmDialog
import com.zalvovel.presentation.common.composables.InputTextField
import com.zalvovel.presentation.common.composables.MyButton
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.MyText
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TitleView
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.cycle_count.contracts.CycleDetailContract.Event
import com.zalvovel.presentation.cycle_count.contracts.CycleDetailContract.State
import com.zalvovel.presentation.cycle_count.viewmodels.CycleDetailViewModel
import com.zalvovel.ui.theme.Primary
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The lines of one cycle count task. A line opens the count sheet; the add button (only with
 * the addExtraCycleCount setting) adds a product found at the location; Finish closes the task.
 */
@Destination
@Composable
fun CycleDetailScreen(
    navigator: DestinationsNavigator,
    row: CycleRow,
    viewModel: CycleDetailViewModel = koinViewModel(parameters = { parametersOf(row) })
) {
    // The constant key starts the collection once, when the screen enters composition.
    // Recomposition does not restart it, and it is cancelled when the screen leaves composition.
    LaunchedEffect("side_effect_key") {
        // Each effect goes to CycleDetailEffectCollector, which is built around the navigator.
        viewModel.effect.collect(CycleDetailEffectCollector(navigator))
    }
    // Every UI action goes to setEvent, so the content never changes state itself.
    CycleDetailContent(viewModel.state) { viewModel.setEvent(it) }
}

/**
 * The content has no view model of its own. Both parameters have defaults, so it can be composed
 * with an empty State and an event sink that ignores everything. The opt-in is needed for
 * ModalBottomSheet and rememberModalBottomSheetState, which are experimental Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CycleDetailContent(
    state: State = State(),
    onEvent: (Event) -> Unit = {}
) {
    // The requester is remembered so that the same instance stays attached to the search field
    // across recompositions.
    val searchFocusRequester = remember { FocusRequester() }
    // The scroll position is held here and passed to the list, so it survives recompositions of
    // this composable.
    val listState = rememberLazyListState()

    // Keyed on Unit, this runs once per entry into composition. Focus goes to the search field
    // first, and then the view model is asked to load the data.
    LaunchedEffect(Unit) {
        searchFocusRequester.requestFocus()
        onEvent(Event.FetchData)
    }

    // MyScaffold gets loading, error and toast from State and reports dismissal, toast hiding and
    // refresh requests back as events, so only the view model clears those fields.
    MyScaffold(
        loading = state.loading,
        error = state.errorMessage,
        onDismissError = { onEvent(Event.ClearError) },
        toast = state.toast,
        onHideToast = { onEvent(Event.HideToast) },
        onRefresh = { onEvent(Event.OnRefresh) }
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().padding(15.mdp)) {
                // The title and subtitle fall back to empty text while cycleRow or warehouse is
                // still null.
                TopBar(
                    title = state.cycleRow?.warehouseLocationCode.orEmpty(),
                    subtitle = state.warehouse?.name.orEmpty(),
                    onBack = { onEvent(Event.OnBackPressed) }
                )
                Spacer(Modifier.size(10.mdp))
                // Only the text of each edit is sent. The search spinner shows for
                // Loading.SEARCHING only, not for other kinds of loading.
                SearchInput(
                    keyword = state.keyword,
                    onValueChange = { onEvent(Event.OnSearch(it.text)) },
                    loading = state.loading == Loading.SEARCHING,
                    onSort = { onEvent(Event.OnShowSortList(true)) },
                    lockKeyboard = state.lockKeyboard,
                    focusRequester = searchFocusRequester
                )
                Spacer(Modifier.size(15.mdp))
                // weight(1f) gives the list whatever height the top bar, search field and button
                // row leave, so the button row stays on screen below it. onReachEnd only reports
                // that the end was reached; page and total for further loading are kept in State.
                MyLazyColumn(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    items = state.cycleDetailList,
                    itemContent = { _, item ->
                        CycleDetailItem(item) { onEvent(Event.OnSelectCycle(item)) }
                    },
                    state = listState,
                    onReachEnd = { onEvent(Event.OnReachedEnd) }
                )
                Spacer(Modifier.size(10.mdp))
                // Finish never finishes the task directly. It raises the confirm dialog, and only
                // that dialog's confirm sends OnFinish.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    MyButton(
                        modifier = Modifier.weight(1f),
                        onClick = { onEvent(Event.OnShowConfirmFinish(true)) },
                        text = "Finish",
                        isLoading = state.isFinishing
                    )
                    // The add button exists only while addExtraCycleCount is true. With the
                    // setting off, nothing on this screen can open the add sheet.
                    if (state.addExtraCycleCount) {
                        Spacer(Modifier.size(10.mdp))
                        // The square icon has no text, so the semantics label gives the clickable
                        // box a name for accessibility services.
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(6.mdp))
                                .background(Primary)
                                .clickable { onEvent(Event.OnShowAddSheet(true)) }
                                .semantics { contentDescription = "Add Product" }
                        ) {
                            AddSquareIcon()
                        }
                    }
                }
            }
        }
    }

    // The sort sheet is composed outside the scaffold and stays while showSortList is true. A
    // chosen option arrives as OnChangeSort.
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { onEvent(Event.OnShowSortList(false)) },
            sortOptions = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onEvent(Event.OnChangeSort(it)) }
        )
    }

    // The count sheet lives while selectedCycle is non-null, and row is that selection. The sheet
    // state is remembered inside this block, so it is dropped when the selection is cleared. The
    // next line then gets a fresh, fully expanded state.
    state.selectedCycle?.let { row ->
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()
        // Closing first runs hideCountBottomSheet on the sheet state. Only when that coroutine
        // ends does it send OnSelectCycle(null), which removes this block. Clearing the selection
        // first would take the sheet out of composition at once. invokeOnCompletion also fires on
        // cancellation, so the selection is cleared either way.
        val close: () -> Unit = {
            scope.launch { hideCountBottomSheet(sheetState) }.invokeOnCompletion { onEvent(Event.OnSelectCycle(null)) }
        }
        ModalBottomSheet(onDismissRequest = close, sheetState = sheetState, containerColor = Color.White) {
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.mdp, vertical = 10.mdp)) {
                MyText(text = row.productTitle.orEmpty(), fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.size(5.mdp))
                // The code and barcode share one line, separated by two spaces. If either is
                // missing, only the spaces remain in its place.
                MyText(text = "${row.productCode.orEmpty()}  ${row.productBarcodeNumber.orEmpty()}", color = Color.Gray)
                Spacer(Modifier.size(15.mdp))
                TitleView(title = "Count Quantity")
                Spacer(Modifier.size(5.mdp))
                // KeyboardType.Number only chooses the soft keyboard layout. The edit still
                // reaches the view model as a whole TextFieldValue in OnChangeCountQuantity.
                InputTextField(
                    value = state.countQuantity,
                    onValueChange = { onEvent(Event.OnChangeCountQuantity(it)) },
                    label = "Count Quantity",
                    leadingIcon = R.drawable.vuesax_outline_box_tick,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    hideKeyboard = state.lockKeyboard
                )
                Spacer(Modifier.size(20.mdp))
                // OnSaveCount carries no payload, so the line and the quantity to save must
                // already be in State as selectedCycle and countQuantity.
                MyButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onEvent(Event.OnSaveCount) },
                    text = "Save",
                    isLoading = state.isSaving
                )
                Spacer(Modifier.size(20.mdp))
            }
        }
    }

    // This sheet follows the same pattern as the count sheet. Its state is remembered only while
    // showAddSheet is true, and close runs hideAddBottomSheet before sending
    // OnShowAddSheet(false).
    if (state.showAddSheet) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()
        val close: () -> Unit = {
            scope.launch { hideAddBottomSheet(sheetState) }.invokeOnCompletion { onEvent(Event.OnShowAddSheet(false)) }
        }
        ModalBottomSheet(onDismissRequest = close, sheetState = sheetState, containerColor = Color.White) {
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.mdp, vertical = 10.mdp)) {
                MyText(text = "Add Product", fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.size(15.mdp))
                TitleView(title = "Barcode")
                Spacer(Modifier.size(5.mdp))
                // Unlike the two quantity fields, the barcode field passes allowNonDigits = true
                // and sets no numeric keyboard.
                InputTextField(
                    value = state.barcode,
                    onValueChange = { onEvent(Event.OnChangeBarcode(it)) },
                    label = "Barcode",
                    leadingIcon = R.drawable.barcode,
                    allowNonDigits = true,
                    hideKeyboard = state.lockKeyboard
                )
                Spacer(Modifier.size(10.mdp))
                TitleView(title = "Quantity")
                Spacer(Modifier.size(5.mdp))
                InputTextField(
                    value = state.quantity,
                    onValueChange = { onEvent(Event.OnChangeQuantity(it)) },
                    label = "Quantity",
                    leadingIcon = R.drawable.vuesax_outline_box_tick,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    hideKeyboard = state.lockKeyboard
                )
                Spacer(Modifier.size(10.mdp))
                TitleView(title = "Product Status")
                Spacer(Modifier.size(5.mdp))
                // The combo box lists productStatusList with selectedProductStatus marked, and a
                // choice arrives as OnSelectProductStatus. The semantics label gives it a name.
                ComboBox(
                    modifier = Modifier.semantics { contentDescription = "Product Status" },
                    items = state.productStatusList,
                    selectable = state.selectedProductStatus,
                    onSelectItem = { onEvent(Event.OnSelectProductStatus(it)) }
                )
                Spacer(Modifier.size(20.mdp))
                // Add reads the same isSaving flag as the count sheet's Save button. OnAddExtra
                // also carries no payload, so barcode, quantity and status come from State.
                MyButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onEvent(Event.OnAddExtra) },
                    text = "Add",
                    isLoading = state.isSaving
                )
                Spacer(Modifier.size(20.mdp))
            }
        }
    }

    // The dialog stays until showConfirmFinish turns false. Its spinner and the Finish button's
    // spinner both follow isFinishing.
    if (state.showConfirmFinish) {
        ConfirmDialog(
            onDismiss = { onEvent(Event.OnShowConfirmFinish(false)) },
            message = "Are you sure you want to finish this cycle count?",
            isLoading = state.isFinishing,
            onConfirm = { onEvent(Event.OnFinish) }
        )
    }
}

/**
 * Renders one task line as a list card, with missing text fields shown as empty text. A null
 * quantity shows as empty, but a null countQuantity shows as "-".
 */
@Composable
fun CycleDetailItem(row: CycleDetailRow, onClick: () -> Unit) {
    BaseListItem(
        onClick = onClick,
        item1 = BaseListItemModel("Product Name", row.productTitle.orEmpty(), R.drawable.vuesax_outline_3d_cube_scan),
        item2 = BaseListItemModel("Product Code", row.productCode.orEmpty(), R.drawable.hashtag),
        item3 = BaseListItemModel("Barcode", row.productBarcodeNumber.orEmpty(), R.drawable.barcode),
        item4 = BaseListItemModel("Product Status", row.quiddityTypeTitle.orEmpty(), R.drawable.vuesax_outline_box_tick),
        item5 = BaseListItemModel("Exp Date", row.expireDate.orEmpty(), R.drawable.calendar_add),
        quantityTitle = "Quantity",
        quantity = row.quantity?.removeZeroDecimal().orEmpty(),
        quantity2Title = "Count",
        quantity2 = row.countQuantity?.removeZeroDecimal() ?: "-"
    )
}
