/*
 * Turns an exception from an add request into screen state for the return detail and return
 * receiving screens. Each handler's invoke has the shape of a flow catch handler, taking the
 * collector and the thrown error. It passes its view model a reducer that receives the current
 * state as `this`, ends saving and shows the exception's message.
 */
package com.zalvovel.presentation.return_receiving.viewmodels

import com.zalvovel.presentation.return_receiving.contracts.ReturnDetailContract
import com.zalvovel.presentation.return_receiving.contracts.ReturnReceivingContract
import kotlinx.coroutines.flow.FlowCollector

internal class ReturnDetailAddErrorHandler(private val model: ReturnDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        model.setSuspendedState { withErrorMessage(e, this) }
    }

    companion object {
        private fun withErrorMessage(
            e: Throwable,
            state: ReturnDetailContract.State
        ): ReturnDetailContract.State {
            // A throwable with a null message becomes an empty errorMessage rather than null.
            return state.copy(isSaving = false, errorMessage = e.message ?: "")
        }
    }
}

internal class AddErrorHandler(private val viewModel: ReturnViewModel) {
    suspend operator fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        // This is the same reduction as the detail handler, but applied to the receiving screen's
        // state type.
        viewModel.setSuspendedState { withErrorMessage(throwable, this) }
    }

    companion object {
        private fun withErrorMessage(
            throwable: Throwable,
            state: ReturnReceivingContract.State
        ): ReturnReceivingContract.State = state.copy(
            errorMessage = throwable.message ?: "", // Set error message
            isSaving = false
        )
    }
}
