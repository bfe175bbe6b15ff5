package com.zalvovel.presentation.dashboard

import com.zalvovel.presentation.common.utils.Loading

internal class SwitchWarehouseErrorHandler(private val model: DashboardViewModel) {
    suspend operator fun invoke(it: Throwable) {
        model.setSuspendedState(ThrowableStateUpdate(it, 2))
    }

    companion object {
        fun applyLoadError(it1: Throwable, it: DashboardContract.State): DashboardContract.State {
            // Loading is reset on failure so the UI does not stay busy; a null message becomes
            // empty text.
            return it.copy(isLoading = Loading.NONE,
                exception = it1.message ?: "")
        }
    }
}
