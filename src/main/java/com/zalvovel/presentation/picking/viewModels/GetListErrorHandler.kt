/*
 * Turns a failure thrown while loading the list into state. invoke asks the view model to apply
 * withErrorMessage to its current state, and that mapping needs no view model itself.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.picking.contracts.PickByItemDetailContract.State
import kotlinx.coroutines.flow.FlowCollector

class GetListErrorHandler(private val model: PickByItemDetailViewModel) {

    suspend operator fun invoke(h: FlowCollector<*>, e: Throwable) {
        model.setSuspendedState { withErrorMessage(e, this) }
    }

    companion object {

        fun withErrorMessage(e: Throwable, state: State): State {
            return buildErrorState(e, state)
        }

        private fun buildErrorState(e: Throwable, state: State): State {
            // Loading is reset so the indicator stops, and a null message becomes an empty string
            // rather than null.
            return state.copy(
                loading = Loading.NONE,
                errorMessage = e.message.orEmpty()
            )
        }
    }
}
