/*
 * Handles a failed weight insert by copying the throwable's message into state error and clearing
 * isAdding. Its suspend (FlowCollector<*>, Throwable) signature fits the handler that Flow.catch
 * takes.
 */
package com.zalvovel.presentation.counting.viewmodels

import com.zalvovel.presentation.counting.contracts.CountingInceptionContract
import kotlinx.coroutines.flow.FlowCollector

class InsertWeightErrorEffect(
    private val viewModel: CountingInceptionViewModel,
): suspend (FlowCollector<*>, Throwable) -> Unit {
    companion object {
        private fun applyThrowableMessage(throwable: Throwable, state: CountingInceptionContract.State) = state.copy(error = throwable.message?:"", isAdding = false)
    }

    override suspend fun invoke(
        collector: FlowCollector<*>,
        throwable: Throwable,
    ) {
        viewModel.setSuspendedState { applyThrowableMessage(throwable,this) }
    }
}
