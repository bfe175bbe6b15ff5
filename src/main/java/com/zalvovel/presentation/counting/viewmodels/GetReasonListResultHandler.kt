/*
 * Collects failure-reason results into the counting state through model.setSuspendedState. An
 * error sets the state's error to its message, and a success stores the returned rows. An
 * unauthorized result leaves the state untouched.
 */
package com.zalvovel.presentation.counting.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.receiving.model.FailureReasonModel
import com.zalvovel.presentation.counting.contracts.CountingInceptionContract
import kotlinx.coroutines.flow.FlowCollector

internal class GetReasonListResultHandler<T>(
    private val model: CountingInceptionViewModel
) : FlowCollector<BaseResult<FailureReasonModel>> {
    override suspend fun emit(result: BaseResult<FailureReasonModel>) {
        when (result) {
            is BaseResult.Error -> {
                model.setSuspendedState {
                    withErrorMessage(result, this)
                }
            }

            BaseResult.UnAuthorized -> Unit
            is BaseResult.Success -> {
                model.setSuspendedState {
                    withReasonRows(result, this)
                }
            }
        }

    }

    private companion object {
        fun withErrorMessage(
            e: BaseResult.Error<FailureReasonModel>,
            state: CountingInceptionContract.State
        ): CountingInceptionContract.State {
            return state.copy(error = e.message)
        }

        fun withReasonRows(
            success: BaseResult.Success<FailureReasonModel>,
            state: CountingInceptionContract.State
        ): CountingInceptionContract.State {
            // The list is replaced, not appended to, so a null data or rows list clears any
            // reasons already loaded.
            return state.copy(failureReasonList = success.data?.rows ?: emptyList())
        }
    }
}
