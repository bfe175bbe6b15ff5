/*
 * Shows a searchable, paged list of dispatch serial rows for a warehouse and is driven by a view
 * model through a state, event and effect contract. ShippingSerialScreen reads the view model's
 * state, passes every UI event to setEvent, and collects one-shot effects to navigate back or to
 * the detail screen. ShippingSerialContent focuses the search field and sends FetchData once, then
 * wraps the body in a scaffold that handles loading, errors and refresh. The body draws the top
 * bar, search input and list, and turns back presses, typing, item clicks and reaching the list
 * end into events.
 */
package com.zalvovel.presentation.shipping

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.shipping.models.ShippingSerialRow
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.MainListItem
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.destinations.ShippingDetailSerialScreenDestination
import com.zalvovel.presentation.shipping.contracts.ShippingSerialContract
import com.zalvovel.presentation.shipping.viewmodels.ShippingSerialViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel

@Composable
private fun shippingSerialBody(
    state: ShippingSerialContract.State,
    onEvent: (ShippingSerialContract.Event) -> Unit,
    searchFocus: FocusRequester
) {
    Column(
        Modifier
            .fillMaxSize()
            .padding(15.mdp)
    ) {
        TopBar(
            title = "Dispatch Serial",
            onBack = { onEvent(ShippingSerialContract.Event.OnNavBack) },
            subtitle = state.warehouse?.name ?: ""
        )
        Spacer(Modifier.height(10.mdp))
        SearchInput(
            keyword = state.keyword,
            onValueChange = { onEvent(ShippingSerialContract.Event.OnSearch(it.text)) },
            loading = state.loadingState == Loading.SEARCHING,
            lockKeyboard = state.lockKeyboard,
            focusRequester = searchFocus
        )
        Spacer(Modifier.height(15.mdp))
        // Reaching the end of the list sends OnReachEnd, and a tap sends the tapped row inside
        // OnShippingClick.
        MyLazyColumn(items = state.list,
            onReachEnd = { onEvent(ShippingSerialContract.Event.OnReachEnd) },
            itemContent = { _, row ->
                ShippingSerialItem(onClick = { onEvent(ShippingSerialContract.Event.OnShippingClick(row)) },
                    model = row)
            })
    }
}

@Composable
fun ShippingSerialContent(
    state: ShippingSerialContract.State,
    onEvent: (ShippingSerialContract.Event) -> Unit,
) {
    // remember keeps one FocusRequester across recompositions, so the effect below and SearchInput
    // share the same requester.
    val searchFocus = remember { FocusRequester() }
    // The Unit key runs this block once each time the content enters composition. It runs after
    // SearchInput has attached the requester, so requestFocus has a target.
    LaunchedEffect(Unit) {
        searchFocus.requestFocus()
        onEvent(ShippingSerialContract.Event.FetchData)
    }

    MyScaffold(
        loading = state.loadingState,
        error = state.error,
        onRefresh = { onEvent(ShippingSerialContract.Event.OnRefresh) },
        onDismissError = { onEvent(ShippingSerialContract.Event.CloseError) }
    ) {
        shippingSerialBody(
            state = state,
            onEvent = onEvent,
            searchFocus = searchFocus
        )
    }
}

@Composable
fun ShippingSerialItem(
    model: ShippingSerialRow,
    onClick: () -> Unit
) {
    MainListItem(
        onClick = onClick,
        detail1 = BaseListItemModel(
            title = "Shipping Number",
            value = model.shippingNumber.orEmpty(),
            icon = R.drawable.keyboard2
        ),
        detail2 = BaseListItemModel(
            title = "Reference Number",
            value = model.referenceNumber.orEmpty(),
            icon = R.drawable.hashtag
        ),
        detail3 = BaseListItemModel(
            title = "LPO Number",
            value = model.lPONumber.orEmpty(),
            icon = R.drawable.fluent_barcode_scanner_20_regular
        ),
        expanded = false
    )
}

@Composable
fun ShippingSerialScreen(
    navigator: DestinationsNavigator,
    model: ShippingSerialViewModel = koinViewModel()
) {
    val state = model.state
    // Every event goes straight to the view model, which owns all the logic.
    val onEvent: (ShippingSerialContract.Event) -> Unit = { model.setEvent(it) }

    // The constant key keeps one collector for the life of the screen, so recomposition does not
    // restart it. Collection stops when the screen leaves composition.
    LaunchedEffect(key1 = "side_effect_key") {
        model.effect.collect { effect ->
            when (effect) {
                ShippingSerialContract.Effect.NavBack -> navigator.navigateUp()
                is ShippingSerialContract.Effect.NavToDetail -> navigator.navigate(
                    ShippingDetailSerialScreenDestination(effect.shipping)
                )
            }
        }
    }
    ShippingSerialContent(state, onEvent)
}
