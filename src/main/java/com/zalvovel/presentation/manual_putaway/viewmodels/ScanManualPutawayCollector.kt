/*
 * Turns the result of a manual putaway scan submission into state updates on
 * ManualPutawayDetailViewModel. Each result first clears the scanning flag, then picks one private
 * state mapper from the companion object. Only a response whose isSucceed is true clears the
 * inputs and reloads the details.
 */
package com.zalvovel.presentation.manual_putaway.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.manual_putaway.contracts.ManualPutawayDetailContract
import kotlinx.coroutines.flow.FlowCollector

class ScanManualPutawayCollector<T>(private val viewModel: ManualPutawayDetailViewModel) :
    FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // This runs before the branch, so isScanning is reset even for unauthorized or failed
        // results.
        viewModel.setSuspendedState { copy(isScanning = false) }
        when (value) {
            is BaseResult.Success -> {
                // A null data payload counts as failure, just like isSucceed false, and the return
                // skips the reload.
                if (value.data?.isSucceed != true) {
                    viewModel.setSuspendedState { toFailedState(value, this) }
                    return
                }
                viewModel.setSuspendedState { toSuccessState(value, this) }

                // This is called after the success state is set, so isLoading reads LOADING while
                // the details are fetched again.
                viewModel.getManualPutawayDetails()
            }

            is BaseResult.Error -> viewModel.setSuspendedState { toErrorState(value, this) }
            BaseResult.UnAuthorized -> Unit
        }
    }

    private companion object {
        private fun toFailedState(
            baseData: BaseResult.Success<ResultMessageModel>,
            state: ManualPutawayDetailContract.State,
        ): ManualPutawayDetailContract.State = state.copy(
            errorMessage = baseData.data?.messages?.firstOrNull() ?: "Failed",
        )

        // Clears the three input fields and moves focus back to the first one.
        private fun toSuccessState(
            response: BaseResult.Success<ResultMessageModel>,
            state: ManualPutawayDetailContract.State,
        ): ManualPutawayDetailContract.State = state.copy(
            successMessage = response.data?.messages?.firstOrNull() ?: "Added Successfully",
            sourceLocationTxt = TextFieldValue(),
            productTxt = TextFieldValue(),
            quantityTxt = TextFieldValue(),
            isLoading = Loading.LOADING,
            focusIndex = 1,
        )

        /**
         * The error's message is copied as is, with no fallback text, unlike the success branches.
         */
        private fun toErrorState(
            baseData: BaseResult.Error<*>,
            state: ManualPutawayDetailContract.State,
        ): ManualPutawayDetailContract.State = state.copy(errorMessage = baseData.message)
    }
}
