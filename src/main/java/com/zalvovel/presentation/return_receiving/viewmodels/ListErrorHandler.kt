/*
 * Catch handler for the return-list flow. In one state update it clears the loading flag, stores
 * the exception message and steps the page back by one, matching the collector's handling of an
 * error result.
 */
package com.zalvovel.presentation.return_receiving.viewmodels

import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.return_receiving.contracts.ReturnReceivingContract.State
import kotlinx.coroutines.flow.FlowCollector

internal class ListErrorHandler(
    model: ReturnViewModel
) {
    private val model: ReturnViewModel = model

    suspend operator fun invoke(
        collector: FlowCollector<*>,
        exception: Throwable
    ) {
        model.setSuspendedState { withErrorMessage(exception, this) }
    }

    companion object {
        private fun withErrorMessage(throwable: Throwable, state: State): State {
            // A null message becomes an empty string, and page 1 stays at 1.
            return state.copy(
                isDataLoading = Loading.NONE,
                errorMessage = throwable.message ?: "",
                page = maxOf(1, state.page - 1)
            )
        }
    }
}
