/*
 * While pallet info loads, clears both lookup success flags so they read false until
 * GetPalletInfoCollector handles the result; the selections stay untouched.
 */
package com.zalvovel.presentation.checking.viewModels

import com.zalvovel.presentation.checking.contracts.CheckingDetailContract

internal suspend fun CheckingDetailViewModel.onGetPalletInfoLoading() {
    setSuspendedState { with(GetPalletInfoLoadingHandler) { resetPalletInfo() } }
}

private object GetPalletInfoLoadingHandler {
    fun CheckingDetailContract.State.resetPalletInfo() = copy(
        onGetPalletInfoSuccess = false,
        onGetPalletTypeInfoSuccess = false
    )
}
