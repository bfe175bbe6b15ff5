/*
 * Records a failure from a waste flow in the checking detail state. It also clears the waste
 * loading flag, so the state does not stay marked as loading after the error.
 */
package com.zalvovel.presentation.checking.viewModels

import com.zalvovel.presentation.checking.contracts.CheckingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class WasteOnCheckingErrorHandler(private val model: CheckingDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        model.setSuspendedState { errorState(throwable, this) }
    }

    companion object {
        fun errorState(
            ex: Throwable,
            state: CheckingDetailContract.State
        ): CheckingDetailContract.State {
            // The message falls back to an empty string when the throwable has none, and
            // isWasteLoading is reset in the same copy.
            return state.copy(
                errorMessage = ex.message ?: "",
                isWasteLoading = false
            )
        }
    }
}
