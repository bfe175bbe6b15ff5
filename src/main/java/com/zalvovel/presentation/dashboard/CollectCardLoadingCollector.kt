/*
 * Forwards each emitted Boolean to the model as a suspended state update, and the companion
 * reducer copies the state with the collect-card loading flag set to that value.
 */
package com.zalvovel.presentation.dashboard

import kotlinx.coroutines.flow.FlowCollector

/** Writes each emitted flag into the dashboard state. */
internal class CollectCardLoadingCollector(private val model: DashboardViewModel) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        model.setSuspendedState(SuspendedStateUpdate(site = 1, isRefreshing = value))
    }

    companion object {
        fun reduceSuspended(value: Boolean, state: DashboardContract.State) =
            state.copy(isIncrementCollectCardForUserOnCurrentDayLoading = value)
    }
}
