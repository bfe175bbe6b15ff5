/*
 * Shows a searchable, paged list of document rows for one product and one OnHandDetailType, with
 * the sum of their quantities. The destination takes both as navigation arguments and hands them
 * to a Koin-built view model. It collects the view model's effects for back navigation and renders
 * OnHandProductDetailContent from its state. The content receives only a state and an event
 * callback, so every change comes back as an Event: it fetches on first show, searches on each
 * text change, refreshes, pages at the list end and closes errors.
 */
package com.zalvovel.presentation.transfer

import androidx.compose.foundation.background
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
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.transfer.models.OnHandDetailType
import com.zalvovel.data.transfer.models.OnHandProductDetailRow
import com.zalvovel.data.transfer.models.OnHandProductRow
import com.zalvovel.presentation.common.composables.BaseListItem
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.MyText
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.transfer.contracts.OnHandProductDetailContract.Effect
import com.zalvovel.presentation.transfer.contracts.OnHandProductDetailContract.Event
import com.zalvovel.presentation.transfer.contracts.OnHandProductDetailContract.State
import com.zalvovel.presentation.transfer.viewmodels.OnHandProductDetailViewModel
import com.zalvovel.ui.theme.Primary
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The documents of one stage of work that hold stock of a product inventory, with their sum.
 */
@Destination
@Composable
fun OnHandProductDetailScreen(
    navigator: DestinationsNavigator,
    product: OnHandProductRow,
    type: OnHandDetailType,
    viewModel: OnHandProductDetailViewModel = koinViewModel(parameters = { parametersOf(product, type) })
) {
    // The constant key starts this collector once when the screen enters composition and keeps it
    // running until the screen leaves.
    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect {
            when (it) {
                Effect.NavBack -> navigator.navigateUp()
            }
        }
    }
    // Every UI event is forwarded unchanged to the view model.
    OnHandProductDetailContent(viewModel.state) { viewModel.setEvent(it) }
}

@Composable
fun OnHandProductDetailContent(
    state: State = State(),
    onEvent: (Event) -> Unit = {}
) {
    // One requester links the start-up effect below to the search field so the field can take
    // focus.
    val searchFocusRequester = remember { FocusRequester() }
    val listState = rememberLazyListState()
    // derivedStateOf recomposes readers only when the last visible index changes, not on every
    // scroll frame. While nothing is visible it is 0.
    val lastVisibleIndex by remember {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
    }

    // Keyed on Unit, so focusing the search and fetching the first page happen once per entry, not
    // on each recomposition.
    LaunchedEffect(Unit) {
        searchFocusRequester.requestFocus()
        onEvent(Event.FetchData)
    }

    // The scaffold shows the loading state and error, and pull-to-refresh sends OnRefresh.
    MyScaffold(
        loading = state.loading,
        error = state.error,
        onDismissError = { onEvent(Event.CloseError) },
        onRefresh = { onEvent(Event.OnRefresh) }
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().padding(15.mdp)) {
                // The title is the type's enum name. A missing product name or status leaves the
                // subtitle as " ()".
                TopBar(
                    title = state.type.name,
                    subtitle = "${state.product?.productName.orEmpty()} (${state.product?.quiddityTypeTitle.orEmpty()})",
                    onBack = { onEvent(Event.OnNavBack) }
                )
                Spacer(Modifier.size(10.mdp))
                // The spinner in the field shows only for searches, not for plain loads or
                // refreshes.
                SearchInput(
                    keyword = state.keyword,
                    onValueChange = { onEvent(Event.OnSearch(it.text)) },
                    loading = state.loading == Loading.SEARCHING,
                    lockKeyboard = state.lockKeyboard,
                    focusRequester = searchFocusRequester
                )
                Spacer(Modifier.size(10.mdp))
                Row(
                    modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(6.mdp)).background(Primary.copy(alpha = 0.1f)).padding(10.mdp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    MyText(text = "Sum Quantity: ", color = Primary)
                    MyText(text = state.sumQuantity.removeZeroDecimal(), color = Primary, fontWeight = FontWeight.Bold)
                }
                Spacer(Modifier.size(10.mdp))
                // Reaching the end sends OnReachEnd; the view model decides whether another page
                // is fetched.
                MyLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    items = state.list,
                    itemContent = { _, item -> OnHandProductDetailItem(item) },
                    state = listState,
                    onReachEnd = { onEvent(Event.OnReachEnd) }
                )
            }
            // Overlaid at the bottom, it receives the last visible index, the number of rows
            // loaded so far and the total from state.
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
fun OnHandProductDetailItem(row: OnHandProductDetailRow) {
    // Null fields show as empty text, and a null quantity as an empty quantity.
    BaseListItem(
        item1 = BaseListItemModel("Reference Number", row.referenceNumberPO.orEmpty(), R.drawable.hashtag),
        item2 = BaseListItemModel("Partner", row.partnerName.orEmpty(), R.drawable.user),
        item3 = BaseListItemModel("Partner Code", row.partnerCode.orEmpty(), R.drawable.hashtag),
        item4 = BaseListItemModel("Location", row.warehouseLocationCode.orEmpty(), R.drawable.location),
        item5 = BaseListItemModel("Pallet Number", row.palletNumber.orEmpty(), R.drawable.box),
        item6 = BaseListItemModel("Dock", row.dockNumber.orEmpty(), R.drawable.building),
        item7 = BaseListItemModel("Done On", row.doneOn.orEmpty(), R.drawable.calendar_add),
        item8 = BaseListItemModel("Completed", row.isCompleted.orEmpty(), R.drawable.tick),
        quantityTitle = "Quantity",
        quantity = row.quantity?.removeZeroDecimal().orEmpty()
    )
}
