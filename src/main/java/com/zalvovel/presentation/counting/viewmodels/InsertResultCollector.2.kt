/*
 * Turns each result of an item insert into state changes on CountingInceptionViewModel. emit first
 * clears isLoading and then branches on the result type. An error copies its message, an
 * unauthorized result changes nothing more, and a success either resets the entry fields and
 * reloads items or shows the server's first message. Each change goes through setSuspendedState as
 * a copy of the current state.
 */
package com.zalvovel.presentation.counting.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.counting.contracts.CountingInceptionContract
import kotlinx.coroutines.flow.FlowCollector

class CountingInceptionInsertResultCollector(
    private val viewModel: CountingInceptionViewModel,
)  : FlowCollector<BaseResult<ResultMessageModel>> {
    companion object {
        private fun resetState(state: CountingInceptionContract.State) = state.copy(isLoading = false)
        private fun applyErrorMessage(error:BaseResult.Error<*>,state: CountingInceptionContract.State) = state.copy(message = error.message)
        // Clears the entry fields and restarts the item list from the first page
        private fun showAddedMessage(state: CountingInceptionContract.State) = state.copy(
            scanned_serial_no = TextFieldValue(),
            piece_weight = TextFieldValue(),
            count = TextFieldValue(),
            successMessage = "Item add Successfully",
            items = emptyList(),
            page = 1,
            selectedItem = null,
        )

        /**
         * Falls back to "Failed" when data is null, messages is null or the messages list is
         * empty.
         */
        private fun applyResultMessage(result: BaseResult.Success<ResultMessageModel>,state: CountingInceptionContract.State) = state.copy(message = result.data?.messages?.firstOrNull()?: "Failed" )
    }

    override suspend fun emit(result: BaseResult<ResultMessageModel>) {
        // This runs before the branch, so loading ends for every result, UnAuthorized included.
        viewModel.setSuspendedState { resetState(it) }
        when (result) {
            is BaseResult.Error<*> -> {
                viewModel.setSuspendedState { applyErrorMessage(result,it) }
            }

            BaseResult.UnAuthorized -> return
            is BaseResult.Success<ResultMessageModel> -> if (result.data?.isSucceed == true) {
                // The items are emptied and page is set to 1 before getItems is called, so the
                // reload sees that state.
                viewModel.setSuspendedState { showAddedMessage(it) }
                viewModel.getItems()
                return
            } else viewModel.setSuspendedState { applyResultMessage(result,it) }
        }
    }
}
