/*
 * Sends a profile-save exception to the view model as a state update, and the companion writes its
 * message and clears isUpdating.
 */
package com.zalvovel.presentation.dashboard

internal class SaveProfileErrorHandler(private val model: DashboardViewModel) {
    suspend operator fun invoke(throwable: Throwable) {
        model.setSuspendedState(ThrowableStateUpdate(throwable, 1))
    }

    companion object {
        fun applyExceptionMessage(
            throwable: Throwable,
            state: DashboardContract.State
        ): DashboardContract.State {
            // A null message is stored as the text null.
            return state.copy(exception = throwable.message.toString(), isUpdating = false)
        }
    }
}
