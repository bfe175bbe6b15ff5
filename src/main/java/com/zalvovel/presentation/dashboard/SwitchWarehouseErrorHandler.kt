/*
 * Sends a warehouse-switch exception to the view model as a state update, and the companion stops
 * loading and records the message.
 */
package com.zalvovel.presentation.dashboard

import com.zalvovel.presentation.common.utils.Loading

internal class SwitchWarehouseErrorHandler(private val model: DashboardViewModel) {
    suspend operator fun invoke(throwable: Throwable) {
        model.setSuspendedState(ThrowableStateUpdate(throwable, 2))
    }

    companion object {
        fun applyLoadError(throwable: Throwable, state: DashboardContract.State): DashboardContract.State {
            // A null message is stored as an empty string.
            return state.copy(isLoading = Loading.NONE,
                exception = throwable.message ?: "")
        }
    }
}
