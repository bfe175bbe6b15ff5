package com.zalvovel.presentation.counting.viewmodels

import com.zalvovel.presentation.counting.contracts.CountingInceptionByPartnerContract.State

/**
 * Records a thrown completion failure in the view-model state by clearing the completing flag.
 */
internal suspend fun CountingInceptionByPartnerViewModel.handleDoneError(t: Throwable) {
    setSuspendedState {
        withErrorMessage(t,this)
    }
}

private fun withErrorMessage(t: Throwable, state: State): State {
    // A null exception message is stored as an empty string.
    return state.copy(
        isCompleting = false,
        error = t.message ?: ""
    )
}
