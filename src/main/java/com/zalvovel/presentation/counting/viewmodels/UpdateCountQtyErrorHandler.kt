/*
 * Handles a thrown exception by clearing isEditing and showing its message, or a blank error when
 * none.
 */
package com.zalvovel.presentation.counting.viewmodels

internal class UpdateCountQtyErrorHandler(
    private val viewModel: CountingInceptionByPartnerViewModel
) {
    suspend operator fun invoke(throwable: Throwable) {
        viewModel.setSuspendedState {
            copy(
                isEditing = false,
                error = throwable.message ?: ""
            )
        }
    }
}
