/*
 * Reacts to each result of the finish request. It first stops loading and closes the finish
 * dialog. It then shows the error, ignores an unauthorized result, or sends a navigate-back effect
 * when success is confirmed.
 */
package com.zalvovel.presentation.manual_putaway.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.manual_putaway.contracts.ManualPutawayDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class FinishResultCollector(private val model: ManualPutawayDetailViewModel):
    FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // This runs before branching, so every outcome, UnAuthorized included, leaves loading
        // stopped and the dialog closed.
        model.setSuspendedState { copy(isFinishLoading = false, showFinishDialog = false) }
        when(value){
            is BaseResult.Error -> model.setSuspendedState {
                copy(errorMessage = value.message)
            }
            BaseResult.UnAuthorized -> {}
            is BaseResult.Success -> {
                // A null payload, or an isSucceed that is false or null, counts as failure and
                // shows the first message, or an empty string.
                if (value.data?.isSucceed != true){
                    model.setSuspendedState {
                        copy(errorMessage = value.data?.messages?.firstOrNull().orEmpty())
                    }
                    return
                }
                model.setSuspendedState {
                    copy(showFinishDialog = false)
                }
                model.setEffect { ManualPutawayDetailContract.Effect.NavBack }
            }
        }
    }
}
