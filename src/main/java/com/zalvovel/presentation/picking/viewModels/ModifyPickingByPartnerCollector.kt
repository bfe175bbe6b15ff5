/*
 * Maps each emitted result of a modify call onto PickByItemDetailViewModel state. Every emission
 * first closes the modify dialog and clears the selected partner. It then sets an error, or sets a
 * success message and reloads the list.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.picking.contracts.PickByItemDetailContract.State
import kotlinx.coroutines.flow.FlowCollector

class ModifyPickingByPartnerCollector(
    private val model: PickByItemDetailViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(
        value: BaseResult<ResultMessageModel>
    ) {
        // This runs before the branch, so the dialog closes even for an error or unauthorized
        // result.
        model.setSuspendedState { clearState }

        when (value) {
            is BaseResult.Error -> model.setSuspendedState { value.showError(this) }

            is BaseResult.Success -> {
                val result = value.data
                // A Success whose data is null, or whose isSucceed is not true, is treated as a
                // failure.
                if (result?.isSucceed == true) {
                    model.setSuspendedState { value.showSuccessMessage(this) }
                    // reload
                    model.getList()
                } else {
                    model.setSuspendedState { value.showErrorMessageOrEmpty(this) }
                }
            }

            // Only the reset above applies here.
            BaseResult.UnAuthorized -> {}
        }
    }

    private companion object {
        private val State.clearState: State
            get() = copy(
                selectedPartner = null,
                showModifyDialog = false
            )

        private fun BaseResult.Error.showError(state: State): State {
            return state.copy(appError = this.message)
        }

        private fun BaseResult.Success<ResultMessageModel>.showSuccessMessage(state: State): State {
            // The message is the first entry of messages, else message, else the default text, and
            // an empty messages list also falls through. On success selectedLines is also cleared.
            val message = this.data.messages?.firstOrNull() ?: this.data.message ?: "Modified successfully"
            return state.copy(message = message, selectedLines = null)
        }

        private fun BaseResult.Success<ResultMessageModel>.showErrorMessageOrEmpty(state: State): State {
            val message = this.data?.messages?.firstOrNull() ?: this.data?.message ?: ""
            return state.copy(appError = message)
        }
    }
}
