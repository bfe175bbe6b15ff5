/*
 * Shows the list of dispatch serial details for one shipping record. The screen composable gets a
 * Koin view model seeded with that shipping row, turns the view model's one-shot effects into
 * navigation, and passes its state and event handler to the stateless content composable. The
 * content sends events for search, paging, refresh, error dismissal, back and row taps, and
 * renders only what the state holds. Each detail row is drawn as five labelled fields plus a
 * quantity, and tapping one sends a click event carrying that row.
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
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.shipping.models.ShippingDetailSerialRow
import com.zalvovel.data.shipping.models.ShippingSerialRow
import com.zalvovel.presentation.common.composables.BaseListItem
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.destinations.ShippingDetailSerialScanScreenDestination
import com.zalvovel.presentation.shipping.contracts.ShippingDetailSerialContract.Effect.NavBack
import com.zalvovel.presentation.shipping.contracts.ShippingDetailSerialContract.Effect.NavToSerials
import com.zalvovel.presentation.shipping.contracts.ShippingDetailSerialContract.Event
import com.zalvovel.presentation.shipping.contracts.ShippingDetailSerialContract.Event.CloseError
import com.zalvovel.presentation.shipping.contracts.ShippingDetailSerialContract.Event.FetchData
import com.zalvovel.presentation.shipping.contracts.ShippingDetailSerialContract.Event.OnNavBack
import com.zalvovel.presentation.shipping.contracts.ShippingDetailSerialContract.Event.OnReachEnd
import com.zalvovel.presentation.shipping.contracts.ShippingDetailSerialContract.Event.OnRefresh
import com.zalvovel.presentation.shipping.contracts.ShippingDetailSerialContract.Event.OnSearch
import com.zalvovel.presentation.shipping.contracts.ShippingDetailSerialContract.Event.OnShippingDetailClick
import com.zalvovel.presentation.shipping.contracts.ShippingDetailSerialContract.State
import com.zalvovel.presentation.shipping.viewmodels.ShippingDetailSerialViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun ShippingDetailSerialContent(
    state: State,
    onEvent: (Event) -> Unit,
) {

    // The requester is remembered so the same instance survives recomposition and stays the one
    // attached to SearchInput, which the launch effect below focuses.
    val searchFocus = remember { FocusRequester() }

    // A Unit key runs this block once when the content enters composition, not on each state
    // change. So FetchData is sent once per entry, and search focus is requested as the screen
    // opens.
    LaunchedEffect(key1 = Unit) {
        searchFocus.requestFocus()
        onEvent(FetchData)
    }

    MyScaffold(
        loading = state.loadingState,
        error = state.error,
        onRefresh = { onEvent(OnRefresh) },
        onDismissError = { onEvent(CloseError) }
    ) {

        // A missing warehouse gives an empty subtitle rather than a null.
        val warehouseName = state.warehouse?.name.orEmpty()

        Column(modifier = Modifier.fillMaxSize().padding(15.mdp)) {

            TopBar(
                title = "Dispatch Serial",
                onBack = { onEvent(OnNavBack) },
                subtitle = warehouseName,
            )

            Spacer(Modifier.height(10.mdp))

            SearchInput(
                onValueChange = { onEvent(OnSearch(it.text)) },
                keyword = state.keyword,
                loading = state.loadingState == Loading.SEARCHING,
                lockKeyboard = state.lockKeyboard,
                focusRequester = searchFocus,
            )

            Spacer(Modifier.height(15.mdp))

            // Reaching the end of the list only sends OnReachEnd. Any further loading depends on
            // how the view model handles that event.
            MyLazyColumn(
                items = state.detailList,
                itemContent = { _, row ->

                    ShippingSerialDetailItem(row) { onEvent(OnShippingDetailClick(row)) }
                },
                onReachEnd = { onEvent(OnReachEnd) },
            )
        }
    }
}

@Composable
fun ShippingDetailSerialScreen(
    navigator: DestinationsNavigator,
    shipping: ShippingSerialRow,
    viewModel: ShippingDetailSerialViewModel = koinViewModel { parametersOf(shipping) },
) {

    val state = viewModel.state

    // The constant key starts the collection once and does not restart it on recomposition. The
    // collection is cancelled when the screen leaves composition.
    LaunchedEffect(key1 = "side_effect_key") {
        viewModel.effect.collect {
            when (it) {

                is NavToSerials -> navigator.navigate(
                    ShippingDetailSerialScanScreenDestination(shipping, it.detail)
                )

                NavBack -> navigator.popBackStack()
            }
        }
    }

    // Passing the method reference sends every UI event straight to the view model unchanged.
    ShippingDetailSerialContent(state, viewModel::setEvent)
}

@Composable
fun ShippingSerialDetailItem(model: ShippingDetailSerialRow, onClick: () -> Unit) {

    // A null quantity becomes empty text rather than the word null.
    val quantity = model.quantity?.removeZeroDecimal().orEmpty()

    // Every text field falls back to an empty string when null, so a row with missing data still
    // renders blank values in all five slots.
    val productName = BaseListItemModel(
        title = "Product Name",
        value = model.productName.orEmpty(),
        icon = R.drawable.vuesax_outline_3d_cube_scan,
    )

    val productCode = BaseListItemModel(
        title = "Product Code",
        value = model.productCode.orEmpty(),
        icon = R.drawable.keyboard2,
    )

    val barcode = BaseListItemModel(
        title = "Barcode",
        value = model.barcode.orEmpty(),
        icon = R.drawable.barcode,
    )

    val customerName = BaseListItemModel(
        title = "Customer Name",
        value = model.customerName.orEmpty(),
        icon = R.drawable.user,
    )

    val customerCode = BaseListItemModel(
        title = "Customer Code",
        value = model.customerCode.orEmpty(),
        icon = R.drawable.vuesax_linear_user_tag,
    )

    BaseListItem(
        onClick = onClick,
        item1 = productName,
        item2 = productCode,
        item3 = barcode,
        item4 = customerName,
        item5 = customerCode,
        quantityTitle = "Quantity",
        quantity = quantity,
    )
}
