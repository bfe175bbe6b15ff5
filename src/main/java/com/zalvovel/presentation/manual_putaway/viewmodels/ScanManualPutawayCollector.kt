package com.zalvovel.presentation.manual_putaway.viewmodels

import Q0.z_2
import R3.s_2
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.manual_putaway.contracts.ManualPutawayDetailContract
import kotlinx.coroutines.flow.FlowCollector

class ScanManualPutawayCollector<T>(private val viewModel: ManualPutawayDetailViewModel) :
    FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // The scanning flag is cleared before branching, so it is reset for every outcome,
        // including UnAuthorized.
        viewModel.setSuspendedState { it.copy(isScanning = false) }
        when (value) {
            is BaseResult.Success -> {
                // A Success result whose data is null or whose isSucceed is not true is treated as
                // a failure, and the success state and reload are skipped.
                if (value.data?.isSucceed != true) {
                    viewModel.setSuspendedState { toFailedState(value, it) }
                    return
                }
                viewModel.setSuspendedState { toSuccessState(value, it) }

                // Details are refetched only after the success state is set, so the reload runs
                // with cleared fields and the loading progress already in place.
                viewModel.getManualPutawayDetails()
            }

            is BaseResult.Error -> viewModel.setSuspendedState { toErrorState(value, it) }
            // UnAuthorized leaves the state unchanged apart from the cleared scanning flag.
            BaseResult.UnAuthorized -> Unit
        }
    }

    private companion object {
        /**
         * When the response has no messages, "Failed" is shown as the error.
         */
        private fun toFailedState(
            baseData: BaseResult.Success<ResultMessageModel>,
            state: ManualPutawayDetailContract.State,
        ): ManualPutawayDetailContract.State = state.copy(
            error = baseData.data?.messages?.firstOrNull() ?: "Failed",
        )

        // Clears the three input fields and moves focus back to the first one.
        private fun toSuccessState(
            response: BaseResult.Success<ResultMessageModel>,
            state: ManualPutawayDetailContract.State,
        ): ManualPutawayDetailContract.State = state.copy(
            success = response.data?.messages?.firstOrNull() ?: "Added Successfully",
            sourceLocationTxt = z_2(7, 0L, null),
            productTxt = z_2(7, 0L, null),
            quantityTxt = z_2(7, 0L, null),
            reloadManualPutawayDetails = s_2.d,
            progressType = Loading.LOADING,
            focusIndex = 1,
        )

        private fun toErrorState(
            baseData: BaseResult.Error,
            state: ManualPutawayDetailContract.State,
        ): ManualPutawayDetailContract.State = state.copy(error = baseData.message)
    }
}
