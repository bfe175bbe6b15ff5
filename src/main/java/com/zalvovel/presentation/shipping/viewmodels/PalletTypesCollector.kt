/*
 * Applies each pallet-type BaseResult to ShippingViewModel state. Success stores the full list and
 * picks the row with ID 1 as manualPallet, Error records its message, and UnAuthorized changes
 * nothing. The companion reducers take a State and return a copy, so they run inside
 * setSuspendedState without other side effects.
 */
package com.zalvovel.presentation.shipping.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.shipping.models.PalletTypeModel
import com.zalvovel.data.shipping.models.PalletTypeRow
import com.zalvovel.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

internal class PalletTypesCollector(
    private val viewModel: ShippingViewModel
) : FlowCollector<BaseResult<PalletTypeModel>> {
    override suspend fun emit(value: BaseResult<PalletTypeModel>) {
        when (value) {
            is BaseResult.Error -> viewModel.setSuspendedState {
                applyPalletTypesError(value, this)
            }

            is BaseResult.Success -> viewModel.setSuspendedState {
                applyPalletTypesSuccess(value, this)
            }

            BaseResult.UnAuthorized -> {/*nothing*/}
        }
    }

    companion object {

        fun applyPalletTypesSuccess(
            result: BaseResult.Success<PalletTypeModel>,
            state: ShippingContract.State
        ): ShippingContract.State {
            // If data or rows is null, palletTypes is empty and manualPallet becomes null; if
            // several rows have ID 1, firstOrNull takes the earliest one.
            val palletTypes = result.data?.rows ?: emptyList()
            // Pallet type 1 is preselected
            val manual: PalletTypeRow? = result.data?.rows?.firstOrNull { it.palletTypeID == 1L }

            return state.copy(
                palletTypes = palletTypes,
                manualPallet = manual
            )
        }

        fun applyPalletTypesError(
            result: BaseResult.Error<*>,
            state: ShippingContract.State
        ): ShippingContract.State {
            // Leaves palletTypes and manualPallet as they were.
            return state.copy(
                errorMessage = result.message
            )
        }
    }
}
