/*
 * Stores the pallet mask abbreviation from a successful lookup in the detail state. Errors and
 * unauthorized results are ignored, so any earlier abbreviation is kept.
 */
package com.zalvovel.presentation.checking.viewModels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.shipping.models.PalletMaskModel
import com.zalvovel.presentation.checking.contracts.CheckingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class GetPalletMaskCollector(
    private val model: CheckingDetailViewModel
) : FlowCollector<BaseResult<PalletMaskModel>> {
    override suspend fun emit(value: BaseResult<PalletMaskModel>) {
        when (value) {
            is BaseResult.Success -> model.setSuspendedState {
                withPalletMask(
                    value
                )
            }

            is BaseResult.Error -> {}
            BaseResult.UnAuthorized -> {}
        }
    }

    companion object {
        /**
         * A success with null data or a null abbreviation stores an empty string, replacing the
         * previous value.
         */
        fun CheckingDetailContract.State.withPalletMask(
            result: BaseResult.Success<PalletMaskModel>,
        ) = copy(
            palletMaskAbbreviation = result.data?.palletMaskAbbreviation.orEmpty()
        )
    }

}
