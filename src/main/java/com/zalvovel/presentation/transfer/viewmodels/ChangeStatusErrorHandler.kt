/*
 * Records a thrown status-change error in state in one copy: its message (empty text when null) is
 * stored and isSave is cleared.
 */
package com.zalvovel.presentation.transfer.viewmodels

import com.zalvovel.presentation.transfer.contracts.TransferContract

internal suspend fun TransferViewModel.handleChangeStatusError(e: Throwable) {
    setSuspendedState {
        withErrorMessage(e)
    }
}

private fun TransferContract.State.withErrorMessage(error: Throwable): TransferContract.State =
    copy(errorMessage = error.message.orEmpty(), isSave = false)
