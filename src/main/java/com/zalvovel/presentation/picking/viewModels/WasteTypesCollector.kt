/*
 * Collects waste-type results into view model state. An error message goes to hasInternet, and a
 * success fills the waste-type list and preselects its first entry.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.data.checking.models.WasteTypeModel
import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

internal class WasteTypesCollector(private val model : PickingConsigneeDetailViewModel) : FlowCollector<BaseResult<WasteTypeModel>> {
    override suspend fun emit(value: BaseResult<WasteTypeModel>) {
        when (value) {
            is BaseResult.Error -> model.setSuspendedState {
                copy(
                    hasInternet = value.message,
                )
            }

            is BaseResult.Success -> model.setSuspendedState {
                // Null data or rows give an empty list and a null selection; for rows [A, B],
                // wasteTypes is [A, B] and selectedWasteType is A.
                copy(wasteTypes = value.data?.rows ?: listOf(),
                    selectedWasteType = value.data?.rows?.firstOrNull())
            }

            // UnAuthorized leaves the state unchanged.
            BaseResult.UnAuthorized -> {}
        }
    }
}
