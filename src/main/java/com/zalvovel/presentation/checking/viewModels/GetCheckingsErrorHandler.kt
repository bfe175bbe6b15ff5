/*
 * Turns a failed checkings fetch into screen state: it stores the error text, hides the initial
 * loader and steps the page back.
 */
package com.zalvovel.presentation.checking.viewModels

import com.zalvovel.presentation.checking.contracts.CheckingDetailContract
import com.zalvovel.presentation.common.utils.Loading

internal suspend fun CheckingDetailViewModel.onGetCheckingsError(e: Throwable) {
    setState { with(GetCheckingsErrorHandler) { withErrorMessage(e) } }
}

private object GetCheckingsErrorHandler {
    /**
     * The page never drops below 1: page 3 becomes 2, and page 1 stays 1.
     */
    fun CheckingDetailContract.State.withErrorMessage(e: Throwable) =
        copy(
            getCheckingsError = e.message.orEmpty(),
            showInitialLoading = Loading.NONE,
            page = maxOf(1, page - 1)
        )
}
