/*
 * Collects results of a status-change request and folds each into the transfer state through
 * TransferViewModel.setSuspendedState. isSave is cleared for every result first. An error stores
 * its message. A success whose data reports isSucceed stores a success message, clears
 * selectedTransfer and reloads the list for the selected tab. Any other success is treated as a
 * failure.
 */
package com.zalvovel.presentation.transfer.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.transfer.contracts.TransferContract
import kotlinx.coroutines.flow.FlowCollector

internal class ChangeStatusEmitter(
    private val model: TransferViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        model.setSuspendedState { withSaveCleared() }
        when (value) {
            is BaseResult.Error -> model.setSuspendedState { withErrorMessage(value) }
            is BaseResult.Success -> {
                val data = value.data
                // A Success with null data, or with isSucceed false, takes the failure branch.
                if (data != null && data.isSucceed) {
                    model.setSuspendedState { withChangeSuccessMessage(value) }
                    // Reload the list of the tab that is currently shown
                    if (model.state.selectedTab == TransferContract.TransferTab.Inventory) {
                        model.getInventoryList()
                    } else {
                        model.getTransferList()
                    }
                } else {
                    model.setSuspendedState { withFailureMessage(value) }
                }
            }

            // Nothing beyond the earlier isSave reset is applied.
            BaseResult.UnAuthorized -> Unit
        }
    }
}

private fun TransferContract.State.withSaveCleared(): TransferContract.State =
    copy(isSave = false)

private fun TransferContract.State.withErrorMessage(result: BaseResult.Error<*>): TransferContract.State =
    copy(errorMessage = result.message)

/**
 * Uses message, then the first of messages. If both are missing, the error becomes empty text.
 */
private fun TransferContract.State.withFailureMessage(result: BaseResult.Success<ResultMessageModel>): TransferContract.State =
    copy(
        errorMessage = result.data?.message ?: result.data?.messages?.firstOrNull().orEmpty()
    )

/**
 * Falls back to a fixed text when neither message nor messages supplies one.
 */
private fun TransferContract.State.withChangeSuccessMessage(result: BaseResult.Success<ResultMessageModel>): TransferContract.State =
    copy(
        successMessage = result.data?.message ?: result.data?.messages?.firstOrNull() ?: "Change Successfully",
        selectedTransfer = null
    )
