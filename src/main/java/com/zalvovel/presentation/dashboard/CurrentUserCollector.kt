/*
 * Watches the current-user results and, only on success, sends a privilege update to the dashboard
 * model. Errors and unauthorized results return without any change.
 */
package com.zalvovel.presentation.dashboard

import com.zalvovel.data.auth.models.LoginModel
import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

/** Copies the stored privilege into the state once the current user is loaded. */
internal class CurrentUserCollector(private val model: DashboardViewModel) :
    FlowCollector<BaseResult<LoginModel>> {

    override suspend fun emit(value: BaseResult<LoginModel>) {
        when (value) {
            is BaseResult.Success<LoginModel> -> model.setSuspendedState(PrivilegeStateUpdate(model, site = 0))

            else -> return
        }
    }

    companion object {
        /**
         * Takes the privilege from the model's prefs at the time of the call, not from the
         * LoginModel carried by the result.
         */
        fun reducePrivilege(model: DashboardViewModel, state: DashboardContract.State) =
            state.copy(privilege = model.prefs.privilege)
    }
}
