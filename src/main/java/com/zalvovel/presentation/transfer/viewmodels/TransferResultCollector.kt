/*
 * Turns each transfer request result into state updates on TransferViewModel. It first clears the
 * saving flag, then stores an error message, a success message (with the page reset and the
 * selection cleared), or a failure message. A success whose flag is set also reloads one list
 * through the view model, picked by the currently selected tab. An UnAuthorized result changes
 * nothing beyond the cleared flag.
 */
package com.zalvovel.presentation.transfer.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.transfer.contracts.TransferContract
import kotlinx.coroutines.flow.FlowCollector

class TransferResultCollector(
    private val viewModel: TransferViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(value: BaseResult<ResultMessageModel>) {

        // Saving is cleared before branching, so every outcome, including UnAuthorized, ends with
        // the spinner off.
        viewModel.setSuspendedState { resetState(this) }

        when (value) {
            is BaseResult.Error -> {
                viewModel.setSuspendedState { withErrorMessage(value, this) }
            }
            is BaseResult.Success -> {
                // A Success with null data, or with isSucceed false or null, takes the failure
                // branch instead.
                if (value.data?.isSucceed == true) {
                    viewModel.setSuspendedState { withCompletedState(value, this) }
                    // Reload the list shown in the current tab after a successful transfer
                    if (viewModel.state.selectedTab == TransferContract.TransferTab.LocationInventory) {
                        viewModel.getTransferList()
                    } else {
                        viewModel.getInventoryList()
                    }
                } else {
                    viewModel.setSuspendedState { withFailureMessage(value, this) }
                }
            }
            BaseResult.UnAuthorized -> {}
        }
    }

    private fun withErrorMessage(
        error: BaseResult.Error<*>, state: TransferContract.State
    ): TransferContract.State = state.copy(
        errorMessage = error.message
    )

    /**
     * The message falls back in order: message, then the first of messages, then the fixed text.
     * For example, a null message with messages ["Moved"] yields "Moved". Resetting page to 1 and
     * clearing selectedTransfer starts the reloaded list fresh.
     */
    private fun withCompletedState(
        success: BaseResult.Success<ResultMessageModel>, state: TransferContract.State
    ): TransferContract.State = state.copy(
        successMessage = success.data?.message ?: success.data?.messages?.firstOrNull()
        ?: "Completed Successfully",
        page = 1,
        selectedTransfer = null
    )

    private fun resetState(state: TransferContract.State): TransferContract.State = state.copy(
        isSave = false
    )

    /**
     * This uses the same fallback order as the success message, but ends with an empty string
     * instead of a fixed text.
     */
    private fun withFailureMessage(
        success: BaseResult.Success<ResultMessageModel>, state: TransferContract.State
    ): TransferContract.State = state.copy(
        errorMessage = success.data?.message ?: success.data?.messages?.firstOrNull() ?: ""
    )
}
