/*
 * Shows one inventory row's stock split by product status and owner, with three totals and a
 * searchable, paged list. The destination passes the TransferRow to a Koin-built view model and
 * renders OnHandProductContent from its state. It handles two effects: going back, and
 * NavToDetail, which opens OnHandProductDetailScreen with a product row and a stage type. Each
 * list item has one tappable cell per OnHandDetailType entry. Tapping a cell sends OnNavToDetail
 * with the row and that entry.
 */
package com.zalvovel.presentation.transfer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.transfer.models.OnHandDetailType
import com.zalvovel.data.transfer.models.OnHandProductRow
import com.zalvovel.data.transfer.models.TransferRow
import com.zalvovel.presentation.common.composables.BaseListItem
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.MyText
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.destinations.OnHandProductDetailScreenDestination
import com.zalvovel.presentation.transfer.contracts.OnHandProductContract.Effect
import com.zalvovel.presentation.transfer.contracts.OnHandProductContract.Event
import com.zalvovel.presentation.transfer.contracts.OnHandProductContract.State
import com.zalvovel.presentation.transfer.viewmodels.OnHandProductViewModel
import com.zalvovel.ui.theme.Primary
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The stock of a product inventory in each status, with the sums; each row's buttons open
 * the documents of one stage of work (Put, Pick, Pack, Check, Ship).
 */
@Destination
@Composable
fun OnHandProductScreen(
    navigator: DestinationsNavigator,
    inventory: TransferRow,
    viewModel: OnHandProductViewModel = koinViewModel(parameters = { parametersOf(inventory) })
) {
    // Collected once for the screen's stay in composition. NavToDetail carries the product row and
    // stage type, which become the detail screen's arguments.
    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect {
            when (it) {
                Effect.NavBack -> navigator.navigateUp()
                is Effect.NavToDetail -> navigator.navigate(OnHandProductDetailScreenDestination(it.product, it.type))
            }
        }
    }
    OnHandProductContent(viewModel.state) { viewModel.setEvent(it) }
}

@Composable
fun OnHandProductContent(
    state: State = State(),
    onEvent: (Event) -> Unit = {}
) {
    val searchFocusRequester = remember { FocusRequester() }
    val listState = rememberLazyListState()
    // Recomputed only when the last visible row changes, and 0 while nothing is laid out.
    val lastVisibleIndex by remember {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
    }

    // Runs once on entry: it focuses the search, then fetches the first page.
    LaunchedEffect(Unit) {
        searchFocusRequester.requestFocus()
        onEvent(Event.FetchData)
    }

    MyScaffold(
        loading = state.loading,
        error = state.error,
        onDismissError = { onEvent(Event.CloseError) },
        onRefresh = { onEvent(Event.OnRefresh) }
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().padding(15.mdp)) {
                TopBar(
                    title = state.inventory?.productName.orEmpty(),
                    subtitle = state.inventory?.productCode.orEmpty(),
                    onBack = { onEvent(Event.OnNavBack) }
                )
                Spacer(Modifier.size(10.mdp))
                SearchInput(
                    keyword = state.keyword,
                    onValueChange = { onEvent(Event.OnSearch(it.text)) },
                    loading = state.loading == Loading.SEARCHING,
                    lockKeyboard = state.lockKeyboard,
                    focusRequester = searchFocusRequester
                )
                Spacer(Modifier.size(10.mdp))
                // Three equal-width totals: each SumBox takes a third of the row through weight.
                Row(modifier = Modifier.fillMaxWidth()) {
                    SumBox("On Hand", state.sumOnHand.removeZeroDecimal())
                    Spacer(Modifier.size(5.mdp))
                    SumBox("Real", state.sumRealInventory.removeZeroDecimal())
                    Spacer(Modifier.size(5.mdp))
                    SumBox("Available", state.sumAvailableInventory.removeZeroDecimal())
                }
                Spacer(Modifier.size(10.mdp))
                MyLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    items = state.list,
                    itemContent = { _, item ->
                        OnHandProductItem(item) { onEvent(Event.OnNavToDetail(item, it)) }
                    },
                    state = listState,
                    onReachEnd = { onEvent(Event.OnReachEnd) }
                )
            }
            // Overlaid at the bottom, it receives the last visible index, the rows loaded and the
            // total from state.
            RowCountView(
                modifier = Modifier.align(Alignment.BottomCenter),
                visible = lastVisibleIndex,
                total = state.list.size,
                limit = state.total
            )
        }
    }
}

@Composable
private fun RowScope.SumBox(title: String, value: String) {
    // The RowScope receiver is what makes weight available, so SumBox can only be placed inside a
    // Row.
    Column(
        modifier = Modifier.weight(1f).clip(RoundedCornerShape(6.mdp)).background(Primary.copy(alpha = 0.1f)).padding(8.mdp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MyText(text = title, color = Primary)
        MyText(text = value, color = Primary, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun OnHandProductItem(row: OnHandProductRow, onStatus: (OnHandDetailType) -> Unit) {
    // These values are indexed by each entry's position in the cells below. The list must follow
    // the order of OnHandDetailType.entries and hold one value per entry.
    val quantities = listOf(row.putQuantity, row.pickQuantity, row.packQuantity, row.checkQuantity, row.shipQuantity)
    BaseListItem(
        item1 = BaseListItemModel("Product Status", row.quiddityTypeTitle.orEmpty(), R.drawable.vuesax_outline_box_tick),
        item2 = BaseListItemModel("Owner", row.ownerInfoFullName.orEmpty(), R.drawable.user),
        item3 = BaseListItemModel("Barcode", row.productBarcodeNumber.orEmpty(), R.drawable.barcode),
        quantityTitle = "On Hand",
        quantity = row.onHand?.removeZeroDecimal().orEmpty(),
        quantity2Title = "Available",
        quantity2 = row.availableInventory?.removeZeroDecimal().orEmpty(),
        extraContent = {
            Row(modifier = Modifier.fillMaxWidth()) {
                // A spacer goes before every cell but the first, so gaps sit only between cells.
                OnHandDetailType.entries.forEachIndexed { index, type ->
                    if (index > 0) Spacer(Modifier.size(4.mdp))
                    // weight gives every cell the same width. clickable comes before padding, so
                    // the padded area is also tappable.
                    Column(
                        modifier = Modifier.weight(1f).clip(RoundedCornerShape(6.mdp))
                            .background(Primary.copy(alpha = 0.1f)).clickable { onStatus(type) }.padding(6.mdp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The label is the enum entry's name.
                        MyText(text = type.name, color = Primary, textAlign = TextAlign.Center)
                        // A null stage quantity shows as "0", while the On Hand and Available
                        // values above show empty text when null.
                        MyText(text = quantities[index]?.removeZeroDecimal() ?: "0", color = Primary, fontWeight = FontWeight.Bold)
                    }
                }
            }
        }
    )
}
