/*
 * Handles a Throwable from the rollback flow by updating ShippingViewModel state in one step
 * through the companion reducer.
 */
package com.zalvovel.presentation.shipping.viewmodels

import com.zalvovel.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

internal class RollbackErrorHandler(
    private val viewModel: ShippingViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<*>,
        e: Throwable
    ) {
        viewModel.setSuspendedState {
            applyRollbackError(e, this)
        }
    }

    companion object {
        /**
         * Besides the message, which is empty when null, this resets rollbackShipping to null and
         * isRollingBack to false.
         */
        fun applyRollbackError(
            exception: Throwable,
            state: ShippingContract.State
        ): ShippingContract.State = state.copy(
            errorMessage = exception.message ?: "",
            rollbackShipping = null,
            isRollingBack = false
        )
    }
}
