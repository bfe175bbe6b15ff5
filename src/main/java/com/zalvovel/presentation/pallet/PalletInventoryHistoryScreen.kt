/*
 * Shows one pallet inventory record above a searchable, sortable list of its history entries that
 * loads more as the user scrolls. PalletInventoryHistoryScreen gets its view model from Koin,
 * built with the inventory row. It forwards every UI event to setEvent and pops the back stack
 * when the view model emits NavBack. PalletInventoryHistoryContent draws only from State and
 * reports user actions as Events, asking for the first load once when it enters composition.
 * PalletInventoryHistoryItem renders each history row, with a badge whose color, arrow direction
 * and quantity position depend on the history type id.
 */
package com.zalvovel.presentation.pallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.pallet.model.PalletInventoryHistoryRow
import com.zalvovel.data.pallet.model.PalletInventoryRow
import com.zalvovel.presentation.common.composables.BaseListItem
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.MyText
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.pallet.contracts.PalletInventoryHistoryContract.Effect
import com.zalvovel.presentation.pallet.contracts.PalletInventoryHistoryContract.Event
import com.zalvovel.presentation.pallet.contracts.PalletInventoryHistoryContract.State
import com.zalvovel.presentation.pallet.viewmodels.PalletInventoryHistoryViewModel
import com.zalvovel.ui.theme.Green
import com.zalvovel.ui.theme.Red
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Navigation entry point; the inventory argument is handed to Koin through parametersOf, so the
 * view model is built for this specific row.
 */
@Destination
@Composable
fun PalletInventoryHistoryScreen(
    navigator: DestinationsNavigator,
    inventory: PalletInventoryRow,
    viewModel: PalletInventoryHistoryViewModel = koinViewModel(parameters = { parametersOf(inventory) })
) {
    val state = viewModel.state
    val onEvent: (Event) -> Unit = { viewModel.setEvent(it) }

    // The constant key keeps one collector alive for the whole composition, so recomposition does
    // not restart it; it is cancelled when the screen leaves composition.
    LaunchedEffect(key1 = "side_effect_key"){
        viewModel.effect.collect { effect ->
            when (effect) {
                // NavBack is the only effect handled here, and it leaves the screen by popping the
                // back stack.
                Effect.NavBack -> navigator.popBackStack()
            }
        }
    }

    PalletInventoryHistoryContent(state, onEvent)
}

/**
 * The default arguments allow calling this with an empty State and an event handler that ignores
 * everything.
 */
@Composable
fun PalletInventoryHistoryContent(
    state: State = State(),
    onEvent: (Event) -> Unit = { }
) {
    val searchFocusRequester = remember { FocusRequester() }
    val palletInventoryListState = rememberLazyListState()
    // Index of the last item currently on screen, shown in the row counter
    val lastVisibleItemIndex by remember {
        // derivedStateOf reads layoutInfo on every layout pass but only notifies readers when the
        // resulting index changes, so scrolling within one item does not recompose RowCountView;
        // with nothing visible, such as an empty list, it falls back to 0.
        derivedStateOf { palletInventoryListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
    }

    // A Unit key runs this once per entry into composition, after the first composition, when
    // SearchInput below already holds searchFocusRequester. Focus goes to the search field first,
    // then the initial fetch is requested.
    LaunchedEffect(key1 = Unit){
        searchFocusRequester.requestFocus()
        onEvent(Event.FetchData)
    }

    // Loading and error come straight from State; dismissing the error sends CloseError and a
    // refresh request sends Refresh.
    MyScaffold(
        loading = state.loadingState,
        error = state.error,
        onDismissError = { onEvent(Event.CloseError) },
        onRefresh = { onEvent(Event.Refresh) },
    ){
        // The Box lets RowCountView float over the bottom of the column instead of taking space
        // inside it.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().padding(15.mdp)) {
                // The subtitle falls back to an empty string while the warehouse is null.
                TopBar(
                    title = "Pallet",
                    onBack = { onEvent(Event.OnNavBack) },
                    subtitle = state.warehouse?.name ?: ""
                )

                Spacer(modifier = Modifier.size(10.mdp))


                // Every text change sends only the field's text as OnSearch. The field shows its
                // spinner only while loadingState is SEARCHING, so other loading states leave it
                // idle. The sort button opens the sheet through OnShowSortList(true).
                SearchInput(
                    onValueChange = { onEvent(Event.OnSearch(it.text)) },
                    keyword = state.keyword,
                    loading = state.loadingState == Loading.SEARCHING,
                    readOnly = false,
                    onSort = { onEvent(Event.OnShowSortList(true)) },
                    lockKeyboard = state.lockKeyboard,
                    focusRequester = searchFocusRequester,
                )

                Spacer(modifier = Modifier.size(15.mdp))

                // The inventory header card appears only once palletInventory is non-null, and
                // tapping it does nothing.
                state.palletInventory?.let {
                    PalletInventoryItem(model = it, onClick = {})
                }

                Spacer(modifier = Modifier.size(10.mdp))

                // The item index passed to itemContent is ignored; scrolling to the end of the
                // list sends OnReachEnd.
                MyLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    items = state.list,
                    itemContent = { _, it -> PalletInventoryHistoryItem(model = it) },
                    state = palletInventoryListState,
                    onReachEnd = { onEvent(Event.OnReachEnd) },
                )
            }

            // visible is the zero-based last visible index and total is the number of loaded rows;
            // for example, 20 loaded rows with the tenth on screen last give visible 9 and total
            // 20, while limit is passed state.rowCount.
            RowCountView(
                modifier = Modifier.align(Alignment.BottomCenter),
                visible = lastVisibleItemIndex,
                total = state.list.size,
                limit = state.rowCount
            )
        }
    }

    // The sheet is drawn outside the scaffold only while showSortList is true; dismissing sends
    // OnShowSortList(false) and picking an option sends OnSortChange.
    if (state.showSortList){
        SortBottomSheet(
            onDismiss = { onEvent(Event.OnShowSortList(false)) },
            sortOptions = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onEvent(Event.OnSortChange(it)) }
        )
    }
}

