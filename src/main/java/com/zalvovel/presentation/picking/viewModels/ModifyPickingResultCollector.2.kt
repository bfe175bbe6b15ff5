/*
 * Collects modify results into view model state. isModifying is always cleared first, and then
 * each result kind sets its own fields.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class PickingConsigneeDetailModifyPickingResultCollector(private val model : PickingConsigneeDetailViewModel) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // This runs before the branch, so even UnAuthorized ends the modifying state.
        model.setSuspendedState { copy(isModifying = false) }
        when (value) {
            is BaseResult.Error -> model.setSuspendedState {
                copy(
                    hasInternet = value.message,
                )
            }

            is BaseResult.Success -> if (value.data?.isSucceed() == true) {
                // The first server message, or "Modified successfully" if there is none, is shown
                // in the snackbar, and the pickings are then reloaded.
                model.setSuspendedState {
                    copy( modifyResult = null,showModifyResultSnackBar = value.data?.messages?.firstOrNull()
                     ?: "Modified successfully")
                }
                model.getPickings()
            } else {
                // An empty string is stored when there are no messages.
                model.setSuspendedState {
                    copy(
                        hasInternet = value.data?.messages?.firstOrNull() ?: "",
                    )
                }
            }
            // UnAuthorized changes nothing beyond isModifying.
            BaseResult.UnAuthorized -> {}
        }
    }
}
