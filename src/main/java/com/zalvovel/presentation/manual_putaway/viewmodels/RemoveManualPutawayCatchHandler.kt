/*
 * Handles an exception from the remove request. It sets errorMessage to the exception's message,
 * or to empty when that is null, and closes the remove dialog with no pending item.
 */
package com.zalvovel.presentation.manual_putaway.viewmodels

import com.zalvovel.presentation.manual_putaway.contracts.ManualPutawayDetailContract.State

internal class RemoveManualPutawayCatchHandler(private val viewModel: ManualPutawayDetailViewModel) {

    suspend operator fun invoke(e: Throwable) {
        viewModel.setSuspendedState { showErrorMessage(e, this) }
    }

    private fun showErrorMessage(e: Throwable, state: State): State {
        return state.copy(
            errorMessage = e.message.orEmpty(),
            showRemoveDialog = false,
            itemToRemove = null,
        )
    }
}
