package com.zalvovel.presentation.dashboard

import kotlinx.coroutines.flow.FlowCollector

/** Puts the failure message of the change-password flow into the state. */
internal class ChangePasswordErrorHandler(private val model: DashboardViewModel) {

    /**
     * The collector argument is unused; only the throwable reaches the state.
     */
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        model.setSuspendedState(ThrowableStateUpdate(e, site = 0))
    }

    companion object {
        /**
         * A null message becomes the text "null" through toString, and isError is reset to false.
         */
        fun reduceError(e: Throwable, state: DashboardContract.State) =
            state.copy(message = e.message.toString(), isError = false)
    }
}
