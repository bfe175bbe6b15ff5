/*
 * Reports a failure in the pickings flow to PickingViewModel, and offers withErrorMessage, which
 * builds a state with loading set to NONE and the error's text.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.picking.contracts.PickingContract
import kotlinx.coroutines.flow.FlowCollector

class PickingsErrorHandler(private val model: PickingViewModel) {
    companion object {
        @JvmStatic
        fun withErrorMessage(error: Throwable, state: PickingContract.State): PickingContract.State {
            // A Throwable without a message gives an empty string, so errorMessage is never null
            // here.
            val str = error.message ?: ""
            return state.copy(loading = Loading.NONE, errorMessage = str)
        }
    }

    suspend fun handle(collector: FlowCollector<*>, error: Throwable) {
        // The error goes to the view model wrapped in ErrorStateUpdate; the collector argument is
        // not read.
        model.setSuspendedState(ErrorStateUpdate(error, 22))
    }
}
