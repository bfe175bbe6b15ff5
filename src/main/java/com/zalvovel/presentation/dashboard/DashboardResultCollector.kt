/*
 * Handles each dashboard result by sending a loading update first. A success then becomes a data
 * update, an error ends with no further change, and an unauthorized result clears the stored token
 * and sets a logout effect. The companion functions copy a state with loading set to NONE or with
 * the result's data, or return the restart effect.
 */
package com.zalvovel.presentation.dashboard

import com.zalvovel.data.auth.models.DashboardModel
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

/** Stops loading, then stores the dashboard data or restarts the activity when unauthorized. */
internal class DashboardResultCollector(private val model: DashboardViewModel) :
    FlowCollector<BaseResult<DashboardModel>> {

    override suspend fun emit(value: BaseResult<DashboardModel>) {
        model.setSuspendedState(LoadingStateUpdate(site = 3))
        when (value) {
            is BaseResult.Success<DashboardModel> -> model.setSuspendedState(DataStateUpdate(value, site = 0))

            is BaseResult.Error -> return
            is BaseResult.UnAuthorized -> {
                model.prefs.token = ""
                model.setEffect(LogoutEffect(site = 2))
            }
        }
    }

    companion object {
        fun reduceLoadingNone(state: DashboardContract.State) = state.copy(isLoading = Loading.NONE)
        fun reduceDashboardData(value: BaseResult.Success<DashboardModel>, state: DashboardContract.State) =
            state.copy(dashboardModel = value.data)

        fun restartActivityEffect() = DashboardContract.Effect.RestartActivity
    }
}
