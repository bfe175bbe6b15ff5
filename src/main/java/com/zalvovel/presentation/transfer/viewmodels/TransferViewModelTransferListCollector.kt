/*
 * Folds each page of transfer results from a flow into the transfer screen state. emit first
 * clears the loading flag in its own state update, then applies the error or success change in a
 * second update, so loading ends even for an unauthorized result. The companion functions are pure
 * copy-based transforms of TransferContract.State.
 */
package com.zalvovel.presentation.transfer.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.transfer.models.TransferModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.transfer.contracts.TransferContract
import kotlinx.coroutines.flow.FlowCollector

internal class TransferViewModelTransferListCollector(
    private val viewModel: TransferViewModel
) : FlowCollector<BaseResult<TransferModel>> {

    override suspend fun emit(transferResult: BaseResult<TransferModel>) {
        viewModel.setSuspendedState {
            resetLoading(
                state = this
            )
        }
        when (transferResult) {
            is BaseResult.Error -> {
                viewModel.setSuspendedState {
                    applyErrorState(
                        errorState = transferResult,
                        state = this,
                    )
                }
            }

            is BaseResult.Success -> {
                viewModel.setSuspendedState {
                    applySuccessState(
                        successState = transferResult,
                        state = this
                    )
                }
            }

            BaseResult.UnAuthorized -> {
            }
        }
    }

    companion object {
        fun resetLoading(state: TransferContract.State): TransferContract.State {
            return state.copy(
                loading = Loading.NONE
            )
        }

        fun applyErrorState(
            errorState: BaseResult.Error<TransferModel>,
            state: TransferContract.State,
        ): TransferContract.State {
            return state.copy(
                errorMessage = errorState.message,
                page = maxOf(1, state.page - 1)
            )
        }

        /**
         * Success appends the received rows to those already held, so pages accumulate, while
         * total and both inventory sums are replaced, falling back to 0 or 0.0 when data is null;
         * 20 held rows plus 10 received gives 30.
         */
        fun applySuccessState(
            successState: BaseResult.Success<TransferModel>,
            state: TransferContract.State,
        ): TransferContract.State = state.copy(
            transferList = state.transferList + (successState.data?.rows ?: emptyList()),
            total = successState.data?.total ?: 0,
            sumRealInventory = successState.data?.sumRealInventory ?: 0.0,
            sumAvailableInventory = successState.data?.sumAvailableInventory ?: 0.0
        )
    }
}
