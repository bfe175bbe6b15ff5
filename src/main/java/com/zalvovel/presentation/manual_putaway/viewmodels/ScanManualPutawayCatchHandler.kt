package com.zalvovel.presentation.manual_putaway.viewmodels

import com.zalvovel.presentation.manual_putaway.contracts.ManualPutawayDetailContract.State

internal class ScanManualPutawayCatchHandler(private val viewModel: ManualPutawayDetailViewModel) {

    suspend operator fun invoke(e: Throwable) {
        // Uses setState, not setSuspendedState; a null exception message becomes an empty error,
        // and scanning stops.
        viewModel.setState { showErrorMessage(e, this) }
    }

    private fun showErrorMessage(e: Throwable, state: State): State {
        return state.copy(
            errorMessage = e.message.orEmpty(),
            isScanning = false,
        )
    }
}
