/*
 * Handles a thrown exception by clearing isAdding and showing its message, or a blank error when
 * none.
 */
package com.zalvovel.presentation.counting.viewmodels

internal class InsertWeightErrorHandler(
    private val viewModel: CountingInceptionByPartnerViewModel
) {
    suspend operator fun invoke(throwable: Throwable) {
        viewModel.setSuspendedState {
            copy(
                isAdding = false,
                error = throwable.message ?: ""
            )
        }
    }
}
