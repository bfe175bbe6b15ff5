/*
 * Turns a throwable from the modify flow into state through the view model. The message is shown
 * and isModifyLoading is turned off in one update.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.presentation.picking.contracts.PickByItemDetailContract.State
import kotlinx.coroutines.flow.FlowCollector

class ModifyPickingErrorHandler(private val model: PickByItemDetailViewModel) {

    suspend operator fun invoke(h: FlowCollector<*>, e: Throwable) {
        model.setSuspendedState { withErrorMessage(e, this) }
    }

    companion object {

        fun withErrorMessage(e: Throwable, state: State): State {
            return buildErrorState(e, state)
        }

        private fun buildErrorState(e: Throwable, state: State): State {
            // selectedPartner and selectedRow are left as they were. A null message becomes an
            // empty string.
            return state.copy(
                errorMessage = e.message.orEmpty(),
                isModifyLoading = false
            )
        }
    }
}
