/*
 * Records a failed pallet deletion's message, empty when absent, closes the delete dialog and
 * clears the selected pallet.
 */
package com.zalvovel.presentation.shipping.viewmodels

internal suspend fun ShippingViewModel.handleDeleteShippingPalletError(e: Throwable) {
    setSuspendedState {
        copy(
            errorMessage = e.message ?: "",
            showDeletePalletDialog = false,
            selectedPallet = null
        )
    }
}
