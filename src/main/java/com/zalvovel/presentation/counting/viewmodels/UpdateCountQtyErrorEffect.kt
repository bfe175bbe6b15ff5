/*
 * Handles a failed count update by copying the throwable's message into state error through the
 * view model's setSuspendedState.
 */
package com.zalvovel.presentation.counting.viewmodels

import com.zalvovel.presentation.counting.contracts.CountingInceptionContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler for the count update; it clears isEditing rather than isAdding.
 */
class UpdateCountQtyErrorEffect(
    private val viewModel: CountingInceptionViewModel,
): suspend (FlowCollector<*>, Throwable) -> Unit {
    companion object {
        /**
         * A throwable without a message still clears isEditing and stores an empty error.
         */
        private fun applyThrowableMessage(throwable: Throwable, state: CountingInceptionContract.State) = state.copy(error = throwable.message?:"", isEditing = false)
    }

    override suspend fun invoke(
        collector: FlowCollector<*>,
        throwable: Throwable,
    ) {
        viewModel.setSuspendedState { applyThrowableMessage(throwable,this) }
    }
}
