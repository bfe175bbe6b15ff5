/*
 * Draws the RS list screen. RSScreen gets an RSIntegrationViewModel from Koin, turns its NavBack
 * effect into navigateUp, and passes its state and setEvent to RSContent. RSContent reads only the
 * State it is given and reports every user action as an RSIntegrationContract.Event, so all
 * changes go through the view model. It fetches data on entry, reports when the list reaches its
 * end, and draws a sort sheet and a driver sheet over the list when state asks for them. The
 * driver sheet's dismiss and cancel both send OnSelectRs(null).
 */
package com.zalvovel.presentation.rs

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
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.rs.models.PODInvoiceRow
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
import com.zalvovel.presentation.rs.contracts.RSIntegrationContract
import com.zalvovel.presentation.rs.viewmodels.RSIntegrationViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
fun RSScreen(navigator: DestinationsNavigator, viewModel: RSIntegrationViewModel = koinViewModel()) {
    val state = viewModel.state
    val onEvent = viewModel::setEvent

    // The constant key starts one collector when the screen enters composition and keeps it across
    // recompositions. It is cancelled when the screen leaves composition.
    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect { effect ->
            when (effect) {
                // NavBack is the only effect, so this when covers every case.
                RSIntegrationContract.Effect.NavBack -> navigator.navigateUp()
            }
        }
    }

    RSContent(state, onEvent)
}

/**
 * This is the stateless body of the screen. The defaults for state and onEvent let it be called
 * with no arguments, which renders the initial State.
 */
@Composable
fun RSContent(
    state: RSIntegrationContract.State = RSIntegrationContract.State(),
    onEvent: (RSIntegrationContract.Event) -> Unit = {},
) {
    val listState = rememberLazyListState()
    // derivedStateOf reads the layout but only notifies readers when the resulting index changes,
    // so scrolling within the same rows does not recompose the count. With nothing visible it
    // gives 0; with rows 3 to 9 on screen it gives 9.
    val lastVisible by remember { derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 } }

    // The Unit key sends FetchData once each time RSContent enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        onEvent(RSIntegrationContract.Event.FetchData)
    }

    MyScaffold(
        loading = state.loading,
        error = state.respondMessage,
        onDismissError = { onEvent(RSIntegrationContract.Event.CloseError) },
        onRefresh = { onEvent(RSIntegrationContract.Event.OnRefresh) },
    ) {
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().padding(15.mdp)) {
                TopBar(
                    title = "RS",
                    onBack = { onEvent(RSIntegrationContract.Event.OnNavBack) },
                    subtitle = state.warehouse?.name.orEmpty(),
                )
                Spacer(Modifier.height(10.mdp))
                // Only the text of the edited value is sent, so cursor and selection are dropped.
                // The spinner shows only while loading is SEARCHING.
                SearchInput(
                    keyword = state.keyword,
                    onValueChange = { onEvent(RSIntegrationContract.Event.OnSearch(it.text)) },
                    loading = state.loading == Loading.SEARCHING,
                    onSort = { onEvent(RSIntegrationContract.Event.OnShowSortList(true)) },
                    lockKeyboard = state.lockKeyboard,
                )
                Spacer(Modifier.height(10.mdp))
                // Tapping a row sends OnSelectRs with that row. The end callback only reports
                // OnReachEnd and leaves what to load to the view model.
                MyLazyColumn(
                    items = state.rsList,
                    itemContent = { _, row -> PODInvoiceRowItem(row) { onEvent(RSIntegrationContract.Event.OnSelectRs(row)) } },
                    state = listState,
                    onReachEnd = { onEvent(RSIntegrationContract.Event.OnReachEnd) },
                )
            }
            // It is drawn after the column inside the Box, so it overlays the bottom of the list.
            // It gets the last visible index together with the loaded row count and
            // state.totalCount.
            RowCountView(Modifier.align(Alignment.BottomCenter), lastVisible, state.rsList.size, state.totalCount)
        }
    }

    // The sort sheet sits outside the scaffold and shows purely from showSortList. Dismissing it
    // sends OnShowSortList(false) instead of hiding it locally.
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { onEvent(RSIntegrationContract.Event.OnShowSortList(false)) },
            sortOptions = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onEvent(RSIntegrationContract.Event.OnSortChange(it)) },
        )
    }
    state.rs?.let { DriverSheet(it, state, onEvent) }
}

