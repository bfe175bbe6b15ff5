/*
 * Handles an exception thrown while creating a pallet, showing its message and closing pallet
 * editing so the screen does not stay in edit mode.
 */
package com.zalvovel.presentation.shipping.viewmodels

import com.zalvovel.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

class CreatePalletErrorHandler(
    private val viewModel: ShippingViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<*>,
        e: Throwable
    ) {
        viewModel.setSuspendedState {
            // A null exception message becomes an empty string. The edit flag and the selected
            // pallet are cleared, as CreatePalletCollector does on a normal emission.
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
        startEditPallet = false,
        selectedPallet = null
    )
}
