/*
 * Turns each product-status result from a flow into a state update on the return-detail view
 * model. Errors set the error message, successes set the status rows and the selected return row,
 * and unauthorized results leave the state alone. Both state builders take the current state
 * explicitly and return a copy of it.
 */
package com.zalvovel.presentation.return_receiving.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.transfer.models.ProductStatusModel
import com.zalvovel.presentation.return_receiving.contracts.ReturnDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class ReturnDetailStatusCollector(
    private val viewModel: ReturnDetailViewModel
) : FlowCollector<BaseResult<ProductStatusModel>> {

    override suspend fun emit(result: BaseResult<ProductStatusModel>) {
        when (result) {
            is BaseResult.Error -> viewModel.setSuspendedState { withErrorMessage(result, this) }
            is BaseResult.Success -> viewModel.setSuspendedState { withStatusRows(result, this) }
            // An unauthorized result changes no state.
            BaseResult.UnAuthorized -> Unit
        }
    }

    internal companion object {
        fun ReturnDetailContract.State.withStatusRows(
            result: BaseResult.Success<ProductStatusModel>,
            state: ReturnDetailContract.State
        ): ReturnDetailContract.State {
            val productStatusModel = result.data
            // The row whose type title is "return" (case-insensitive) becomes the selected status
            val returnRow = productStatusModel?.rows?.find {
                // If several rows match, find returns the first one. If none match, productStatus
                // becomes null.
                it.quiddityTypeTitle.lowercase() == "return"
            }
            // Null data gives a null productStatus and an empty statusRows. errorMessage is left
            // untouched, so an earlier error remains after a later success.
            return state.copy(
                productStatus = returnRow,
                statusRows = productStatusModel?.rows ?: emptyList()
            )
        }

        fun ReturnDetailContract.State.withErrorMessage(
            result: BaseResult.Error<*>,
            state: ReturnDetailContract.State
        ): ReturnDetailContract.State {
            // Only errorMessage changes, so earlier status rows are kept.
            return state.copy(
                errorMessage = result.message
            )
        }
    }
}
