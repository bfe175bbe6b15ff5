/*
 * Applies pallet type list results to the checking detail state in the same way as the pallet
 * status collector. Errors copy their message into state, unauthorized results change nothing, and
 * successes store the rows and select the pallet type with ID 1. The pure companion builders
 * produce each new state from the current one, which setSuspendedState passes in as the reducer's
 * receiver.
 */
package com.zalvovel.presentation.checking.viewModels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.shipping.models.PalletTypeModel
import com.zalvovel.data.shipping.models.PalletTypeRow
import com.zalvovel.presentation.checking.contracts.CheckingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class PalletTypeListCollector(private val model: CheckingDetailViewModel) : FlowCollector<BaseResult<PalletTypeModel>> {
    override suspend fun emit(result: BaseResult<PalletTypeModel>) {
        when (result) {
            is BaseResult.Error ->
                model.setSuspendedState { errorState(result, this) }
            BaseResult.UnAuthorized -> return
            is BaseResult.Success -> {
                // A missing payload becomes an empty list, so the stored list is emptied rather
                // than kept.
                val rows = result.data?.rows ?: listOf()
                // Preselect the pallet type with ID 1, if present
                val row = rows.find { pt ->
                    pt.palletTypeID == 1L
                }
                model.setSuspendedState {
                    rowsState(
                        rows,
                        row,
                        this
                    )
                }
            }
        }
    }

    companion object {
        fun rowsState(
            rows: List<PalletTypeRow>,
            row: PalletTypeRow?,
            state: CheckingDetailContract.State
        ): CheckingDetailContract.State {
            return state.copy(
                palletTypeList = rows,
                selectedPalletType = row
            )
        }

        fun errorState(
            result: BaseResult.Error<*>,
            state: CheckingDetailContract.State
        ): CheckingDetailContract.State {
            // Only errorMessage changes; the list and selection from earlier results stay in
            // state.
            return state.copy(
                errorMessage = result.message
            )
        }
    }
}
