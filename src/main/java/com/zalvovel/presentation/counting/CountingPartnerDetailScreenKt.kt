/*
 * Shows one partner's receiving lines for counting and turns user actions into contract events for
 * a view model. CountingPartnerDetailScreen gets the view model from Koin, passing it the partner
 * row. It collects one-shot effects to navigate, and hands the state and the setEvent callback to
 * CountingPartnerDetailContent. The content sends FetchData when it starts, then draws the search
 * field, the paged list, a row counter and the sort sheet from the state. Each list row is a
 * CountingPartnerProductItem with one CountingPartnerDetail line per worker task. Tapping a task
 * opens a single-task count, and tapping the count area opens the product-wide count.
 */
package com.zalvovel.presentation.counting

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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.receiving.model.ReceivingByPartnerRow
import com.zalvovel.data.receiving.model.ReceivingDetailByPartnerRow
import com.zalvovel.data.receiving.model.ReceivingDetailRow
import com.zalvovel.data.receiving.model.ReceivingWorkerTask
import com.zalvovel.presentation.common.composables.DetailCard
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.MyText
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.counting.contracts.CountingPartnerDetailContract
import com.zalvovel.presentation.counting.viewmodels.CountingDetailByPartnerViewModel
import com.zalvovel.presentation.destinations.CountingInceptionByPartnerScreenDestination
import com.zalvovel.presentation.destinations.CountingInceptionScreenDestination
import com.zalvovel.ui.theme.Black
import com.zalvovel.ui.theme.Border
import com.zalvovel.ui.theme.Gray1
import com.zalvovel.ui.theme.Gray3
import com.zalvovel.ui.theme.Gray4
import com.zalvovel.ui.theme.Red
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Screen entry point. Koin builds the view model with `receiving` as its parameter. The same
 * `receiving` supplies the customer name when navigating to the product count.
 */
@Composable
fun CountingPartnerDetailScreen(
    navigator: DestinationsNavigator,
    receiving: ReceivingByPartnerRow,
    viewModel: CountingDetailByPartnerViewModel = koinViewModel(parameters = { parametersOf(receiving) })
) {
    val state = viewModel.state
    val onEvent = viewModel::setEvent

    // The key is constant, so effect collection starts once when the screen enters composition and
    // is not restarted by recomposition. It is cancelled when the screen leaves composition.
    LaunchedEffect(key1 = "side_effect_key") {
        viewModel.effect.collect { effect ->
            when (effect) {
                // NavBack pops this screen. NavToDetailCount opens the single-task count.
                // NavToProductCount opens the product count and passes the customer name from the
                // navigation argument, not from state.master, with null turned into an empty
                // string.
                CountingPartnerDetailContract.Effect.NavBack -> navigator.popBackStack()
                is CountingPartnerDetailContract.Effect.NavToDetailCount -> navigator.navigate(
                    CountingInceptionScreenDestination(effect.receiving)
                )
                is CountingPartnerDetailContract.Effect.NavToProductCount -> navigator.navigate(
                    CountingInceptionByPartnerScreenDestination(
                        effect.receiving,
                        receiving.customerFullName ?: ""
                    )
                )
            }
        }
    }

    // All data comes from `state`, and every action leaves through `onEvent`. The content can
    // therefore be driven by any State value without a view model.
    CountingPartnerDetailContent(state = state, onEvent = onEvent)
}

/**
 * Stateless apart from UI-local state: focus, the scroll position and the derived visible index.
 */
