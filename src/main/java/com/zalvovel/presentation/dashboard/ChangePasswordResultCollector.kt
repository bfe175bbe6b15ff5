/*
 * Turns each change-password result into state updates and effects on the dashboard model. Every
 * result first gets a loading update. A success with isSucceed true, or an unauthorized result,
 * clears the stored token and sets a logout effect, and an error becomes an error update. The
 * companion functions only copy a given state or return the restart effect.
 */
package com.zalvovel.presentation.dashboard

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

/** On a successful change or an unauthorized result, clears the token and restarts the activity. */
internal class ChangePasswordResultCollector(private val model: DashboardViewModel) :
    FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        model.setSuspendedState(LoadingStateUpdate(site = 0))
        when (value) {
            is BaseResult.Success<ResultMessageModel> -> when (value.data?.isSucceed == true) {
                // Only non-null data with isSucceed true reaches here. A false or null flag falls
                // to the empty branch, so the state stays as the first loading update left it.
                true -> {
                    model.setSuspendedState(LoadingStateUpdate(site = 1))
                    model.prefs.token = ""
                    model.setEffect(LogoutEffect(site = 0))
                }

                else -> {}
            }

            is BaseResult.Error -> model.setSuspendedState(ErrorStateUpdate(value, site = 0))

            is BaseResult.UnAuthorized -> {
                model.prefs.token = ""
                model.setEffect(LogoutEffect(site = 1))
            }
        }
    }

    companion object {
        fun reduceSuccessMessage(state: DashboardContract.State) =
            state.copy(showChangePasswordDialog = false, successMessage = "Password changed successfully")
        /**
         * Returns the same effect as restartActivityEffect.
         */
        fun restartActivityEffectOnSuccess() = DashboardContract.Effect.RestartActivity
        fun reduceErrorMessage(value: BaseResult.Error<ResultMessageModel>, state: DashboardContract.State) =
            state.copy(message = value.message)

        fun restartActivityEffect() = DashboardContract.Effect.RestartActivity
        fun resetSuspendedState(state: DashboardContract.State) = state.copy(isError = false)
    }
}
