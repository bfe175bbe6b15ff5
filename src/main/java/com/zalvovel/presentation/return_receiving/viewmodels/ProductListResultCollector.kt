/*
 * Stores product results in the return detail state; only successful emissions update the state,
 * while error and unauthorized results are dropped.
 */
package com.zalvovel.presentation.return_receiving.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.return_receiving.models.ProductModel
import com.zalvovel.presentation.return_receiving.contracts.ReturnDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class ProductListResultCollector<T>(private val model: ReturnDetailViewModel) : FlowCollector<BaseResult<ProductModel>> {
    override suspend fun emit(value: BaseResult<ProductModel>) {
        if (value is BaseResult.Success) {
            model.setSuspendedState { withProducts(success = value, state = this) }
        }
    }
    companion object {
        /**
         * A single product is also set as product, and hasMore is false. Two or more leave product
         * null with hasMore true, and null data gives an empty list.
         */
        private fun withProducts(success: BaseResult.Success<ProductModel>, state: ReturnDetailContract.State) = state.copy(
            products = success.data?.products ?: listOf(),
            product = success.data?.products?.takeIf { it.size == 1 }?.first(),
            hasMore = (success.data?.products?.size ?: 0) > 1,
        )
    }
}
