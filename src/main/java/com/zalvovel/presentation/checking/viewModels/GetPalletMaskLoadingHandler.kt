package com.zalvovel.presentation.checking.viewModels

/**
 * The pallet mask lookup shows no loading state of its own.
 */
internal suspend fun CheckingDetailViewModel.onGetPalletMaskLoading() {
    // Intentionally leaves the state unchanged
}
