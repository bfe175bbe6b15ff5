/*
 * Turns each product-status result from a flow into a change of the transfer screen state held by
 * TransferViewModel. emit picks a branch by result type and passes setSuspendedState a block whose
 * receiver is the current state. The pure companion functions build the new state with copy, so
 * only the named field changes.
 */
package com.zalvovel.presentation.transfer.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.transfer.models.ProductStatusModel
import com.zalvovel.presentation.transfer.contracts.TransferContract
import kotlinx.coroutines.flow.FlowCollector

internal class TransferViewModelProductStatusesCollector(
    private val viewModel: TransferViewModel
) : FlowCollector<BaseResult<ProductStatusModel>> {
    override suspend fun emit(productStatusesResult: BaseResult<ProductStatusModel>) {
        when (productStatusesResult) {
            is BaseResult.Error -> {
                viewModel.setSuspendedState {
                    applyErrorState(productStatusesResult, this)
                }
            }

            is BaseResult.Success -> {
                viewModel.setSuspendedState {
                    applySuccessState(productStatusesResult, this)
                }
            }

            // An unauthorized result leaves the state untouched.
            BaseResult.UnAuthorized -> {
            }
        }
    }

    companion object {
        fun applySuccessState(
            successState: BaseResult.Success<ProductStatusModel>,
            state: TransferContract.State
        ): TransferContract.State {
            // A missing data payload yields an empty statuses list rather than keeping the old
            // one.
            return state.copy(
                statuses = successState.data?.rows ?: emptyList()
            )
        }

        fun applyErrorState(
            errorState: BaseResult.Error<ProductStatusModel>,
            state: TransferContract.State
        ): TransferContract.State {
            return state.copy(
                errorMessage = errorState.message
            )
        }
    }
}
