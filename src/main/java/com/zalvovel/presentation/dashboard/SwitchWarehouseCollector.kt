/*
 * Turns each result of a warehouse switch into dashboard state. An error or unauthorized result
 * ends loading, and an error also shows its message. A successful switch takes the privilege from
 * the preferences, closes the switch dialog and then reloads the dashboard and the current user.
 * An unsuccessful switch ends loading and shows the first message from the response.
 */
package com.zalvovel.presentation.dashboard

import com.zalvovel.data.auth.models.SwitchWarehouseModel
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

class SwitchWarehouseCollector(private val viewModel: DashboardViewModel) :
    FlowCollector<BaseResult<SwitchWarehouseModel>> {
    override suspend fun emit(value: BaseResult<SwitchWarehouseModel>) {
        when (value) {
            is BaseResult.Error -> viewModel.setSuspendedState { errorState(value, this) }
            is BaseResult.Success -> if (value.data?.isSucceed == true) {
                viewModel.setState { privilegeState(viewModel, this) }
                viewModel.getDashboard()
                viewModel.getCurrentUser()
            } else {
                // Also reached when the response carries no data
                viewModel.setSuspendedState { successState(value, this) }
            }
            BaseResult.UnAuthorized -> viewModel.setSuspendedState { clearLoadingState(this) }
        }
    }

    private fun clearLoadingState(state: DashboardContract.State): DashboardContract.State {
        return state.copy(isLoading = Loading.NONE)
    }

    private fun errorState(
        value: BaseResult.Error<SwitchWarehouseModel>,
        state: DashboardContract.State
    ): DashboardContract.State {
        return state.copy(isLoading = Loading.NONE, errorMessage = value.message)
    }

    private fun privilegeState(project: DashboardViewModel, state: DashboardContract.State): DashboardContract.State {
        // Only the privilege and the dialog flag change here, so the loading value is left as it
        // was.
        return state.copy(privilege = project.prefs.privilege, showSwitchWarehouseDialog = false)
    }

    private fun successState(value: BaseResult.Success<SwitchWarehouseModel>, state: DashboardContract.State): DashboardContract.State {
        // A response with no messages sets the error message to an empty string, not null.
        return state.copy(isLoading = Loading.NONE, errorMessage = value.data?.messages?.firstOrNull() ?: "")
    }
}
