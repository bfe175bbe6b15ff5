/*
 * Collects inventory list results and applies each to the transfer state. loading is set to
 * Loading.NONE first. An error keeps its message and steps page back. A success adds the returned
 * rows and overwrites total and both inventory sums.
 */
package com.zalvovel.presentation.transfer.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.transfer.models.TransferModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.transfer.contracts.TransferContract
import kotlinx.coroutines.flow.FlowCollector

internal class InventoryListEmitter(
    private val model: TransferViewModel
) : FlowCollector<BaseResult<TransferModel>> {
    override suspend fun emit(value: BaseResult<TransferModel>) {
        model.setSuspendedState { withLoadingCleared() }
        when (value) {
            is BaseResult.Error -> model.setSuspendedState { withErrorMessage(value) }
            is BaseResult.Success -> model.setSuspendedState { withTransferList(value) }
            BaseResult.UnAuthorized -> Unit
        }
    }
}

/**
 * Steps page back one, with a floor of 1: page 3 becomes 2, and page 1 stays 1.
 */
private fun TransferContract.State.withErrorMessage(result: BaseResult.Error<*>): TransferContract.State =
    copy(errorMessage = result.message, page = maxOf(1, page - 1))

/**
 * Appends rows, so earlier pages stay in the list. Null data adds no rows and resets total and
 * both sums to zero.
 */
private fun TransferContract.State.withTransferList(result: BaseResult.Success<TransferModel>): TransferContract.State =
    copy(
        transferList = transferList + result.data?.rows.orEmpty(),
        total = result.data?.total ?: 0,
        sumRealInventory = result.data?.sumRealInventory ?: 0.0,
        sumAvailableInventory = result.data?.sumAvailableInventory ?: 0.0
    )

private fun TransferContract.State.withLoadingCleared(): TransferContract.State =
    copy(loading = Loading.NONE)
