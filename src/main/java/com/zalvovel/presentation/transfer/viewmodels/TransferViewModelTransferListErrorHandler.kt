/*
 * Handles an exception thrown while loading the transfer list by applying applyErrorMessage to the
 * current state through setSuspendedState.
 */
package com.zalvovel.presentation.transfer.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.transfer.models.TransferModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.transfer.contracts.TransferContract
import kotlinx.coroutines.flow.FlowCollector

internal class TransferViewModelTransferListErrorHandler(
    private val viewModel: TransferViewModel
) {
    suspend operator fun invoke(transferMessageFlow: FlowCollector<BaseResult<TransferModel>>, e: Throwable) {
        viewModel.setSuspendedState {
            applyErrorMessage(
                e = e,
                state = this
            )
        }
    }

    companion object {
        fun applyErrorMessage(
            e: Throwable,
            state: TransferContract.State,
        ): TransferContract.State {
            // In one copy, loading ends, a null message becomes an empty string, and page drops by
            // one but not below 1, so page 2 becomes 1 and page 1 stays 1.
            return state.copy(
                loading = Loading.NONE,
                errorMessage = e.message ?: "",
                page = maxOf(1, state.page - 1)
            )
        }
    }
}
