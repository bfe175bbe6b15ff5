package com.zalvovel.presentation.counting.viewmodels

import com.zalvovel.presentation.counting.contracts.CountingInceptionByPartnerContract

internal class InsertErrorHandler(
    private val model: CountingInceptionByPartnerViewModel
) {
    /**
     * Reports a thrown error from inserting a count and clears the inserting flag so the action
     * can be retried.
     */
    suspend operator fun invoke(e: Throwable) {
        model.setSuspendedState { withErrorMessage(e, this) }
    }

    companion object {
        fun withErrorMessage(
            e: Throwable,
            state: CountingInceptionByPartnerContract.State
        ) = state.copy(error = e.message ?: "", isAdding = false)
    }
}
