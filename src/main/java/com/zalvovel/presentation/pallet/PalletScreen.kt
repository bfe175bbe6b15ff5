/*
 * Lists pallet manifests under an In Progress tab and a Done tab, with search, sort, paging and a
 * confirmation sheet. PalletScreen gets PalletViewModel from Koin and collects its effects, either
 * to go back or to open PalletProductScreen with the chosen pallet and tab. It passes the state
 * and an event sink to PalletContent. PalletContent renders only from State and turns each tap or
 * text change into an Event. Tapping a pallet sends OnNavToProducts. On the In Progress tab, a
 * pallet's Confirm action sends OnSelectPallet; once selectedPallet is set, a sheet with two
 * box-quantity fields appears, and its Confirm sends OnConfirm.
 */
package com.zalvovel.presentation.pallet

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.pallet.model.PalletConfirmRow
import com.zalvovel.presentation.common.composables.BaseListItem
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.BaseSheet
import com.zalvovel.presentation.common.composables.InputTextField
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.MyText
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TitleView
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.destinations.PalletProductScreenDestination
import com.zalvovel.presentation.pallet.contracts.PalletContract.Effect
import com.zalvovel.presentation.pallet.contracts.PalletContract.Event
import com.zalvovel.presentation.pallet.contracts.PalletContract.PalletTab
import com.zalvovel.presentation.pallet.contracts.PalletContract.State
import com.zalvovel.presentation.pallet.viewmodels.PalletViewModel
import com.zalvovel.ui.theme.Primary
import org.koin.androidx.compose.koinViewModel

/**
 * Pallet manifests waiting for confirmation and confirmed ones; a pallet opens its products,
 * its Confirm cell the confirmation sheet.
 */
@Destination
@Composable
fun PalletScreen(
    navigator: DestinationsNavigator,
    viewModel: PalletViewModel = koinViewModel()
) {
    // The constant key keeps a single collector alive for the screen's time in composition, so
    // recomposition neither restarts it nor adds a second one.
    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect {
            when (it) {
                // NavToProducts carries the pallet and the tab string into
                // PalletProductScreenDestination; they become that screen's pallet and tab
                // arguments, which it passes on to its view model.
                Effect.NavBack -> navigator.navigateUp()
                is Effect.NavToProducts -> navigator.navigate(PalletProductScreenDestination(it.pallet, it.tab))
            }
        }
    }
    // The state is read from the view model on every recomposition, and every Event is forwarded
    // through setEvent.
    PalletContent(viewModel.state) { viewModel.setEvent(it) }
}

/**
 * Defaults let this content compose without a view model; with them it shows the In Progress tab,
 * an empty list, and drops every event.
 */
