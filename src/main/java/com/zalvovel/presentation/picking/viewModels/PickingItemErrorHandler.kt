/*
 * Turns a thrown exception into a PickByItemDetailContract state update by passing
 * setSuspendedState a transform built from it.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.presentation.picking.contracts.PickByItemDetailContract

internal class PickingItemErrorHandler(
    private val model: PickByItemDetailViewModel,
) {
    suspend operator fun invoke(e: Throwable) {
        model.setSuspendedState {
            withThrowableMessage(e, this)
        }
    }

    companion object {
        /**
         * A missing exception message yields an empty errorMessage, and the same copy turns
         * isLoading off.
         */
        fun withThrowableMessage(
            e: Throwable,
            state: PickByItemDetailContract.State,
        ) = state.copy(
            errorMessage = e.message.orEmpty(),
            isLoading = false,
        )
    }
}
