/*
 * Turns each result of a pallet status list request into a new CheckingDetailContract.State on the
 * view model. An error puts its message into state, an unauthorized result leaves state unchanged,
 * and a success stores the rows and preselects the row whose ID is 1. Each change goes through
 * setSuspendedState with a reducer that receives the current state as its receiver; the companion
 * functions build these states.
 */
package com.zalvovel.presentation.checking.viewModels

import com.zalvovel.data.checking.models.PalletStatusModel
import com.zalvovel.data.checking.models.PalletStatusRow
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.presentation.checking.contracts.CheckingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class PalletStatusListCollector(private val model: CheckingDetailViewModel) : FlowCollector<BaseResult<PalletStatusModel>> {
    override suspend fun emit(result: BaseResult<PalletStatusModel>) {
        when (result) {
            is BaseResult.Error ->
                model.setSuspendedState { errorState(result, this) }
            BaseResult.UnAuthorized -> return
            is BaseResult.Success -> {
                // Null data gives an empty list, which clears the stored list and leaves no
                // selection.
                val rows = result.data?.rows ?: listOf()
                // Preselect the pallet status with ID 1, if present
                val firstRow = rows.find { pr ->
                    pr.palletStatusID == 1L
                }
                model.setSuspendedState {
                    rowsState(
                        rows,
                        firstRow,
                        this
                    )
                }
            }
        }
    }

    companion object {
        fun rowsState(
            rows: List<PalletStatusRow>,
            row: PalletStatusRow?,
            state: CheckingDetailContract.State
        ): CheckingDetailContract.State {
            // copy keeps every other field, and the list and its selection are replaced in one
            // step.
            return state.copy(
                palletStatusList = rows,
                selectedPalletStatus = row
            )
        }

        fun errorState(
            result: BaseResult.Error<*>,
            state: CheckingDetailContract.State
        ): CheckingDetailContract.State {
            return state.copy(
                errorMessage = result.message
            )
        }
    }
}
