/*
 * Records a failed creation's message, empty when absent, and closes the create shipping dialog.
 */
package com.zalvovel.presentation.shipping.viewmodels

internal suspend fun ShippingViewModel.handleCreateShippingError(e: Throwable) {
    setSuspendedState {
        copy(
            errorMessage = e.message ?: "",
            showCreateShippingDialog = false
        )
    }
}
