/*
 * Records a thrown inventory-list error in one copy: loading stops, the message (empty text when
 * null) is stored, and page steps back one, never below 1.
 */
package com.zalvovel.presentation.transfer.viewmodels

import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.transfer.contracts.TransferContract

internal suspend fun TransferViewModel.handleInventoryListError(e: Throwable) {
    setSuspendedState {
        withErrorMessage(e)
    }
}

private fun TransferContract.State.withErrorMessage(error: Throwable): TransferContract.State =
    copy(loading = Loading.NONE, errorMessage = error.message.orEmpty(), page = maxOf(1, page - 1))
