/*
 * On a flow failure, sends a loading update and ignores both the collector and the throwable. The
 * companion reducer copies a state with isLoading set to Loading.NONE.
 */
package com.zalvovel.presentation.dashboard

import com.zalvovel.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

/** Clears the loading indicator when the dashboard flow fails. */
internal class DashboardLoadingStarter(private val model: DashboardViewModel) {

    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) =
        model.setSuspendedState(LoadingStateUpdate(site = 2))

    companion object {
        fun reduceLoadingNone(state: DashboardContract.State) = state.copy(isLoading = Loading.NONE)
    }
}