@Composable
fun CountingPartnerDetailContent(
    state: CountingPartnerDetailContract.State, onEvent: (CountingPartnerDetailContract.Event) -> Unit
) {
    // This is wrapped in remember, so every recomposition keeps the same FocusRequester. The
    // LaunchedEffect below runs only once and requests focus on that attached instance.
    val focusRequester = remember { FocusRequester() }
    // The same LazyListState goes to MyLazyColumn and to the derived index above, so the counter
    // follows the actual scroll position.
    val lazyListState = rememberLazyListState()
    // Index of the last visible row, shown by RowCountView
    val lastVisibleIndex by remember {
        // derivedStateOf makes readers recompose only when this index changes, not on every scroll
        // frame. An empty list gives 0.
        derivedStateOf { lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
    }
    // The Unit key runs this block each time the content enters composition, which includes coming
    // back from a count screen. It runs after the first composition is applied, so the requester
    // is already attached to SearchInput. FetchData is sent after focus is requested.
    LaunchedEffect(key1 = Unit) {
        focusRequester.requestFocus()
        onEvent(CountingPartnerDetailContract.Event.FetchData)
    }

    val loadingState = state.loadingState
    val toast = state.toast
    val error = state.error

    // MyScaffold shows loading, error and toast from the state. Its dismiss and refresh callbacks
    // only send events, so the view model has to clear error and toast itself, or they stay
    // visible.
    MyScaffold(
        onRefresh = { onEvent(CountingPartnerDetailContract.Event.OnRefresh) },
        loading = loadingState,
        error = error,
        onDismissError = { onEvent(CountingPartnerDetailContract.Event.CloseError) },
        toast = toast,
        onHideToast = { onEvent(CountingPartnerDetailContract.Event.CloseToast) }) {
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().padding(15.mdp)) {
                // state.master and state.warehouse can be null before data arrives, so the title
                // and subtitle fall back to empty text.
                TopBar(title = state.master?.customerFullName ?: "",
                    onBack = { onEvent(CountingPartnerDetailContract.Event.OnNavBack) },
                    subtitle = state.warehouse?.name ?: "",
                    label = "Count By Sender")
                Spacer(Modifier.height(20.mdp))
                // Every text change sends OnSearch with the full text. The field shows its own
                // spinner only while loadingState is SEARCHING. The sort button opens the sheet
                // through OnShowSortList(true).
                SearchInput(onValueChange = {
                    onEvent(CountingPartnerDetailContract.Event.OnSearch(it.text))
                },
                    keyword = state.keyword,
                    loading = state.loadingState == Loading.SEARCHING,
                    onSort = { onEvent(CountingPartnerDetailContract.Event.OnShowSortList(true)) },
                    lockKeyboard = state.lockKeyboard,
                    focusRequester = focusRequester
                )
                Spacer(Modifier.height(20.mdp))
                // OnReachEnd is sent when the list is scrolled to its end, for paging. The bottom
                // spacer keeps the last card clear of RowCountView, which overlays the list. A
                // task tap builds a ReceivingDetailRow from positional arguments, so their order
                // must match its constructor. task.countQuantity is passed once as-is and once
                // with null replaced by 0.0. Product code and name fall back to "", and the
                // customer name comes from state.master.
                MyLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    items = state.list,
                    itemContent = { _, row ->
                        // Null while none of the row's tasks has been counted
                        val countQuantity = if (row.receivingWorkerTasks.all { it.countQuantity == null }) {
                            null
                        } else {
                            // Example: tasks counted null, 2.0 and 3.5 give 5.5, because nulls add
                            // 0.0. If all three were null, the item gets null and shows "Count".
                            row.receivingWorkerTasks.sumOf { it.countQuantity ?: 0.0 }
                        }
                        CountingPartnerProductItem(
                            item = row,
                            countQuantity = countQuantity,
                            onClickProduct = {
                                onEvent(CountingPartnerDetailContract.Event.OnNavToProductCount(row))
                            },
                            onClickDetail = { task ->
                                onEvent(
                                    CountingPartnerDetailContract.Event.OnNavDetailCount(
                                        ReceivingDetailRow(
                                            task.countQuantity,
                                            null,
                                            null,
                                            row.productCode ?: "",
                                            row.productName ?: "",
                                            task.countQuantity ?: 0.0,
                                            null,
                                            "",
                                            0L,
                                            "",
                                            task.receivingWorkerTaskID,
                                            task.referenceNumber,
                                            state.master?.customerFullName,
                                            "",
                                            "",
                                            row.isWeight,
                                            null,
                                            null,
                                            task.receivingDetailID,
                                            isHighlight = row.isHighlight
                                        )
                                    )
                                )
                            }
                        )
                    },
                    state = lazyListState,
                    bottomSpacerSize = 100.mdp,
                    onReachEnd = {
                        onEvent(CountingPartnerDetailContract.Event.OnReachEnd)
                    },
                    spacerSize = 7.mdp
                )
            }
            // Placed in the Box after the Column, so it draws on top of the list at the bottom. It
            // shows the last visible index, the loaded list size and state.rowCount.
            RowCountView(
                Modifier.align(Alignment.BottomCenter),
                lastVisibleIndex,
                total = state.list.size,
                limit = state.rowCount
            )
        }
    }

    // The sheet exists only while showSortList is true. Dismissing it sends OnShowSortList(false),
    // and picking an option sends OnSortChange.
    if (state.showSortList) {
        SortBottomSheet(onDismiss = {
            onEvent(CountingPartnerDetailContract.Event.OnShowSortList(false))
        }, sortOptions = state.sortList, selectedSort = state.sort, onSelectSort = {
            onEvent(CountingPartnerDetailContract.Event.OnSortChange(it))
        })
    }
}

