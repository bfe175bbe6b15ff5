/*
 * Handles each result of a count-quantity update by first ending editing on the view model, then
 * either storing the error message or clearing selection, details and paging before calling
 * getItems.
 */
package com.zalvovel.presentation.counting.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.counting.contracts.CountingInceptionByPartnerContract
import kotlinx.coroutines.flow.FlowCollector

class UpdateCountQtyCollector(private val model: CountingInceptionByPartnerViewModel) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // Runs before the result check, so editing ends on error, success and unauthorized alike.
        model.setSuspendedState { copy(isEditing = false) }

        when (value) {
            is BaseResult.Error -> model.setSuspendedState { copy(error = value.message) }
            is BaseResult.Success -> {
                // Reset before getItems runs, so it sees page 1 and no selection.
                model.setSuspendedState { copy(selectedItem = null, selectedForEdit = null, details = emptyList(), page = 1) }
                model.getItems()
            }
            BaseResult.UnAuthorized -> {
            }
        }
    }
}
