/*
 * Applies each load result to the state. Loading always stops first. An error rolls the page back,
 * and a success appends the new rows to those already held.
 */
package com.zalvovel.presentation.manual_putaway.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.manual_putaway.models.ManualPutawayDetailModel
import com.zalvovel.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class LoadResultCollector(private val model: ManualPutawayDetailViewModel):
    FlowCollector<BaseResult<ManualPutawayDetailModel>> {
    override suspend fun emit(value: BaseResult<ManualPutawayDetailModel>) {
        model.setSuspendedState { copy(isLoading = Loading.NONE) }
        when(value){
            is BaseResult.Error -> model.setSuspendedState {
                // The page drops by one but stays at least 1, so page 1 stays 1.
                copy(errorMessage = value.message, page = maxOf(1, page - 1))
            }
            BaseResult.UnAuthorized -> {}
            is BaseResult.Success -> model.setSuspendedState {
                // Rows are appended, not replaced. A null payload adds no rows, sets total to 0
                // and sets task to null.
                copy(
                    details = details + value.data?.rows?.orEmpty().orEmpty(),
                    total = value.data?.total ?: 0,
                    task = value.data?.task
                )
            }
        }
    }
}
