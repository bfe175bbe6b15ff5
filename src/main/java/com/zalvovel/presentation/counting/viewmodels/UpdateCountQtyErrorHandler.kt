package com.zalvovel.presentation.counting.viewmodels

private class UpdateCountQtyErrorHandler(
    private val viewModel: CountingInceptionByPartnerViewModel
) {
    /**
     * Resets the counted-quantity update flag on failure; a null throwable message becomes empty
     * text.
     */
    suspend operator fun invoke(throwable: Throwable) {
        viewModel.setSuspendedState {
            copy(
                isUpdateCountedQty = false,
                message = throwable.message ?: ""
            )
        }
    }
}
