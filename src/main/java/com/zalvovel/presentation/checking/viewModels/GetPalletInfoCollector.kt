/*
 * Maps the pallet manifest lookup onto the detail state. Only a success whose data reports a
 * pallet selects the matching status and type from the lists already in state. Any other result,
 * including an error or a success without a pallet, clears both success flags and leaves the
 * earlier selections in place.
 */
package com.zalvovel.presentation.checking.viewModels

import com.zalvovel.data.checking.models.PalletManifestInfo
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.presentation.checking.contracts.CheckingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class GetPalletInfoCollector(
    private val model: CheckingDetailViewModel
) : FlowCollector<BaseResult<PalletManifestInfo>> {
    override suspend fun emit(value: BaseResult<PalletManifestInfo>) =
        when {
            value is BaseResult.Success && value.data?.hasPallet == true -> model.setSuspendedState {
                withPalletInfo(value)
            }

            else -> model.setSuspendedState { resetPalletInfo() }
        }

    companion object {
        /**
         * Each flag shows only whether the manifest carried an ID. If that ID is not in the list,
         * the selection becomes null while the flag stays true.
         */
        fun CheckingDetailContract.State.withPalletInfo(
            palletInfo: BaseResult.Success<PalletManifestInfo>,
        ) = copy(
            selectedPalletStatus = palletStatusList.find { palletInfo.data?.palletStatusID != null && it.palletStatusID == palletInfo.data.palletStatusID },
            onGetPalletInfoSuccess = palletInfo.data?.palletStatusID != null,
            selectedPalletType = palletTypeList.find { palletInfo.data?.palletTypeID != null && it.palletTypeID == palletInfo.data.palletTypeID },
            onGetPalletTypeInfoSuccess = palletInfo.data?.palletTypeID != null
        )

        fun CheckingDetailContract.State.resetPalletInfo(): CheckingDetailContract.State =
            copy(
                onGetPalletInfoSuccess = false,
                onGetPalletTypeInfoSuccess = false
            )
    }

}
