/*
 * Handles an exception thrown while inserting by storing its message in errorMessage through
 * model.setSuspendedState; a null message is stored as an empty string.
 */
package com.zalvovel.presentation.counting.viewmodels

import com.zalvovel.presentation.counting.contracts.CountingInceptionContract
import kotlinx.coroutines.flow.FlowCollector

internal class CountingInceptionInsertErrorHandler(
    private val model: CountingInceptionViewModel
) {
    suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
        model.setSuspendedState {
            withErrorMessage(e, this)
        }
    }

    private companion object {
        /**
         * Setting isInserting to false ends the in-progress insert state even though the insert
         * failed.
         */
        fun withErrorMessage(
            e: Throwable,
            state: CountingInceptionContract.State
        ): CountingInceptionContract.State =
            state.copy(errorMessage = e.message ?: "", isInserting = false)
    }
}
