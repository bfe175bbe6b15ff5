/*
 * Shows a searchable, sortable, paged list of shipping orders, with a row counter and a sheet for
 * adding a reference number. ShippingOrderScreen turns the view model's one-shot effects into
 * navigation, then passes its state and model::setEvent down to ShippingOrderContent.
 * ShippingOrderContent holds only focus and scroll state and sends every user action back as a
 * ShippingOrderContract.Event. The view model answers these events, such as FetchData on first
 * show, Search, OnChangeSort, ReachEnd and Refresh. AddSheet is composed only while state.showAdd
 * is true, and it confirms through OnAdd.
 */
package com.zalvovel.presentation.shipping

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.shipping.models.ShippingOrderRow
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.BaseSheet
import com.zalvovel.presentation.common.composables.InputTextField
import com.zalvovel.presentation.common.composables.MainListItem
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TitleView
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.destinations.ShippingOrderDetailScreenDestination
import com.zalvovel.presentation.shipping.contracts.ShippingOrderContract
import com.zalvovel.presentation.shipping.viewmodels.ShippingOrderViewModel
import com.zalvovel.ui.theme.Primary
import com.zalvovel.presentation.common.utils.requestFocusWhenAttached
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel

@Composable
fun ShippingOrderScreen(
    navigator: DestinationsNavigator,
    model: ShippingOrderViewModel = koinViewModel(),
) {
    val state = model.state
    // The constant key keeps one collector running for as long as this screen stays composed, so
    // recomposition does not restart it and each effect is handled once. NavToDetail passes its
    // reference number and store code on as the detail destination's arguments.
    LaunchedEffect("side_effect_key") {
        model.effect.collect { effect ->
            when (effect) {
                is ShippingOrderContract.Effect.NavToDetail -> navigator.navigate(
                    ShippingOrderDetailScreenDestination(referenceNumber = effect.referenceNumber, storeCode = effect.storeCode)
                )
                ShippingOrderContract.Effect.NavBack -> navigator.navigateUp()
            }
        }
    }
    // Passing the view model's setEvent as a function reference keeps ShippingOrderContent free of
    // the view model. Its default State and no-op handler let it be composed on its own.
    ShippingOrderContent(
        state = state, onEvent = model::setEvent
    )
}

@Composable
fun ShippingOrderContent(
    state: ShippingOrderContract.State = ShippingOrderContract.State(),
    onEvent: (ShippingOrderContract.Event) -> Unit = {},
) {

    // remember keeps one FocusRequester across recompositions, so the launch effect below and
    // SearchInput refer to the same requester.
    val searchRequester = remember { FocusRequester() }
    val listState = rememberLazyListState()
    // Index of the last visible list row, shown in the row counter
    val lastVisibleIndex by remember {
        // derivedStateOf invalidates readers only when the computed index changes, not on every
        // scroll frame. With rows 3 to 10 on screen the value is 10, and with no visible rows it
        // falls back to 0.
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
    }


    // Keyed on Unit, this runs once each time the content enters composition. It focuses the
    // search field first and then asks for data, so leaving and returning to the screen fetches
    // again.
    LaunchedEffect(Unit) {
        searchRequester.requestFocus()
        onEvent(ShippingOrderContract.Event.FetchData)
    }


    // MyScaffold receives the loading and error state. Dismissing the error sends CloseError and a
    // refresh request sends Refresh, and the view model decides what changes.
    MyScaffold(
        loading = state.loadingState,
        error = state.error,
        onDismissError = {
            onEvent(ShippingOrderContract.Event.CloseError)
        },
        onRefresh = {
            onEvent(ShippingOrderContract.Event.Refresh)
        },
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.fillMaxSize().padding(15.mdp)
            ) {
                // When no warehouse is set, the subtitle falls back to an empty string.
                TopBar(
                    title = "LPP",
                    onBack = {
                        onEvent(ShippingOrderContract.Event.OnNavBack)
                    },
                    subtitle = state.warehouse?.name ?: "",
                )
                Spacer(modifier = Modifier.height(10.mdp))
                // Only the text of the changed value is sent, so the selection is dropped. The
                // spinner shows only for Loading.SEARCHING and not for other loading states.
                SearchInput(
                    onValueChange = {
                        onEvent(ShippingOrderContract.Event.Search(it.text))
                    },
                    keyword = state.keyword, loading = state.loadingState == Loading.SEARCHING,
                    onSort = {
                        onEvent(ShippingOrderContract.Event.OnShowSortList(true))
                    },
                    lockKeyboard = state.lockKeyboard, autoFocus = true, focusRequester = searchRequester,
                )
                Spacer(modifier = Modifier.height(15.mdp))
                // The item lambda ignores the index and sends OnItemClick with the clicked row.
                // onReachEnd hands paging over to the view model through ReachEnd.
                MyLazyColumn(
                    Modifier.fillMaxSize(),
                    state.list,
                    { _, it ->
                        ShippingOrderItem(
                            model = it, onClick = {
                                onEvent(ShippingOrderContract.Event.OnItemClick(it))
                            }
                        )
                    },
                    listState,
                    onReachEnd = {
                        onEvent(ShippingOrderContract.Event.ReachEnd)
                    },
                )
            }
            // Placed after the Column in the same Box, the counter is drawn over the bottom of the
            // list. It shows the last visible index, the number of loaded rows and state.rowCount.
            RowCountView(
                Modifier.align(Alignment.BottomCenter),
                lastVisibleIndex,
                state.list.size,
                state.rowCount,
            )
            // The button does not open the sheet itself. It sends OnShowAdd(true), and AddSheet
            // appears only once the state's showAdd flag comes back true.
            Box(modifier = Modifier.align(Alignment.BottomEnd).padding(12.mdp)) {
                FloatingActionButton(
                    onClick = {
                        onEvent(ShippingOrderContract.Event.OnShowAdd(true))
                    },
                    shape = CircleShape,
                    containerColor = Primary,
                    contentColor = Color.White,
                ) {
                    Icon(imageVector = Icons.Default.Add, contentDescription = "Add")
                }
            }
        }
    }
    // The sort sheet is composed outside MyScaffold and only while showSortList is true.
    // Dismissing it sends OnShowSortList(false), and a choice sends OnChangeSort.
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = {
                onEvent(ShippingOrderContract.Event.OnShowSortList(false))
            }, sortOptions = state.sortList, selectedSort = state.sort, onSelectSort = {
                onEvent(ShippingOrderContract.Event.OnChangeSort(it))
            },
        )
    }
    // AddSheet is always called and checks state.showAdd itself.
    AddSheet(state = state, onEvent = onEvent)
}


