/*
 * Shows one grouped putaway row above the paged list of its products. The list is driven by
 * ManualPutawayViewModel, which Koin builds with that row as its parameter. The screen reads the
 * view model's state and sends every user action through setEvent. It collects one-off effects to
 * go back or to open the manual putaway of a product. The scaffold wires loading, error dismissal
 * and refresh to the same view model.
 */
package com.zalvovel.presentation.putaway

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.manual_putaway.models.PutawayListGroupedRow
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.destinations.ManualPutawayDetailScreenDestination
import com.zalvovel.presentation.manual_putaway.ManualPutawayItem
import com.zalvovel.presentation.manual_putaway.PutawayGroupedItem
import com.zalvovel.presentation.manual_putaway.contracts.ManualPutawayContract
import com.zalvovel.presentation.manual_putaway.viewmodels.ManualPutawayViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * One receipt awaiting putaway: its card (type, reference, sender, Total and Scan) over the
 * products still to put away; a product opens its manual putaway.
 */
@Composable
fun PutawayDetailScreen(
    destinationsNavigator: DestinationsNavigator,
    putRow: PutawayListGroupedRow,
    viewModel: ManualPutawayViewModel = koinViewModel { parametersOf(putRow) },
) {
    val state = viewModel.state
    // A method reference, so each callback below sends its event to this same view model.
    val onEvent = viewModel::setEvent

    // The constant key keeps a single collector for as long as the screen stays in composition.
    // Recomposition does not restart it.
    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect { effect ->
            when (effect) {
                // Only the two effects of ManualPutawayContract are handled. Navigation happens
                // here, not in the view model.
                ManualPutawayContract.Effect.NavBack -> destinationsNavigator.navigateUp()
                is ManualPutawayContract.Effect.NavToPutawayDetail ->
                    destinationsNavigator.navigate(ManualPutawayDetailScreenDestination(effect.putaway))
            }
        }
    }
    // A Unit key runs this once each time the screen enters composition. Recomposing does not
    // fetch again.
    LaunchedEffect(Unit) {
        onEvent(ManualPutawayContract.Event.FetchData)
    }

    MyScaffold(
        loading = state.loading,
        error = state.errorMessage,
        onDismissError = { onEvent(ManualPutawayContract.Event.OnCloseError) },
        onRefresh = { onEvent(ManualPutawayContract.Event.OnReloadScreen) },
    ) {
        Column(Modifier.fillMaxSize().padding(15.mdp)) {
            // The subtitle is empty until the state holds a warehouse.
            TopBar(
                title = "Putaway Detail",
                onBack = { onEvent(ManualPutawayContract.Event.OnNavBack) },
                subtitle = state.warehouse?.name.orEmpty(),
            )
            Spacer(Modifier.height(10.mdp))
            // The header card is drawn from putRow as passed in, not from view-model state, and
            // its click handler does nothing.
            PutawayGroupedItem(putRow) {}
            Spacer(Modifier.height(10.mdp))
            // Each product row sends OnPutawayClick with itself. Scrolling to the end of the list
            // sends OnReachEnd.
            MyLazyColumn(
                items = state.putaways,
                itemContent = { _, row ->
                    ManualPutawayItem(row) { onEvent(ManualPutawayContract.Event.OnPutawayClick(row)) }
                },
                onReachEnd = { onEvent(ManualPutawayContract.Event.OnReachEnd) },
            )
        }
    }
}
