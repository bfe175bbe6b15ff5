/*
 * Records a thrown delete failure in the view-model state by clearing the deleting flag.
 */
package com.zalvovel.presentation.counting.viewmodels

import com.zalvovel.presentation.counting.contracts.CountingInceptionByPartnerContract.State

internal suspend fun CountingInceptionByPartnerViewModel.handleDeleteError(t: Throwable) {
    setSuspendedState {
        withErrorMessage(t, this)
    }
}

private fun withErrorMessage(
    t: Throwable,
    state: State
): State {
    // A null exception message is stored as an empty error string.
    return state.copy(
        isDeleting = false,
        error = t.message ?: ""
    )
}
