/*
 * Turns each result of a waste-saving request into updates of the checking detail screen state
 * held by CheckingDetailViewModel. Every emission first clears the waste loading flag, then
 * branches on the result: a confirmed save clears the waste form and reloads checkings, while
 * unconfirmed successes and errors set errorMessage.
 */
package com.zalvovel.presentation.checking.viewModels

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.checking.contracts.CheckingDetailContract.State
import kotlinx.coroutines.flow.FlowCollector

internal class WasteOnCheckingCollector(
    private val viewModel: CheckingDetailViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // Runs before the branch so loading ends for every result kind, UnAuthorized included.
        viewModel.setSuspendedState { resetState(this) }

        when (value) {
            is BaseResult.Success -> {
                // A null payload or an isSucceed of false or null falls to the else branch.
                if (value.data?.isSucceed == true) {
                    viewModel.setSuspendedState { withSavedMessage(value, this) }
                    // Reloads the list only after a confirmed save, once the cleared selection and
                    // form are applied.
                    viewModel.getCheckings()
                } else {
                    viewModel.setSuspendedState { withSuccessMessage(value, this) }
                }
            }

            is BaseResult.Error -> viewModel.setSuspendedState { withErrorMessage(value, this) }
            // Nothing beyond the loading reset above changes here.
            BaseResult.UnAuthorized -> Unit
        }
    }

    companion object {
        private fun resetState(state: State) = state.copy(
            isWasteLoading = false
        )

        // After a successful save the selection and the waste inputs are cleared
        private fun withSavedMessage(
            value: BaseResult.Success<ResultMessageModel>,
            state: State
        ) = state.copy(
            selectedItems = emptySet(),
            selectedTabIndex = 1,
            successMessage = value.data.message ?: value.data.messages?.firstOrNull() ?: "Saved Successfully",
            selectedWasteStatus = null,
            wasteDescription = TextFieldValue(),
            wasteQuantityValue = TextFieldValue(),
            showWasteSheet = false,
            selectedWasteTypeRow = null
        )

        // A response that did not succeed is shown as an error
        private fun withSuccessMessage(
            value: BaseResult.Success<ResultMessageModel>,
            state: State
        ) = state.copy(
            errorMessage = value.data?.message ?: value.data?.messages?.firstOrNull() ?: ""
        )

        /**
         * The error's message replaces any earlier errorMessage as it stands.
         */
        private fun withErrorMessage(
            value: BaseResult.Error<*>,
            state: State
        ) = state.copy(errorMessage = value.message)
    }
}
