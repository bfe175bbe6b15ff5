/*
 * Builds a flow catch handler that stores a thrown error's message and stops the cancel loading
 * indicator.
 */
package com.zalvovel.presentation.checking.viewModels

import kotlinx.coroutines.flow.FlowCollector

internal fun <T> cancelPickingErrorHandler(
    viewModel: CheckingDetailViewModel
): suspend FlowCollector<T>.(Throwable) -> Unit = { error ->
    viewModel.setSuspendedState {
        copy(errorMessage = error.message ?: "", isCancelLoading = false)
    }
}
