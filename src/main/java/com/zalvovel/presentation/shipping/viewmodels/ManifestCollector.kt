/*
 * Routes each BaseResult emitted by a manifest flow into a ShippingDetailViewModel state update.
 * The pure reducers live in the companion, so they can be called with any State. Success replaces
 * the manifest list, Error sets the error text, and UnAuthorized leaves the state unchanged.
 */
package com.zalvovel.presentation.shipping.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.shipping.models.ShippingPalletManifestListModel
import com.zalvovel.presentation.shipping.contracts.ShippingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class ManifestCollector(
    private val viewModel: ShippingDetailViewModel
) : FlowCollector<BaseResult<ShippingPalletManifestListModel>> {
    override suspend fun emit(value: BaseResult<ShippingPalletManifestListModel>) {

        when (value) {
            is BaseResult.Error -> viewModel.setSuspendedState {
                applyManifestError(value, this)
            }

            is BaseResult.Success -> viewModel.setSuspendedState {
                applyManifestRows(value, this)
            }

            BaseResult.UnAuthorized -> {/*nothing here*/
            }
        }
    }

    companion object {
        /**
         * Replaces rather than appends the list; a null data payload or null rows yield an empty
         * manifestList.
         */
        fun applyManifestRows(
            result: BaseResult.Success<ShippingPalletManifestListModel>,
            state: ShippingDetailContract.State
        ): ShippingDetailContract.State = state.copy(
            manifestList = result.data?.rows ?: emptyList(),
        )

        /**
         * Only the error field changes, so manifestList keeps whatever rows an earlier success
         * set.
         */
        fun applyManifestError(
            result: BaseResult.Error<*>,
            state: ShippingDetailContract.State
        ): ShippingDetailContract.State = state.copy(
            error = result.message
        )
    }
}