@Composable
fun ShippingOrderItem(
    model: ShippingOrderRow,
    onClick: () -> Unit,
) {
    // A null store name, store code or reference number is shown as an empty string. The order
    // number is passed as copyValue, and rows are never expanded.
    MainListItem(
        onClick = onClick,
        title = model.shippingOrderTypeTitle,
        copyValue = model.shippingOrderNumber,
        detail1 = BaseListItemModel(
            title = "Orderer",
            value = model.storeName ?: "",
            icon = R.drawable.user
        ),
        detail2 = BaseListItemModel(
            title = "Orderer Code",
            value = model.storeCode ?: "",
            icon = R.drawable.vuesax_linear_user_tag
        ),
        detail3 = BaseListItemModel(
            title = "Reference No.",
            value = model.referenceNumber ?: "",
            icon = R.drawable.hashtag
        ),
        expanded = false,
    )
}

@Composable
fun AddSheet(
    state: ShippingOrderContract.State,
    onEvent: (ShippingOrderContract.Event) -> Unit,
) {
    // Because remember and LaunchedEffect sit inside this branch, they are discarded when the
    // sheet closes and created anew on each opening. As a result, the focus request runs every
    // time the sheet appears.
    if (state.showAdd) {
        val batchFocusRequester = remember { FocusRequester() }
        LaunchedEffect(Unit) { requestFocusWhenAttached { batchFocusRequester.requestFocus() } }
        // Confirm is enabled only when the reference text is non-empty, and whitespace counts as
        // non-empty.
        BaseSheet(
            onDismiss = {
                onEvent(ShippingOrderContract.Event.OnShowAdd(false))
            }, title = "Count",
            onConfirm = {
                onEvent(ShippingOrderContract.Event.OnAdd)
            },
            isEnabled = state.referenceNumber.text.isNotEmpty(),
        ) {
            TitleView(title = "Reference No.")
            Spacer(modifier = Modifier.height(5.mdp))
            // The field's onAny callback sends the same OnAdd event as the confirm button.
            // Non-digit input is allowed, and the keyboard is hidden while state.lockKeyboard is
            // set.
            InputTextField(
                value = state.referenceNumber,
                onValueChange = {
                    onEvent(ShippingOrderContract.Event.OnReferenceChange(it))
                },
                leadingIcon = R.drawable.hashtag,
                hideKeyboard = state.lockKeyboard,
                allowNonDigits = true,
                focusRequester = batchFocusRequester,
                onAny = {
                    onEvent(ShippingOrderContract.Event.OnAdd)
                },
            )
        }
    }
}
