/*
 * Turns each profile upload result into view model state updates or a logout effect. Failures,
 * errors and unauthorized results return early, and only a success ends with a privilege update.
 * The companion holds pure functions that return changed copies of the state, plus the restart
 * effect.
 */
package com.zalvovel.presentation.dashboard

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class SaveProfileCollector(private val model: DashboardViewModel) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        model.setSuspendedState(LoadingStateUpdate(4))
        when (value) {
            is BaseResult.Success -> {
                // A success whose data is present but does not report success is a server-side
                // failure. A success with null data falls through and is treated as saved.
                if (value.data != null && !value.data.isSucceed) {
                    model.setSuspendedState(DataStateUpdate(value, 3))
                    return
                }
                model.setSuspendedState(LoadingStateUpdate(5))
                // short pause between clearing the profile image and setting its new URL
                delay(50)
            }
            is BaseResult.Error -> {
                model.setSuspendedState(ErrorStateUpdate(value, 1))
                return
            }
            is BaseResult.UnAuthorized -> {
                // Clears the stored token before emitting the logout effect.
                model.prefs.token = ""
                model.setEffect(LogoutEffect(3))
                return
            }
        }
        // Reached only for a success whose data is null or reports success.
        model.setSuspendedState(PrivilegeStateUpdate(model, 1))
    }

    companion object {
        fun applyProfileImage(model: DashboardViewModel, state: DashboardContract.State): DashboardContract.State {
            // prefs.address is joined with no separator, so it must already end with one, and
            // prefs.profile becomes the entity resource id.
            return state.copy(profileImage = "${model.prefs.address}ImageHandler.ashx?DocumentTypeCode=PersonProfileImage&entityResourceID=${model.prefs.profile}")
        }

        fun restartActivityEffect(): DashboardContract.Effect {
            return DashboardContract.Effect.RestartActivity
        }

        fun showSavedMessage(state: DashboardContract.State): DashboardContract.State {
            return state.copy(
                resultMessage = "Profile saved successfully",
                isEditingProfile = false,
                profileImage = ""
            )
        }

        fun applyResultMessage(
            value: BaseResult.Success<ResultMessageModel>,
            state: DashboardContract.State
        ): DashboardContract.State {
            // Takes the first server message, or an empty string when data or messages is null or
            // the list is empty.
            return state.copy(
                exception = value.data?.messages?.getOrNull(0) ?: ""
            )
        }

        fun applyErrorMessage(
            value: BaseResult.Error<ResultMessageModel>,
            state: DashboardContract.State
        ): DashboardContract.State {
            return state.copy(
                exception = value.message
            )
        }

        fun resetState(state: DashboardContract.State): DashboardContract.State {
            return state.copy(
                isUpdating = false
            )
        }
    }
}
