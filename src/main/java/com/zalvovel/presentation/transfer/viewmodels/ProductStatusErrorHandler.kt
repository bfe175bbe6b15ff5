/*
 * Stores a thrown product-status error's message in state, using empty text when it has none. No
 * other field changes.
 */
package com.zalvovel.presentation.transfer.viewmodels

import com.zalvovel.presentation.transfer.contracts.TransferContract

internal suspend fun TransferViewModel.handleProductStatusError(e: Throwable) {
    setSuspendedState {
        withErrorMessage(e)
    }
}

private fun TransferContract.State.withErrorMessage(error: Throwable): TransferContract.State =
    copy(errorMessage = error.message.orEmpty())
