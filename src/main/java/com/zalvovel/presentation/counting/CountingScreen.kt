/*
 * Renders a counting list that shows either purchase-order rows or per-sender aggregated rows,
 * switched by a tab strip when both kinds of counting are enabled. CountingScreen gets the view
 * model from Koin, turns its one-shot effects into navigator calls, and passes its state and an
 * event callback to CountingContent. CountingContent keeps no data of its own beyond focus and
 * scroll state, and it sends every user action back as a CountingContract.Event. On first
 * composition it focuses the search field and then requests FetchData. Both lists share one
 * LazyListState, and the row counter and the sort sheet choose PO or sender data by state.type,
 * while CountListItem and CountingPartnerItem draw the single rows.
 */
package com.zalvovel.presentation.counting

import android.os.Build
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.receiving.model.ReceivingByPartnerRow
import com.zalvovel.data.receiving.model.ReceivingRow
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.DetailCard
import com.zalvovel.presentation.common.composables.MainListItem
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.MyText
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.counting.contracts.CountingContract
import com.zalvovel.presentation.counting.viewmodels.CountingViewModel
import com.zalvovel.presentation.destinations.CountingDetailScreenDestination
import com.zalvovel.presentation.destinations.CountingPartnerDetailScreenDestination
import com.zalvovel.ui.theme.Primary
import com.zalvovel.ui.theme.PrimaryDark
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
private fun CountingContent(
    state: CountingContract.State = CountingContract.State(),
    onEvent: (CountingContract.Event) -> Unit = {}
) {
    // Remembered so the same requester survives recomposition; it is attached to SearchInput
    // below, and the launch effect calls requestFocus on it after that first composition.
    val searchFocusRequester = remember { FocusRequester() }
    // The single scroll state is handed to whichever MyLazyColumn is shown, so the index read for
    // the row counter always follows the list on screen; the two branches share it rather than
    // keeping a position each.
    val listState = rememberLazyListState()
    // Index of the last visible list item, shown in the row counter
    val visibleItemIndex = remember {
        // derivedStateOf recomputes only when layoutInfo changes, so readers of
        // visibleItemIndex.value recompose only when the result changes; with items 10 to 17 on
        // screen it yields 17, and with an empty list it yields 0.
        derivedStateOf {
            // Any exception while reading the layout info falls back to 0 instead of failing
            // composition.
            try {
                listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            } catch (e: Exception) {
                0
            }
        }
    }

    // The Unit key makes this run once when the content enters composition, not on every
    // recomposition; focus is requested first so the keyboard target is ready while the first
    // fetch is loading.
    LaunchedEffect(key1 = Unit) {
        searchFocusRequester.requestFocus()
        onEvent(CountingContract.Event.FetchData)
    }

    // Loading, error display and pull-to-refresh are handled by MyScaffold, which reports back
    // only through the ClearError and OnRefresh events.
    MyScaffold(
        loading = state.loadingState,
        error = state.error,
        onDismissError = { onEvent(CountingContract.Event.ClearError) },
        onRefresh = { onEvent(CountingContract.Event.OnRefresh) }
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // weight(1f) gives this column all height left over, so RowCountView below stays
                // pinned at the bottom of the screen.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(15.mdp)
                ) {
                    TopBar(
                        title = stringResource(R.string.counting),
                        onBack = { onEvent(CountingContract.Event.OnBackPressed) },
                        subtitle = state.warehouse?.name ?: ""
                    )
                    Spacer(modifier = Modifier.height(10.mdp))
                    // The type switcher appears only when both counting modes are enabled; with a
                    // single mode, state.type alone decides which list is shown and no tabs are
                    // drawn.
                    if (state.hasCountByPurchase && state.hasCountBySender) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.CenterHorizontally)
                                .clip(RoundedCornerShape(8.mdp))
                                .background(Primary.copy(alpha = 0.2f))
                        ) {
                            // One equal-width tab per CountingType entry; a click only sends
                            // OnSelectType, so the highlighted tab changes only once the view
                            // model updates state.type.
                            CountingContract.CountingType.entries.forEach { type ->
                                Box(
                                    modifier = (if (type == state.type) Modifier.shadow(
                                        1.mdp,
                                        RoundedCornerShape(8.mdp)
                                    ) else Modifier)
                                        .weight(1f)
                                        .clip(RoundedCornerShape(8.mdp))
                                        .background(if (type == state.type) Primary else Color.Transparent)
                                        .clickable { onEvent(CountingContract.Event.OnSelectType(type)) }
                                        .padding(horizontal = 3.mdp, vertical = 10.mdp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    MyText(
                                        text = type.value,
                                        color = if (type == state.type) Color.White else PrimaryDark,
                                        fontSize = 15.sp
                                    )
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(10.mdp))
                    }
                    // Each text change is forwarded as OnSearch, the spinner shows only while
                    // loadingState is SEARCHING, and the sort button opens the sheet by sending
                    // OnShowSortList(true).
                    SearchInput(
                        onValueChange = { onEvent(CountingContract.Event.OnSearch(it.text)) },
                        keyword = state.keyword,
                        loading = state.loadingState == Loading.SEARCHING,
                        onSort = { onEvent(CountingContract.Event.OnShowSortList(true)) },
                        lockKeyboard = state.lockKeyboard,
                        focusRequester = searchFocusRequester
                    )
                    Spacer(modifier = Modifier.height(15.mdp))
                    // When neither mode is enabled no list is composed and the area stays empty.
                    if (state.hasCountBySender || state.hasCountByPurchase) {
                        // AnimatedContent animates between the two lists whenever state.type
                        // changes; the lambda parameter is the target type, so the branch is
                        // chosen by it rather than by state.type.
                        AnimatedContent(targetState = state.type) {
                            when (it) {
                                CountingContract.CountingType.Sender -> {
                                    // Sender mode lists one aggregated row per partner; reaching
                                    // the end sends OnListEndReached, the same event the PO branch
                                    // sends, with no type attached.
                                    MyLazyColumn(
                                        modifier = Modifier.fillMaxSize(),
                                        items = state.countingByPartnerList,
                                        itemContent = { _, row ->
                                            CountingPartnerItem(
                                                model = row,
                                                onClick = {
                                                    onEvent(CountingContract.Event.OnNavToCountingPartnerDetail(row))
                                                }
                                            )
                                        },
                                        state = listState,
                                        onReachEnd = {
                                            onEvent(CountingContract.Event.OnListEndReached)
                                        }
                                    )
                                }

                                // PO mode lists receiving rows, and a tap sends the whole
                                // ReceivingRow to the view model for navigation.
                                CountingContract.CountingType.PO -> {
                                    MyLazyColumn(
                                        modifier = Modifier.fillMaxSize(),
                                        items = state.countingList,
                                        itemContent = { _, row ->
                                            CountListItem(
                                                receivingRow = row,
                                                onClick = {
                                                    onEvent(CountingContract.Event.OnNavToReceivingDetail(row))
                                                }
                                            )
                                        },
                                        state = listState,
                                        onReachEnd = {
                                            onEvent(CountingContract.Event.OnListEndReached)
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
                // The counter gets the zero-based last visible index and the size of the list for
                // the current type; for example, a PO list of 40 loaded rows with the last visible
                // index at 12 passes visible 12 and total 40, along with state.rowCount as the
                // limit.
                RowCountView(
                    visible = visibleItemIndex.value,
                    total = (if (state.type == CountingContract.CountingType.PO) state.countingList else state.countingByPartnerList).size,
                    limit = state.rowCount
                )
            }
        }
    }

    // The sheet reads sortList and sort in PO mode and supplierSortList and supplierSort
    // otherwise, while OnSelectSort carries only the chosen option, not the type.
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { onEvent(CountingContract.Event.OnShowSortList(false)) },
            sortOptions = (if (state.type == CountingContract.CountingType.PO) state.sortList else state.supplierSortList),
            selectedSort = if (state.type == CountingContract.CountingType.PO) state.sort else state.supplierSort,
            onSelectSort = { onEvent(CountingContract.Event.OnSelectSort(it)) }
        )
    }
}

/**
 * Maps one ReceivingByPartnerRow onto MainListItem, using the sender's name with a user icon as
 * the detail and showing its total and count trimmed by removeZeroDecimal.
 */
@Composable
fun CountingPartnerItem(model: ReceivingByPartnerRow, onClick: () -> Unit) {
    val baseListItemModel = BaseListItemModel(
        "Sender",
        model.customerFullName ?: "",
        R.drawable.user
    )

    // A null count shows as an empty string rather than zero; a null total is handled the same way
    // below.
    val count = model.count?.removeZeroDecimal() ?: ""
    MainListItem(
        onClick = onClick,
        detail1 = baseListItemModel,
        totalValue = model.total?.removeZeroDecimal() ?: "",
        scanLabel = "Count",
        scanIconRes = R.drawable.box,
        scanValue = count
    )
}

/**
 * Renders the content with an empty PO list and the default no-op callback, so the launch effect's
 * focus request and FetchData event do nothing here.
 */
@Preview(showBackground = true)
@Composable
private fun CountingPreview() {
    CountingContent(state = CountingContract.State(countingList = emptyList()))
}

@Destination
@Composable
fun CountingScreen(
    navigator: DestinationsNavigator,
    model: CountingViewModel = koinViewModel()
) {
    // The state is read on each composition and passed down whole; the content never changes it
    // directly.
    val state = model.state

    // The constant key starts one collector for as long as the screen stays composed, and each
    // effect maps to exactly one navigator call.
    LaunchedEffect(key1 = "side_effect_key") {
        model.effect.collect { effect ->
            when (effect) {
                is CountingContract.Effect.NavToReceivingDetail -> {
                    // The full receiving row is passed as the navigation argument to the detail
                    // destination.
                    navigator.navigate(
                        CountingDetailScreenDestination(
                            receivingRow = effect.receivingRow
                        )
                    )
                }

                CountingContract.Effect.NavBack -> {
                    navigator.navigateUp()
                }

                is CountingContract.Effect.NavToCountingPartnerDetail -> {
                    // The partner row from the effect becomes the argument of the partner detail
                    // destination.
                    navigator.navigate(CountingPartnerDetailScreenDestination(effect.row))
                }
            }
        }
    }

    // Every event from the content is forwarded to setEvent unchanged.
    CountingContent(
        state = state,
        onEvent = { model.setEvent(it) }
    )
}

/**
 * Draws one receiving row as a card with a detail section above a footer that shows total and
 * count; a click always calls onClick.
 */
@Composable
fun CountListItem(
    receivingRow: ReceivingRow,
    isSearch: Boolean = false,
    onClick: () -> Unit
) {

    // Starts expanded, so the details are visible until a click collapses them.
    var isExpanded by remember { mutableStateOf(true) }

    val smallPadding = 1.mdp
    val mediumPadding = 6.mdp
    Column(modifier = Modifier
        .fillMaxWidth()
        .shadow(smallPadding, RoundedCornerShape(mediumPadding))
        .clip(RoundedCornerShape(6.mdp))
        .background(Color.White)
        .clickable {
            // The toggle happens only when isSearch is true; with the default false, the details
            // always stay visible and a click just calls onClick.
            if (isSearch) isExpanded = !isExpanded
            onClick()
        }) {
        // Only the detail section is animated in and out; the total and count footer below stays
        // visible either way.
        AnimatedVisibility(visible = isExpanded) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(15.mdp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.mdp))
                            .background(Primary.copy(alpha = 0.2f))
                            .padding(horizontal = 10.mdp, vertical = 4.mdp)
                    ) {
                        MyText(
                            text = receivingRow.receivingTypeTitle ?: "",
                            color = Primary,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                    // A null reference number still shows the leading "#".
                    MyText(
                        text = "#" + (receivingRow.referenceNumber ?: ""),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                Spacer(modifier = Modifier.height(10.mdp))
                // The description card and its spacer appear only for a non-null description, so
                // rows without one take up less height.
                if (receivingRow.description != null) {
                    DetailCard(
                        "Description",
                        receivingRow.description,
                        iconRes = R.drawable.hashtag
                    )
                    Spacer(modifier = Modifier.height(10.mdp))
                }
                DetailCard(
                    "Sender",
                    receivingRow.customerFullName ?: "",
                    iconRes = R.drawable.user_square
                )
                Spacer(modifier = Modifier.height(10.mdp))
                Row(modifier = Modifier.fillMaxWidth()) {
                    DetailCard(
                        stringResource(R.string.warehouse_name),
                        receivingRow.warehouseName ?: "",
                        Modifier.weight(1f),
                        iconRes = R.drawable.building
                    )
                    Spacer(modifier = Modifier.width(5.mdp))
                    val receivingDateTitle = stringResource(R.string.receiving_date)
                    // On API 26 and above the value is parsed as an ISO local date-time and
                    // reformatted with its date part only, so a value in the form
                    // yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd; older devices parse the same pattern
                    // with SimpleDateFormat and print yyyy-MMM-dd with the month abbreviated in
                    // the default locale.
                    val receivingDate = try {
                        // A null date parses as an empty string on newer devices and fails on the
                        // !! on older ones; in both cases the exception is caught, and the
                        // fallback shows the raw string, or an empty one when it is null.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            LocalDateTime.parse(
                                receivingRow.receivingDate ?: "",
                                DateTimeFormatter.ISO_LOCAL_DATE_TIME
                            ).format(DateTimeFormatter.ISO_LOCAL_DATE)
                        } else {
                            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                            val date = format.parse(receivingRow.receivingDate!!)
                            SimpleDateFormat("yyyy-MMM-dd", Locale.getDefault()).format(date!!)
                        }
                    } catch (e: Exception) {
                        receivingRow.receivingDate ?: ""
                    }
                    DetailCard(
                        receivingDateTitle,
                        receivingDate,
                        Modifier.weight(1f),
                        iconRes = R.drawable.vuesax_linear_calendar_2
                    )
                }
                Spacer(modifier = Modifier.height(15.mdp))
            }
        }
        // The footer is split into two equal halves: the total on a solid Primary strip and the
        // count on a lighter strip.
        Row(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .background(Primary)
                    .padding(horizontal = 10.mdp, vertical = 7.mdp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.vuesax_outline_box_tick),
                    contentDescription = "",
                    modifier = Modifier.size(28.mdp),
                    tint = Color.White
                )
                Spacer(modifier = Modifier.width(7.mdp))
                // The total is formatted without a null-safe call, unlike the count next to it.
                MyText(
                    text = "${stringResource(R.string.total)}: ${receivingRow.total.removeZeroDecimal()}",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            Row(
                modifier = Modifier
                    .weight(1f)
                    .background(Primary.copy(alpha = 0.2f))
                    .padding(horizontal = 10.mdp, vertical = 7.mdp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.box),
                    contentDescription = "",
                    modifier = Modifier.size(28.mdp),
                    tint = PrimaryDark
                )
                Spacer(modifier = Modifier.width(7.mdp))
                // A null count leaves only the label and colon, with nothing after them.
                MyText(
                    text = "${stringResource(R.string.count)}: ${receivingRow.count?.removeZeroDecimal()?.toString() ?: ""}",
                    color = PrimaryDark,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }
}
