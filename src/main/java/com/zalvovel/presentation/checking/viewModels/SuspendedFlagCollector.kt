/*
 * Copies each emitted Boolean into the detail state's suspended flag through the view model's
 * suspended state update.
 */
package com.zalvovel.presentation.checking.viewModels

import kotlinx.coroutines.flow.FlowCollector

internal class SuspendedFlagCollector(
    private val viewModel: CheckingDetailViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel.setSuspendedState { copy(isSuspended = value) }
    }
}
