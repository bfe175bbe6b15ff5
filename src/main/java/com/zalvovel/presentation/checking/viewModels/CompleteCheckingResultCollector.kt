/*
 * Collects the result of completing a checking and updates the detail screen state from it. Every
 * result first clears the complete loading flag. A succeeded payload resets the barcode, quantity
 * and pallet selections, shows the first server message, and reloads the checkings for this
 * checking. A failed payload shows its first message, and an error result shows its own message.
 */
package com.zalvovel.presentation.checking.viewModels

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.checking.models.CheckingListRow
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class CompleteCheckingResultCollector(
    private val viewModel: CheckingDetailViewModel,
    private val checking: CheckingListRow
) : FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        viewModel.setSuspendedState { copy(isCompleteLoading = false) }
        if (value is BaseResult.Success) {
            val data = value.data
            if (data != null && data.isSucceed) {
                // Reset the inputs and preselect the pallet type and status with id 1.
                viewModel.setSuspendedState {
                    copy(
                        palletList = emptyList(),
                        barcodeValue = TextFieldValue(),
                        quantityValue = TextFieldValue(),
                        selectedPallet = null,
                        messageType = 1,
                        selectedPalletType = palletTypeList.firstOrNull { it.palletTypeID == 1L },
                        selectedPalletStatus = palletStatusList.firstOrNull { it.palletStatusID == 1L },
                        successMessage = (value.data as ResultMessageModel).messages?.firstOrNull()
                            ?: "Completed successfully"
                    )
                }
                // Reload the list with the checking id returned by the server, if any.
                val entityID = (value.data as ResultMessageModel).entityID
                viewModel.getCheckings(
                    selectedChecking = checking.copy(
                        checkingID = entityID?.toLongOrNull() ?: checking.checkingID
                    )
                )
            } else {
                viewModel.setSuspendedState {
                    // This covers a Success whose payload is null or not succeeded, and it also
                    // falls back when there are no messages.
                    copy(errorMessage = value.data?.messages?.firstOrNull() ?: "Failed")
                }
            }
        } else if (value is BaseResult.Error) {
            viewModel.setState { copy(errorMessage = value.message) }
        }
    }
}