/** One POD invoice with the shipping that carries it and that shipping's driver. */
@Composable
fun PODInvoiceRowItem(row: PODInvoiceRow, onClick: () -> Unit) {
    // Nullable fields fall back through orEmpty, so each detail gets a non-null string. The
    // invoice number is the title and the shipping number is the copyable value.
    MainListItem(
        onClick = onClick,
        title = row.pODInvoiceNumber,
        copyValue = row.shippingNumber,
        detail1 = BaseListItemModel("Customer", row.customerFullName.orEmpty(), R.drawable.user),
        detail2 = BaseListItemModel("Driver", row.driverFullName.orEmpty(), R.drawable.truck_container),
        detail3 = BaseListItemModel("Driver TIN", row.driverTin.orEmpty(), R.drawable.hashtag),
        detail4 = BaseListItemModel("Car Number", row.carNumber.orEmpty(), R.drawable.truck_container),
        detail5 = BaseListItemModel("Trailer Number", row.trailerNumber.orEmpty(), R.drawable.truck_container),
        totalValue = null,
        scanValue = null,
    )
}

/** The driver of the chosen invoice's shipping; a scanned TIN fills in the known driver. */
@Composable
fun DriverSheet(rs: PODInvoiceRow, state: RSIntegrationContract.State, onEvent: (RSIntegrationContract.Event) -> Unit) {
    // Submit sends the row this sheet was drawn for, and the button shows progress while
    // isSubmitting.
    BaseSheet(
        onDismiss = { onEvent(RSIntegrationContract.Event.OnSelectRs(null)) },
        title = "Driver Info",
        confirmText = "Submit",
        onConfirm = { onEvent(RSIntegrationContract.Event.OnSubmit(rs)) },
        isLoading = state.isSubmitting,
        onCancel = { onEvent(RSIntegrationContract.Event.OnSelectRs(null)) },
    ) {
        Column(Modifier.padding(horizontal = 24.mdp)) {
            TitleView(title = "Driver TIN")
            // The trailing icon and onAny both send OnScanDriverTin, so either route raises the
            // same event. Unlike the other fields, this one leaves allowNonDigits at
            // InputTextField's default.
            InputTextField(
                value = state.driverTin,
                onValueChange = { onEvent(RSIntegrationContract.Event.OnDriverTinChange(it)) },
                leadingIcon = R.drawable.hashtag,
                showScanner = true,
                onAny = { onEvent(RSIntegrationContract.Event.OnScanDriverTin) },
                onTrailingIconClick = { onEvent(RSIntegrationContract.Event.OnScanDriverTin) },
            )
            Spacer(Modifier.height(10.mdp))
            TitleView(title = "Driver Name")
            InputTextField(
                value = state.driver,
                onValueChange = { onEvent(RSIntegrationContract.Event.OnDriverChange(it)) },
                leadingIcon = R.drawable.user,
                allowNonDigits = true,
            )
            Spacer(Modifier.height(10.mdp))
            // Car and trailer are marked not required, while TIN and name keep TitleView's
            // default.
            TitleView(title = "Car Number", isRequired = false)
            InputTextField(
                value = state.carNumber,
                onValueChange = { onEvent(RSIntegrationContract.Event.OnCarNumberChange(it)) },
                leadingIcon = R.drawable.truck_container,
                allowNonDigits = true,
            )
            Spacer(Modifier.height(10.mdp))
            TitleView(title = "Trailer Number", isRequired = false)
            InputTextField(
                value = state.trailer,
                onValueChange = { onEvent(RSIntegrationContract.Event.OnTrailerChange(it)) },
                leadingIcon = R.drawable.truck_container,
                allowNonDigits = true,
            )
            Spacer(Modifier.height(10.mdp))
        }
    }
}
