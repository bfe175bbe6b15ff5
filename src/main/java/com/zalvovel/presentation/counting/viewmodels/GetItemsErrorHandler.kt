package com.zalvovel.presentation.counting.viewmodels

import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.counting.contracts.CountingInceptionByPartnerContract

internal class GetItemsErrorHandler(
    private val model: CountingInceptionByPartnerViewModel
) {
    /**
     * Reports a thrown error from loading items and stops the loading indicator.
     */
    suspend operator fun invoke(e: Throwable) {
        model.setSuspendedState { withErrorMessage(e, this) }
    }

    companion object {
        fun withErrorMessage(
            e: Throwable,
            state: CountingInceptionByPartnerContract.State
        ) = state.copy(error = e.message.orEmpty(), loadingState = Loading.NONE, page = maxOf(1, state.page - 1))
    }
}
