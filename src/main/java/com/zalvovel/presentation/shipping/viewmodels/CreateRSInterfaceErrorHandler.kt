/*
 * Handles an exception thrown while creating an RS interface by writing its message to state and
 * ending the in-progress RS interface creation.
 */
package com.zalvovel.presentation.shipping.viewmodels

import com.zalvovel.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

class CreateRSInterfaceErrorHandler(
    private val viewModel: ShippingViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<*>,
        e: Throwable
    ) {
        viewModel.setSuspendedState {
            // A null exception message becomes an empty string. The pending rsInterfaceShipping is
            // dropped and isCreatingRSInterface is set to false.
            applyErrorMessage(e)
        }
    }

    /* =========================
       STATE REDUCER
       ========================= */

    private fun ShippingContract.State.applyErrorMessage(
        e: Throwable
    ) = copy(
        errorMessage = e.message.orEmpty(),
        rsInterfaceShipping = null,
        isCreatingRSInterface = false
    )
}
