package com.zalvovel.presentation.counting.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.counting.contracts.CountingInceptionByPartnerContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result of finishing the count and turns it into state changes and, on success, a
 * navigation effect.
 */
internal class DoneResultCollector(
    private val model: CountingInceptionByPartnerViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(result: BaseResult<ResultMessageModel>) {
        // The finishing flag is cleared first for every result, so the screen leaves its finishing
        // state even when the result is UnAuthorized.
        model.setSuspendedState { resetState(this) }

        when (result) {
            is BaseResult.Error -> {
                model.setSuspendedState { withErrorMessage(result, this) }
            }

            is BaseResult.Success -> {
                val res = result.data

                // A Success wrapper with null data or isSucceed not true is treated as a failure
                // and does not navigate back.
                if (res?.isSucceed != true) {
                    model.setSuspendedState { withFailedMessage(result, this) }
                    return
                }

                model.setSuspendedState { withSuccessMessage(result, this) }

                // Navigating back happens only after the success message has been written to
                // state.
                model.setEffect { getNavBackEffect() }
            }

            BaseResult.UnAuthorized -> {
            }
        }
    }

    companion object {
        fun resetState(
            state: CountingInceptionByPartnerContract.State
        ) = state.copy(
            isCompleting = false
        )

        fun withErrorMessage(
            result: BaseResult.Error<*>,
            state: CountingInceptionByPartnerContract.State
        ) = state.copy(
            error = result.message
        )

        fun withFailedMessage(
            result: BaseResult.Success<ResultMessageModel>,
            state: CountingInceptionByPartnerContract.State
        ) = state.copy(
            error = result.data?.messages?.firstOrNull() ?: "Failed"
        )

        fun withSuccessMessage(
            result: BaseResult.Success<ResultMessageModel>,
            state: CountingInceptionByPartnerContract.State
        ) = state.copy(
            toast = result.data?.messages?.firstOrNull() ?: "Finished successfully"
        )

        fun getNavBackEffect() =
            CountingInceptionByPartnerContract.Effect.NavBack
    }
}
