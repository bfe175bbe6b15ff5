/*
 * Turns an exception from the get-items flow into counting state: invoke hands a reducer to
 * model.setSuspendedState, and the companion copies the state with getItemsError reset to
 * Loading.NONE.
 */
package com.zalvovel.presentation.counting.viewmodels

import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.counting.contracts.CountingInceptionContract
import kotlinx.coroutines.flow.FlowCollector

internal class CountingInceptionGetItemsErrorHandler(
    private val model: CountingInceptionViewModel
) {
    suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
        model.setSuspendedState {
            withErrorMessage(e, this)
        }
    }

    private companion object {
        /**
         * A null exception message becomes an empty string, so errorMessage is never null here.
         */
        fun withErrorMessage(
            e: Throwable,
            state: CountingInceptionContract.State
        ): CountingInceptionContract.State =
            state.copy(getItemsError = Loading.NONE, errorMessage = e.message ?: "")
    }
}
