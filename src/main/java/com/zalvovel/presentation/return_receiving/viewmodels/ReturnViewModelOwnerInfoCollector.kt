/*
 * Turns each owner-info result from a flow into state updates on the view model. A success
 * replaces the owner list, an error stores its message, and an unauthorized result changes
 * nothing. The private helpers each build a state copy that changes one field.
 */
package com.zalvovel.presentation.return_receiving.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.return_receiving.models.OwnerInfoModel
import com.zalvovel.presentation.return_receiving.contracts.ReturnReceivingContract
import kotlinx.coroutines.flow.FlowCollector

/** Applies owner-info results to the [ReturnViewModel] state; a single returned owner is also selected. */
internal class ReturnViewModelOwnerInfoCollector(private val model: ReturnViewModel) : FlowCollector<BaseResult<OwnerInfoModel>> {

    override suspend fun emit(value: BaseResult<OwnerInfoModel>) {
        when (value) {
            is BaseResult.Success -> {
                // Null data or null rows still clears the list to empty, so a previous owner list
                // never survives a success.
                model.setSuspendedState {
                    withOwnerRows(value, this)
                }
                val rows = value.data?.rows ?: return
                // Only an exactly one-row result triggers a second update that selects it; zero or
                // several rows leave selectedOwnerInfo as it was.
                if (rows.size == 1) {
                    model.setSuspendedState {
                        withFirstOwnerRow(value, this)
                    }
                }
            }

            is BaseResult.Error -> model.setSuspendedState { withErrorMessage(value, this) }
            // Unauthorized results leave the state untouched.
            BaseResult.UnAuthorized -> Unit
        }
    }
}

private fun withErrorMessage(
    result: BaseResult.Error<*>,
    state: ReturnReceivingContract.State,
): ReturnReceivingContract.State =
    state.copy(errorMessage = result.message)

private fun withOwnerRows(
    result: BaseResult.Success<OwnerInfoModel>,
    state: ReturnReceivingContract.State,
): ReturnReceivingContract.State =
    state.copy(ownerInfoList = result.data?.rows ?: emptyList())

/**
 * Relies on emit having already checked that data and rows are non-null and hold one element;
 * called otherwise, the !! or first() would throw.
 */
private fun withFirstOwnerRow(
    result: BaseResult.Success<OwnerInfoModel>,
    state: ReturnReceivingContract.State,
): ReturnReceivingContract.State =
    state.copy(selectedOwnerInfo = result.data!!.rows!!.first())
