package com.zalvovel.presentation.dashboard

internal class SaveProfileErrorHandler(private val model: DashboardViewModel) {
    suspend operator fun invoke(it1: Throwable) {
        model.setSuspendedState(ThrowableStateUpdate(it1, 1))
    }

    companion object {
        fun applyExceptionMessage(
            it: Throwable,
            it1: DashboardContract.State
        ): DashboardContract.State {
            // A null message becomes the text "null" here; isUpdating is cleared so the spinner
            // stops.
            return it1.copy(exception = it.message.toString(), isUpdating = false)
        }
    }
}