@Composable
fun PalletInventoryHistoryItem(model: PalletInventoryHistoryRow) {
    // Every null text field becomes an empty string. Quantities go through removeZeroDecimal when
    // present, and tapping the card does nothing.
    BaseListItem(
        onClick = {},
        item1 = BaseListItemModel("Operation Name", model.operationName ?: "", icon = R.drawable.notes),
        item2 = BaseListItemModel("Operation Date", model.operationDateStr ?: "", icon = R.drawable.calendar_add),
        item3 = BaseListItemModel("Shipping Number", model.shippingNumber ?: "", icon = R.drawable.vuesax_outline_3d_cube_scan),
        item4 = BaseListItemModel("Reference Number", model.referenceNumber ?: "", icon = R.drawable.hashtag),
        item5 = BaseListItemModel("POD Invoice Number", model.PODInvoiceNumber ?: "", icon = R.drawable.hashtag),
        item6 = BaseListItemModel("Sealed Number", model.sealedNumber ?: "", icon = R.drawable.notes),
        quantity = model.quantityInStart?.removeZeroDecimal() ?: "",
        quantityTitle = "Qty In Start",
        quantity2 = model.quantityInEnd?.removeZeroDecimal() ?: "",
        quantity2Title = "Qty In End",
        extraContent = {
            val color = when (model.palletInventoryHistoryTypeID) {
                // Type 1 is green, type 2 is red, and any other id is black; the badge background
                // uses the same color at 15% opacity.
                1L -> Green
                2L -> Red
                else -> Color.Black
            }

            Row(
                modifier = Modifier
                    .padding(start = 12.mdp)
                    .clip(RoundedCornerShape(6.mdp))
                    .background(color.copy(alpha = 0.15f))
                    .padding(horizontal = 10.mdp, vertical = 5.mdp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The badge always starts with W and ends with S. Type 1 reads W, line, quantity,
                // right arrow, S. Type 2 reads W, left arrow, quantity, line, S. Any other id
                // shows only W, left arrow and S, with no quantity.
                MyText(text = "W", color = color, fontSize = 16.sp, fontWeight = FontWeight.Bold)

                // For type 1 the line and quantity sit before the arrow.
                if (model.palletInventoryHistoryTypeID == 1L) {
                    Icon(
                        painter = painterResource(R.drawable.line_horizontal_1_svgrepo_com),
                        contentDescription = null,
                        modifier = Modifier.size(24.mdp),
                        tint = color
                    )
                    MyText(text = model.quantity?.removeZeroDecimal() ?: "",
                        color = color,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                Spacer(modifier = Modifier.size(5.mdp))

                // The right arrow is used only for type 1; every other id, including unknown ones,
                // gets the left arrow.
                Icon(
                    painter = painterResource(
                        if (model.palletInventoryHistoryTypeID == 1L) R.drawable.arrow_right_svgrepo_com
                        else R.drawable.arrow_left_svgrepo_com_2
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(24.mdp),
                    tint = color
                )

                Spacer(modifier = Modifier.size(5.mdp))

                // For type 2 the quantity and line sit after the arrow, mirroring the type 1
                // layout.
                if (model.palletInventoryHistoryTypeID == 2L) {
                    MyText(text = model.quantity?.removeZeroDecimal() ?: "",
                        color = color,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Icon(
                        painter = painterResource(R.drawable.line_horizontal_1_svgrepo_com),
                        contentDescription = null,
                        modifier = Modifier.size(24.mdp),
                        tint = color
                    )
                }

                MyText(text = "S", color = color, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
        },
    )
}
