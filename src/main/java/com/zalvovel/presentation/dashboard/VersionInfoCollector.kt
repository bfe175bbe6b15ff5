/*
 * Passes successful version lookups to the view model, which uses them to set the update flag, the
 * display version and the download link.
 */
package com.zalvovel.presentation.dashboard

import com.zalvovel.data.auth.models.CurrentVersionModel
import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

internal class VersionInfoCollector(private val model: DashboardViewModel) : FlowCollector<BaseResult<CurrentVersionModel>> {
    override suspend fun emit(value: BaseResult<CurrentVersionModel>) {
        // Any other result type is dropped without changing state.
        if (value !is BaseResult.Success) return
        model.setSuspendedState(DataStateUpdate(value, 1))
    }

    companion object {
        fun applyVersionInfo(
            value: BaseResult.Success<CurrentVersionModel>,
            state: DashboardContract.State
        ): DashboardContract.State {
            // An update is required only when currentVersion exceeds 59, so 60 gives true while 59
            // or missing data gives false.
            return state.copy(
                shouldUpdate = (value.data?.currentVersion ?: 0) > 59,
                showVersion = value.data?.showVersion ?: "",
                downloadUrl = value.data?.downloadUrl ?: ""
            )
        }
    }
}
