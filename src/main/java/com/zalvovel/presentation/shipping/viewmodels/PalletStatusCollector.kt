/*
 * Turns each pallet status result into a ShippingViewModel state change through setSuspendedState.
 * Errors set errorMessage, and successes store the status list together with a default status
 * picked from it. Unauthorized results are ignored.
 */
package com.zalvovel.presentation.shipping.viewmodels

import com.zalvovel.data.checking.models.PalletStatusModel
import com.zalvovel.data.checking.models.PalletStatusRow
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

internal class PalletStatusCollector<T : Any?>(private val viewModel: ShippingViewModel) :
    FlowCollector<BaseResult<PalletStatusModel>> {
    override suspend fun emit(result: BaseResult<PalletStatusModel>) {
        when (result) {
            is BaseResult.Error ->
                viewModel.setSuspendedState { applyError(result, this) }
            is BaseResult.Success ->
                viewModel.setSuspendedState { applyPalletStatus(result, this) }
            // Nothing is updated for an unauthorized result, so earlier statuses and the default
            // stay in place.
            BaseResult.UnAuthorized -> {}
        }
    }

    private companion object {
        private fun applyError(
            error: BaseResult.Error<*>,
            state: ShippingContract.State
        ) = state.copy(errorMessage = error.message)

        /**
         * The list is stored as given, or as empty when null. The default is the first row with
         * palletStatusID 1L, so for IDs 4, 1, 1 it is the second row. It becomes null when data is
         * null or no row matches, which overwrites any earlier default.
         */
        private fun applyPalletStatus(
            success: BaseResult.Success<PalletStatusModel>,
            state: ShippingContract.State
        ) = state.copy(
            palletStatuses = success.data?.rows ?: emptyList(),
            defaultPalletStatus = success.data?.rows?.firstOrNull { it: PalletStatusRow -> it.palletStatusID == 1L }
        )
    }
}
