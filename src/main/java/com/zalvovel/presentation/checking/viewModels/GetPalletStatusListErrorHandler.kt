/*
 * Records a failed pallet status list fetch by writing its message into the shared checkings error
 * field; a null message becomes an empty string.
 */
package com.zalvovel.presentation.checking.viewModels

import com.zalvovel.presentation.checking.contracts.CheckingDetailContract

internal suspend fun CheckingDetailViewModel.onGetPalletStatusListError(e: Throwable) {
    setSuspendedState { with(GetPalletStatusListErrorHandler) { withStatusListError(e) } }
}

private object GetPalletStatusListErrorHandler {
    fun CheckingDetailContract.State.withStatusListError(e: Throwable) = copy(
        getCheckingsError = e.message.orEmpty()
    )
}
