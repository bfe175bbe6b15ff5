/*
 * Builds a flow catch handler that records a thrown error's message and stops the complete loading
 * indicator.
 */
package com.zalvovel.presentation.checking.viewModels

import kotlinx.coroutines.flow.FlowCollector

internal fun <T> completeCheckingErrorHandler(
    viewModel: CheckingDetailViewModel
): suspend FlowCollector<T>.(Throwable) -> Unit = { error ->
    viewModel.setState {
        copy(errorMessage = error.message ?: "", isCompleteLoading = false)
    }
}