@Composable
fun PalletContent(
    state: State = State(),
    onEvent: (Event) -> Unit = {}
) {
    // Remembered so that the requester handed to SearchInput is the same one focused in the launch
    // effect.
    val searchFocusRequester = remember { FocusRequester() }
    // The same scroll state drives MyLazyColumn and the visible-index calculation.
    val listState = rememberLazyListState()
    // derivedStateOf limits recomposition to changes of the last visible index itself.
    val lastVisibleIndex by remember {
        // Example: rows 5 to 14 visible gives 14; with nothing laid out, for instance on an empty
        // list, it is 0.
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
    }

    // Runs once after the first composition, because its key is Unit and never changes.
    LaunchedEffect(Unit) {
        searchFocusRequester.requestFocus()
        // The first page is requested here, so nothing is listed until the view model handles
        // FetchData.
        onEvent(Event.FetchData)
    }

    // Unlike the product screen, this scaffold also shows a toast, which is hidden through
    // HideToast.
    MyScaffold(
        loading = state.loadingState,
        error = state.error,
        onDismissError = { onEvent(Event.CloseError) },
        toast = state.toast,
        onHideToast = { onEvent(Event.HideToast) },
        onRefresh = { onEvent(Event.Refresh) }
    ) {
        // The Box lets RowCountView overlay the bottom edge of the list.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().padding(15.mdp)) {
                // The subtitle is the warehouse name, which stays blank until the view model sets
                // a warehouse.
                TopBar(
                    title = "Pallet",
                    subtitle = state.warehouse?.name.orEmpty(),
                    onBack = { onEvent(Event.OnNavBack) }
                )
                // Spacing between the top bar and the tab strip.
                Spacer(Modifier.size(10.mdp))
                // The strip iterates PalletTab.entries, so each enum constant gets one equally
                // weighted cell.
                Row(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(6.mdp)).background(Primary.copy(alpha = 0.1f))) {
                    // The tab match is by enum value, so exactly one cell is highlighted at a
                    // time.
                    PalletTab.entries.forEach { tab ->
                        val selected = state.tab == tab
                        // Only InProgress is labelled "In Progress", and any other entry is
                        // labelled "Done". The selected cell is filled with Primary and has white
                        // text, while the others are transparent with Primary text. A tap sends
                        // OnSelectTab even for the tab already selected.
                        MyText(
                            text = if (tab == PalletTab.InProgress) "In Progress" else "Done",
                            modifier = Modifier.weight(1f).clip(RoundedCornerShape(6.mdp))
                                .background(if (selected) Primary else Color.Transparent)
                                .clickable { onEvent(Event.OnSelectTab(tab)) }.padding(10.mdp),
                            color = if (selected) Color.White else Primary,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center
                        )
                    }
                }
                // Spacing between the tab strip and the search field.
                Spacer(Modifier.size(10.mdp))
                // Only the plain text goes to OnSearch. The spinner shows only while loading is
                // SEARCHING, and the sort button asks for the sort sheet.
                SearchInput(
                    keyword = state.keyword,
                    onValueChange = { onEvent(Event.OnSearch(it.text)) },
                    loading = state.loadingState == Loading.SEARCHING,
                    onSort = { onEvent(Event.OnShowSortList(true)) },
                    lockKeyboard = state.lockKeyboard,
                    focusRequester = searchFocusRequester
                )
                // Spacing between the search field and the list.
                Spacer(Modifier.size(15.mdp))
                // Tapping a row always sends OnNavToProducts. The Confirm handler exists only on
                // the In Progress tab; on Done it is null, so PalletItem shows no action for
                // confirmed pallets.
                MyLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    items = state.list,
                    itemContent = { _, item ->
                        PalletItem(
                            row = item,
                            onClick = { onEvent(Event.OnNavToProducts(item)) },
                            onConfirm = if (state.tab == PalletTab.InProgress) {
                                { onEvent(Event.OnSelectPallet(item)) }
                            } else null
                        )
                    },
                    state = listState,
                    onReachEnd = { onEvent(Event.OnReachEnd) }
                )
            }
            // This overlay reports the last visible index against the rows loaded and the total
            // rowCount. Example: 9 of 10 loaded out of a rowCount of 42.
            RowCountView(
                modifier = Modifier.align(Alignment.BottomCenter),
                visible = lastVisibleIndex,
                total = state.list.size,
                limit = state.rowCount
            )
        }
    }

    // The sort sheet is shown only while showSortList is true, and closing it sends
    // OnShowSortList(false).
    if (state.showSortList) {
        // The options and the selected one come from State.sortList and State.sort.
        SortBottomSheet(
            onDismiss = { onEvent(Event.OnShowSortList(false)) },
            sortOptions = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onEvent(Event.OnSortChange(it)) }
        )
    }

    // The sheet is shown whenever selectedPallet is non-null. Both dismiss and Cancel send
    // OnSelectPallet(null) to clear it. While isConfirming is true, BaseSheet is given its loading
    // flag.
    state.selectedPallet?.let { pallet ->
        BaseSheet(
            onDismiss = { onEvent(Event.OnSelectPallet(null)) },
            title = pallet.palletBarcode.orEmpty(),
            confirmText = "Confirm",
            onConfirm = { onEvent(Event.OnConfirm) },
            isLoading = state.isConfirming,
            onCancel = { onEvent(Event.OnSelectPallet(null)) }
        ) {
            // The two quantity fields are stacked and both are marked as not required.
            Column(modifier = Modifier.fillMaxWidth()) {
                // Neither quantity is required, so the confirmation can go ahead with either field
                // blank.
                TitleView(title = "Big Box Quantity", isRequired = false)
                // The Number keyboard type only sets which keyboard appears; nothing here filters
                // the text, and the raw TextFieldValue is sent on each change.
                InputTextField(
                    value = state.bigBoxQuantity,
                    onValueChange = { onEvent(Event.OnChangeBigBoxQuantity(it)) },
                    label = "Big Box Quantity",
                    leadingIcon = R.drawable.box,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    hideKeyboard = state.lockKeyboard
                )
                // Spacing between the big-box field and the small-box field.
                Spacer(Modifier.size(10.mdp))
                TitleView(title = "Small Box Quantity", isRequired = false)
                // The small-box field mirrors the big-box one but reports through
                // OnChangeSmallBoxQuantity.
                InputTextField(
                    value = state.smallBoxQuantity,
                    onValueChange = { onEvent(Event.OnChangeSmallBoxQuantity(it)) },
                    label = "Small Box Quantity",
                    leadingIcon = R.drawable.box,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    hideKeyboard = state.lockKeyboard
                )
            }
        }
    }
}

/**
 * Maps a pallet row onto list fields. In createdOn and lastDoneOn, each "T" becomes a space. The
 * Done On field appears only when lastDoneOn is set, and a null productCount shows as "0". The Big
 * / Small Box column appears if either count is present, and a missing side shows as 0: big 3 and
 * small null reads "3 / 0". With both counts null, the title is empty and the value is null.
 */
@Composable
fun PalletItem(row: PalletConfirmRow, onClick: () -> Unit, onConfirm: (() -> Unit)?) {
    // actionTitle is set only when onConfirm is given, so the Confirm action exists only on the In
    // Progress tab.
    BaseListItem(
        onClick = onClick,
        item1 = BaseListItemModel("Orderer", row.customerName.orEmpty(), R.drawable.user),
        item2 = BaseListItemModel("Orderer Code", row.customerCode.orEmpty(), R.drawable.hashtag),
        item3 = BaseListItemModel("Pallet Barcode", row.palletBarcode.orEmpty(), R.drawable.barcode),
        item4 = BaseListItemModel("Pallet Type", row.palletTypeTitle.orEmpty(), R.drawable.box),
        item5 = BaseListItemModel("Created On", row.createdOn.orEmpty().replace("T", " "), R.drawable.calendar_add),
        item6 = row.lastDoneOn?.let { BaseListItemModel("Done On", it.replace("T", " "), R.drawable.calendar_add) },
        quantityTitle = "Products",
        quantity = (row.productCount ?: 0).toString(),
        quantity2Title = if (row.bigBoxQuantity != null || row.smallBoxQuantity != null) "Big / Small Box" else "",
        quantity2 = if (row.bigBoxQuantity != null || row.smallBoxQuantity != null) "${row.bigBoxQuantity ?: 0} / ${row.smallBoxQuantity ?: 0}" else null,
        actionTitle = if (onConfirm != null) "Confirm" else null,
        actionIcon = R.drawable.tick,
        onAction = onConfirm
    )
}
