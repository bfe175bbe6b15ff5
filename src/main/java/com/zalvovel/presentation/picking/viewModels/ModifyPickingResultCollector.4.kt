/*
 * Applies each modify-picking result to the picking list state. Every emission first switches
 * canModifyPQS off. An error result copies its message into errorMessage. A success whose payload
 * reports isSucceed clears pqsToModify, shows the first server message or a default as info, then
 * reloads the shipping order list. A success without that flag shows the first server message as
 * an error instead.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.picking.contracts.PickingListBDContract.State
import kotlinx.coroutines.flow.FlowCollector

internal class PickingListBDModifyPickingResultCollector<T>(val viewModel: PickingListBDViewModel) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(res: BaseResult<ResultMessageModel>) {
        viewModel.setSuspendedState {
            reset(this)
        }
        // The reset runs before this branch, so modification is disabled whatever the outcome,
        // even for the unauthorized case, which changes nothing further.
        when (res) {
            is BaseResult.Error -> {
                viewModel.setSuspendedState {
                    errorMessageState(res, this)
                }
            }
            is BaseResult.Success -> {
                // Only an explicit true passes; a null payload or a null or false isSucceed takes
                // the error path below.
                if (res.data?.isSucceed == true) {
                    viewModel.setSuspendedState {
                        withModifiedMessage(res, this)
                    }
                    viewModel.getShippingOrderList()

                } else {
                    // With no messages this sets errorMessage to an empty string.
                    viewModel.setSuspendedState {
                        withFirstMessage(res, this)
                    }
                }
            }
            BaseResult.UnAuthorized -> {}
        }
    }

    companion object {
        private fun reset(it: State): State {
            val state = it.copy(
                canModifyPQS = false,
            )
            return state
        }

        private fun errorMessageState(res: BaseResult.Error<*>, it: State): State {
            val state = it.copy(errorMessage = res.message)
            return state
        }

        private fun withModifiedMessage(res: BaseResult.Success<ResultMessageModel>, it: State): State {
            val state = it.copy(
                pqsToModify = null,
                infoMessage = res.data?.messages?.firstOrNull() ?: "Modified successfully",
            )
            return state
        }

        private fun withFirstMessage(res: BaseResult.Success<ResultMessageModel>, it: State): State {
            val state = it.copy(
                errorMessage = res.data?.messages?.firstOrNull() ?: "",
            )
            return state
        }
    }
}
