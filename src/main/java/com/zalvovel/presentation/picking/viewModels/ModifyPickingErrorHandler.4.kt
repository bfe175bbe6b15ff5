/*
 * Turns a failure thrown during a picking modification into screen state: the throwable's message
 * becomes errorMessage, or an empty string when it has none, and canModifyPQS is switched off so
 * modification stays disabled.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.presentation.picking.contracts.PickingListBDContract.State
import kotlinx.coroutines.flow.FlowCollector

internal class PickingListBDModifyPickingErrorHandler(val viewModel: PickingListBDViewModel) {
    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        viewModel.setSuspendedState {
            throwableMessageState(cause, this)
        }

    }

    companion object {
        private fun throwableMessageState(cause: Throwable, it: State): State {
            val state = it.copy(
                errorMessage = cause.message ?: "",
                canModifyPQS = false
            )
            return state
        }
    }
}
