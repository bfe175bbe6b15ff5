/*
 * Turns each pallet list result from a flow into a state change on ShippingViewModel through
 * setSuspendedState, whose lambda receives the current ShippingContract.State and returns an
 * edited copy. Errors set errorMessage and successes replace palletRows.
 */
package com.zalvovel.presentation.shipping.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.shipping.models.PalletInShippingModel
import com.zalvovel.data.shipping.models.PalletInShippingRow
import com.zalvovel.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

internal class PalletListCollector<T : Any?>(private val viewModel: ShippingViewModel) :
    FlowCollector<BaseResult<PalletInShippingModel>> {
    override suspend fun emit(result: BaseResult<PalletInShippingModel>) {
        when (result) {
            is BaseResult.Error ->
                viewModel.setSuspendedState { applyError(result, this) }
            is BaseResult.Success ->
                viewModel.setSuspendedState { applyPalletRows(result.data?.rows, this) }
            // An unauthorized result changes nothing, so earlier rows and any error message stay
            // as they were.
            BaseResult.UnAuthorized -> {}
        }
    }

    private companion object {
        private fun applyError(
            error: BaseResult.Error<*>,
            state: ShippingContract.State
        ) = state.copy(errorMessage = error.message)

        /**
         * Null data and null rows both become an empty list, so a success always leaves palletRows
         * non-null.
         */
        private fun applyPalletRows(
            rows: List<PalletInShippingRow>?,
            state: ShippingContract.State
        ) = state.copy(palletRows = rows ?: emptyList())
    }
}
