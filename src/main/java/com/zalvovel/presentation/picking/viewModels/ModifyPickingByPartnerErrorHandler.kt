/*
 * Turns a thrown failure into state through the view model. In one update it shows the message,
 * turns off isModifyLoading and drops the selected partner.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.presentation.picking.contracts.PickByItemDetailContract.State
import kotlinx.coroutines.flow.FlowCollector

class ModifyPickingByPartnerErrorHandler(private val model: PickByItemDetailViewModel) {

    suspend operator fun invoke(h: FlowCollector<*>, e: Throwable) {
        model.setSuspendedState { withErrorMessage(e, this) }
    }

    companion object {

        fun withErrorMessage(e: Throwable, state: State): State {
            return buildErrorState(e, state)
        }

        private fun buildErrorState(e: Throwable, state: State): State {
            // Unlike ModifyPickingErrorHandler, this also resets selectedPartner to null. A null
            // message becomes an empty string.
            return state.copy(
                errorMessage = e.message.orEmpty(),
                selectedPartner = null,
                isModifyLoading = false
            )
        }
    }
}
