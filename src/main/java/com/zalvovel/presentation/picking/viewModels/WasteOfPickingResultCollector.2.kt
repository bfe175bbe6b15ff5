/*
 * Applies each waste-of-picking result to the picking list state. Every emission first switches
 * canWastePQS off. An error result copies its message into errorMessage. A success whose payload
 * reports isSucceed clears both pqsToWaste and wasteQuantity, shows the first server message or a
 * default as info, then reloads the shipping order list. A success without that flag shows the
 * first server message as an error instead.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.picking.contracts.PickingListBDContract.State
import kotlinx.coroutines.flow.FlowCollector

internal class PickingListBDWasteOfPickingResultCollector<T>(val viewModel: PickingListBDViewModel) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(res: BaseResult<ResultMessageModel>) {

        viewModel.setSuspendedState {
            reset(this)
        }
        // Because the reset has already run, wasting stays disabled on every path, and the
        // unauthorized branch leaves only that change.
        when (res) {
            is BaseResult.Error -> {
                viewModel.setSuspendedState {
                    errorMessageState(res, this)
                }
            }
            is BaseResult.Success -> {
                // Only an explicit true passes; a null payload or a null or false isSucceed falls
                // to the else branch.
                if (res.data?.isSucceed == true) {
                    viewModel.setSuspendedState {
                        savedMessageState(res, this)
                    }
                    viewModel.getShippingOrderList()
                } else {
                    viewModel.setSuspendedState {
                        firstMessageState(res, this)
                    }
                }
            }
            BaseResult.UnAuthorized -> {}
        }
    }

    companion object {
        private fun reset(it: State): State {
            val state = it.copy(
                canWastePQS = false,
            )
            return state
        }

        private fun errorMessageState(res: BaseResult.Error<*>, it: State): State {
            val state = it.copy(errorMessage = res.message)
            return state
        }

        private fun savedMessageState(res: BaseResult.Success<ResultMessageModel>, it: State): State {
            // The target and its quantity are cleared together, so a later waste cannot reuse the
            // old quantity with a cleared target.
            val state = it.copy(
                infoMessage = res.data?.messages?.firstOrNull() ?: "Saved successfully",
                pqsToWaste = null,
                wasteQuantity = null,
            )
            return state
        }

        /**
         * With no messages this sets errorMessage to an empty string.
         */
        private fun firstMessageState(res: BaseResult.Success<ResultMessageModel>, it: State): State {
            val state = it.copy(
                errorMessage = res.data?.messages?.firstOrNull() ?: "",
            )
            return state
        }
    }
}
