/*
 * Serves as a suspend handler for a collector of any element type, which it ignores. It stores the
 * throwable's message, or an empty string, in hasInternet and clears isListLoading.
 */
package com.zalvovel.presentation.picking.viewModels

import kotlinx.coroutines.flow.FlowCollector

internal class WasteOfPickingErrorHandler(private val model : PickingConsigneeDetailViewModel) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        model.setSuspendedState {
            copy(
                hasInternet = throwable.message ?: "",
                isListLoading = false,
            )
        }
    }}
