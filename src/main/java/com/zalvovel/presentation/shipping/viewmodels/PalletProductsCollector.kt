/*
 * Turns each pallet manifest product result into ShippingDetailViewModel state changes, each a
 * copy of ShippingDetailContract.State made inside setSuspendedState. Every result first clears
 * the loading flag. An error then sets the error text, and a success maps the manifest rows into
 * palletProducts.
 */
package com.zalvovel.presentation.shipping.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.pallet.model.PalletManifestProductModel
import com.zalvovel.data.pallet.model.PalletManifestProductRow
import com.zalvovel.data.shipping.models.ShippingDetailListOfPalletRow
import com.zalvovel.presentation.shipping.contracts.ShippingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class PalletProductsCollector<T : Any?>(private val viewModel: ShippingDetailViewModel) :
    FlowCollector<BaseResult<PalletManifestProductModel>> {
    override suspend fun emit(result: BaseResult<PalletManifestProductModel>) {
        // The flag is cleared before the when and as its own update, so every result ends loading,
        // including UnAuthorized, which makes no other change.
        viewModel.setSuspendedState { resetState(this) }
        when (result) {
            is BaseResult.Error ->
                viewModel.setSuspendedState { applyError(result, this) }
            is BaseResult.Success ->
                viewModel.setSuspendedState { applyProductData(result, this) }
            BaseResult.UnAuthorized -> {}
        }
    }

    private companion object {
        private fun applyError(
            error: BaseResult.Error<*>,
            state: ShippingDetailContract.State
        ) = state.copy(
            error = error.message
        )

        /**
         * Each manifest row is copied field by field into a ShippingDetailListOfPalletRow, with 0L
         * passed as the last positional argument for every row. A success replaces the whole list,
         * and null data or rows give an empty one.
         */
        private fun applyProductData(
            success: BaseResult.Success<PalletManifestProductModel>,
            state: ShippingDetailContract.State
        ) = state.copy(
            palletProducts = success.data?.rows
                ?.map { row: PalletManifestProductRow ->
                    ShippingDetailListOfPalletRow(
                        isWeight = row.isWeight,
                        barcode = row.barcode,
                        productCode = row.productCode,
                        productName = row.productName,
                        quantity = row.quantity,
                        expireDate = row.expireDate,
                        batchNumber = row.batchNumber,
                        referenceNumberLPO = row.referenceNumberLPO,
                        referenceNumberPO = row.referenceNumberPO,
                        0L
                    )
                } ?: emptyList()
        )

        private fun resetState(state: ShippingDetailContract.State) =
            state.copy(
                isPalletProductsLoading = false
            )
    }
}
