/*
 * Applies waste type list results to the checking detail state. An error copies its message, and
 * an unauthorized result leaves state unchanged. A success stores the rows and selects the first
 * row, not a row with a fixed ID. The companion builders compute each new state from the one
 * passed in as the reducer's receiver.
 */
package com.zalvovel.presentation.checking.viewModels

import com.zalvovel.data.checking.models.WasteTypeModel
import com.zalvovel.data.checking.models.WasteTypeRow
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.presentation.checking.contracts.CheckingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class WasteTypeListCollector(private val model: CheckingDetailViewModel) : FlowCollector<BaseResult<WasteTypeModel>> {
    override suspend fun emit(result: BaseResult<WasteTypeModel>) {
        when (result) {
            is BaseResult.Error ->
                model.setSuspendedState { errorState(result, this) }
            BaseResult.UnAuthorized -> return
            is BaseResult.Success ->
                model.setSuspendedState { successState(result, this) }
        }
    }

    companion object {
        fun successState(
            result: BaseResult.Success<WasteTypeModel>,
            state: CheckingDetailContract.State
        ): CheckingDetailContract.State {
            // With rows A, B the selection becomes A. Null data or an empty list stores an empty
            // list and a null selection.
            return state.copy(
                wasteTypeRows = result.data?.rows ?: listOf<WasteTypeRow>(),
                selectedWasteTypeRow = result.data?.rows?.firstOrNull()
            )
        }

        fun errorState(
            result: BaseResult.Error<*>,
            state: CheckingDetailContract.State
        ): CheckingDetailContract.State {
            // Only the message is replaced; rows and selection keep their earlier values.
            return state.copy(
                errorMessage = result.message
            )
        }
    }
}
