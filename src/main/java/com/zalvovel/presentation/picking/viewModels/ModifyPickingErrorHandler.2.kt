/*
 * Serves as a suspend handler that takes a result collector and a throwable but ignores the
 * collector. It writes the throwable's message into the view model state's hasInternet and clears
 * isModifying.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class PickingConsigneeDetailModifyPickingErrorHandler(private val model : PickingConsigneeDetailViewModel) : suspend (FlowCollector<BaseResult<ResultMessageModel>>,
        Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<ResultMessageModel>>, throwable: Throwable) {
        model.setSuspendedState {
            // A throwable with no message stores an empty string.
            copy(
                hasInternet = throwable.message ?: "",
                isModifying = false
            )
        }
    }
}
