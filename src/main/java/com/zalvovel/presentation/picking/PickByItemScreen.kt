/*
 * Shows a product picking list driven by a view model. PickByItemScreen collects one-shot effects
 * from the model for navigation, then passes the model's state and event handler to
 * PickByItemContent. The content draws a top bar, a search box, a paged list and a row counter,
 * and reports every user action back as a PickByItemContract event. When the content first enters
 * composition, it focuses the search field and asks for data. PickingProductItem maps one row onto
 * the shared list item layout.
 */
package com.zalvovel.presentation.picking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import org.koin.androidx.compose.koinViewModel
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.picking.models.PickByItemRow
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.MainListItem
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.picking.contracts.PickByItemContract
import com.zalvovel.presentation.picking.viewModels.PickByItemViewModel
import com.zalvovel.ui.theme.red
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.presentation.destinations.PickByItemDetailScreenDestination

@Composable
fun PickByItemContent(
    state: PickByItemContract.State = PickByItemContract.State(),
    onEvent: (PickByItemContract.Event) -> Unit = {},
) {
    // Shared with SearchInput so the launched effect below can move focus to the search field when
    // the screen opens.
    val focusRequester = remember { FocusRequester() }

    val listState = rememberLazyListState()
    // derivedStateOf makes readers recompose only when the first visible index changes, not on
    // every scroll layout pass; with no visible items the value falls back to 0.
    val firstVisibleItemIndex by remember {
        derivedStateOf {
            listState.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: 0
        }
    }

    // Keyed on Unit, so this runs once each time the content enters composition, not on every
    // recomposition; FetchData is therefore sent once per entry.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        onEvent(PickByItemContract.Event.FetchData)
    }

    // Loading and error come from state, while pull-to-refresh and error dismissal go back to the
    // model as Refresh and CloseError events.
    MyScaffold(
        loading = state.loadingState,
        error = state.error,
        onRefresh = { onEvent(PickByItemContract.Event.Refresh) },
        onDismissError = { onEvent(PickByItemContract.Event.CloseError) },
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(15.mdp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Top bar
                TopBar(
                    title = "Picking By Product",
                    onBack = { onEvent(PickByItemContract.Event.OnNavBack) },
                    subtitle = state.warehouse?.name ?: "",
                )
                Spacer(Modifier.height(10.mdp))
                // Search
                SearchInput(
                    keyword = state.keyword,
                    loading = state.loadingState == Loading.SEARCHING,
                    lockKeyboard = state.lockKeyboard,
                    focusRequester = focusRequester,
                    onValueChange = { onEvent(PickByItemContract.Event.OnSearch(it.text)) },
                    onSort = {
                        onEvent(
                            PickByItemContract.Event.ShowSortList(
                                true,
                            ),
                        )
                    },
                )
                Spacer(Modifier.height(15.mdp))

                // The list is the state's list as it stands; onReachEnd sends ReachEnd for loading
                // more rows, and a tap sends the tapped row inside OnNavToDetail.
                MyLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    items = state.list,
                    state = listState,
                    itemContent = { _, item ->
                        PickingProductItem(row = item, onClick = { onEvent(PickByItemContract.Event.OnNavToDetail(item)) })
                    },
                    onReachEnd = { onEvent(PickByItemContract.Event.ReachEnd) },
                )
            }

            // Sits in the Box outside the padded Column, so it overlays the list at the bottom
            // edge; it gets the first visible index, the number of rows loaded and state.rowCount
            // as the limit.
            RowCountView(modifier = Modifier.align(Alignment.BottomCenter), visible = firstVisibleItemIndex, total = state.list.size, limit = state.rowCount)
        }
    }



    // The sheet is only composed while showSortList is true; closing it sends ShowSortList(false),
    // which is how it disappears.
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { onEvent(PickByItemContract.Event.ShowSortList(false)) },
            sortOptions = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onEvent(PickByItemContract.Event.OnChangeSort(it)) },
        )
    }
}
@Composable
fun PickByItemScreen(
    navigator: DestinationsNavigator,
    model: PickByItemViewModel = koinViewModel(),
) {
    // The constant key starts collection once and keeps it running while the screen stays in
    // composition, so each NavBack or NavToDetail effect is handled by the navigator here rather
    // than inside the content.
    LaunchedEffect("side_effect_key") {
        model.effect.collect {
            when (it) {
                // Navigates back through the navigator's controller
                is PickByItemContract.Effect.NavBack -> navigator.navigateUp()
                is PickByItemContract.Effect.NavToDetail -> navigator.navigate(PickByItemDetailScreenDestination(it.item))
            }
        }
    }

    // model::setEvent is the single path by which content events reach the model.
    PickByItemContent(model.state, model::setEvent)
}

@Composable
fun PickingProductItem(
    row: PickByItemRow,
    onClick: () -> Unit = {},
) {
    MainListItem(
        detail1 = BaseListItemModel(
            title = "Product Name",
            value = row.productName ?: "",
            icon = R.drawable.vuesax_outline_3d_cube_scan,
        ),
        detail2 = BaseListItemModel(
            title = "Product Code",
            value = row.productCode ?: "",
            icon = R.drawable.keyboard2,
        ),
        detail3 = if (row.barcode.isNullOrEmpty().not()) BaseListItemModel(
            title = "Barcode",
            value = row.barcode ?: "",
            icon = R.drawable.barcode,
        ) else null,
        detail4 = if (row.locationCode.isNullOrEmpty().not()) BaseListItemModel(
            title = "Location",
            value = row.locationCode ?: "",
            icon = R.drawable.location,
        ) else null,
        totalLabel = "Qty",
        totalValue = (row.total?.removeZeroDecimal()?:"") + if (row.isWeight == true) " kg" else "",
        scanLabel = "Rows",
        scanValue = row.count?.toString() ?: "",
        scanIconRes = R.drawable.row_svgrepo_com,
        backgroundColor = if (row.isHighlight == true) red.copy(0.15f) else Color.Unspecified,
        onClick = onClick,
    )
}