/**
 * One card per product row. The top shows product info, the middle the task lines, and the bottom
 * two halves show the expected total and the counted total. countQuantity is computed by the
 * caller and shown as-is.
 */
@Composable
fun CountingPartnerProductItem(
    item: ReceivingDetailByPartnerRow,
    clickableCount: Boolean = true,
    countQuantity: Double?,
    onClickProduct: () -> Unit,
    onClickDetail: (ReceivingWorkerTask) -> Unit
) {
    // Cards start expanded. This flag lives only in the item's composition, not in the view model.
    // It resets to true when a scrolled-off item is composed again.
    var expanded by remember {
        mutableStateOf(true)
    }
    // Shadow comes before clip so it is drawn outside the rounded shape. A tap anywhere on the
    // card that no inner clickable takes toggles the task list. The red background sits over the
    // white one, so highlighted rows look pale red instead of showing what lies behind the card.
    Column(modifier = Modifier
        .fillMaxWidth()
        .shadow(1.mdp, RoundedCornerShape(8.mdp))
        .clip(RoundedCornerShape(8.mdp))
        .clickable { expanded = !expanded }
        .background(Color.White)
        .background(
            if (item.isHighlight == true) {
                Red.copy(alpha = 0.15f)
            } else {
                Color.Transparent
            }
        )) {
        Column(Modifier.padding(top = 10.mdp).padding(horizontal = 10.mdp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                DetailCard(
                    title = "Product Name",
                    detail = item.productName ?: "",
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.vuesax_outline_3d_cube_scan
                )
                Spacer(modifier = Modifier.size(5.mdp))
                DetailCard(
                    title = "Product Code",
                    detail = item.productCode ?: "",
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.keyboard2
                )
            }
            Spacer(modifier = Modifier.size(10.mdp))
            // The title is pluralised only for more than one barcode: null or one gives "Barcode",
            // two gives "Barcodes". The numbers are joined with ", ", and a null list shows empty
            // text.
            DetailCard(
                title = "Barcode${
                    (if ((item.productBarcodeNumbers?.size
                            ?: 0) > 1
                    ) "s" else "")
                }",
                detail = item.productBarcodeNumbers?.joinToString() ?: "",
                iconRes = R.drawable.barcode,
                showCopyIcon = true
            )
            Spacer(modifier = Modifier.size(5.mdp))
            // Task lines are composed only while expanded and animate in and out. Each tap
            // forwards that task to onClickDetail.
            AnimatedVisibility(visible = expanded) {
                Column {
                    Spacer(Modifier.height(10.mdp))
                    item.receivingWorkerTasks.forEach {
                        CountingPartnerDetail(it, isWeight = item.isWeight == true) {
                            onClickDetail(it)
                        }
                        Spacer(Modifier.height(5.mdp))
                    }
                }
            }
        }
        Spacer(modifier = Modifier.size(10.mdp))
        // Both halves take weight 1f, so the total and the count each get half the width at a
        // fixed 50 height.
        Row(Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .height(50.mdp)
                    .background(Gray3)
                    .padding(horizontal = 9.mdp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painterResource(R.drawable.vuesax_outline_box_tick),
                    "",
                    Modifier.size(26.mdp),
                    tint = Color.Unspecified
                )
                Spacer(Modifier.size(7.mdp))
                MyText(
                    text = "Total: ",
                    color = Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 15.sp,
                    style = MaterialTheme.typography.body2
                )
                // The total is sumQuantity from the row itself, not a sum of the tasks. A null
                // sumQuantity leaves just the " kg" suffix for weighed items, or nothing.
                MyText(
                    text = "${item.sumQuantity?.removeZeroDecimal() ?: ""}${
                        if (item.isWeight == true) " kg" else ""
                    }",
                    color = Black,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 15.sp,
                    style = MaterialTheme.typography.body2
                )
            }
            // With clickableCount true, this half gets a shadow, a border rounded only at the
            // bottom-end corner, and a click that calls onClickProduct. With false, it is a plain
            // box. The border and click come after the background and before the padding, so the
            // click area covers the whole half.
            Row(
                modifier = (if (clickableCount) {
                    Modifier.shadow(2.mdp, RoundedCornerShape(bottomEnd = 10.mdp))
                } else {
                    Modifier
                })
                    .weight(1f)
                    .height(50.mdp)
                    .background(Gray4)
                    .then(
                        if (clickableCount) {
                            Modifier
                                .border(1.mdp, Border, RoundedCornerShape(bottomEnd = 10.mdp))
                                .clickable { onClickProduct() }
                        } else {
                            Modifier
                        }
                    )
                    .padding(horizontal = 9.mdp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painterResource(R.drawable.note),
                        "",
                        Modifier.size(26.mdp),
                        tint = Color.Unspecified
                    )
                    Spacer(Modifier.size(7.mdp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Shows plain "Count" when no task is counted. Otherwise it shows the
                        // value, for example "Count: 5.5 kg" for a weighed item or "Count: 5.5"
                        // for others.
                        MyText(
                            text = countQuantity?.let { "Count: ${it.removeZeroDecimal()}${if (item.isWeight == true) " kg" else ""}" }
                                ?: "Count",
                            color = Black,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 15.sp,
                            style = MaterialTheme.typography.body2
                        )
                    }
                }
            }
        }
    }
}

/**
 * One worker task line: "#" plus the reference number on the left, and counted/expected on the
 * right. The whole line is clickable.
 */
@Composable
fun CountingPartnerDetail(model: ReceivingWorkerTask, isWeight: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(1.mdp, RoundedCornerShape(6.mdp))
            .clip(RoundedCornerShape(6.mdp))
            .clickable { onClick() }
            .background(Gray1)
            .padding(8.mdp, 3.mdp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            // A null reference number still shows "#".
            MyText(
                text = "#${model.referenceNumber ?: ""}",
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 14.sp
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Displays as counted/expected, such as "3 kg/5 kg" for weighed items or "3/5"
            // otherwise. An uncounted task shows " kg/5 kg" or "/5", because a null value leaves
            // only the suffix.
            MyText(
                text = "${model.countQuantity?.removeZeroDecimal() ?: ""}${if (isWeight) " kg" else ""}",
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
            MyText(text = "/", fontSize = 14.sp)
            // The condition is written the other way round from the line above but gives the same
            // result: " kg" only when isWeight is true.
            MyText(
                text = "${model.quantity?.removeZeroDecimal() ?: ""}${if (!isWeight) "" else " kg"}",
                fontSize = 14.sp
            )
        }
    }
}
