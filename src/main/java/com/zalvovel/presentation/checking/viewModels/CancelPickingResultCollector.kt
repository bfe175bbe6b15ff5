/*
 * Collects the result of a cancel request and turns it into detail screen state. Each emitted
 * result first ends the cancel loading flag. A succeeded payload clears the pallets, the dialog
 * and the cancel inputs, shows a success message and reloads the checkings, while a failed payload
 * or an error result sets an error message.
 */
package com.zalvovel.presentation.checking.viewModels

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class CancelPickingResultCollector(
    private val viewModel: CheckingDetailViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // This runs before the branches, so the loading flag ends for every result, including one
        // that is neither Success nor Error.
        viewModel.setSuspendedState { copy(isCancelLoading = false) }
        if (value is BaseResult.Success) {
            val data = value.data
            if (data != null && data.isSucceed) {
                viewModel.setState {
                    copy(
                        palletList = emptyList(),
                        messageType = 1,
                        successMessage = (value.data as ResultMessageModel).message
                            ?: "Cancel completed successfully.",
                        showCancelDialog = false,
                        cancelReasonValue = TextFieldValue(),
                        cancelNoteValue = TextFieldValue(),
                        selectedCancelReason = null
                    )
                }
                viewModel.getCheckings()
            } else {
                viewModel.setState {
                    copy(errorMessage = value.data?.message ?: "something went wrong")
                }
            }
        } else if (value is BaseResult.Error) {
            viewModel.setState { copy(errorMessage = value.message) }
        }
    }
}
