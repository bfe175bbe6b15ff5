/*
 * Collects the results of a shipping flow for one pallet and turns each result into state updates
 * on the shipping service. Every emitted value first posts ReadyAction(7). Errors and unsucceeded
 * results then post failure actions, while a succeeded result posts ReadyAction(8) and refreshes
 * that pallet's shipping.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.shipping.models.PalletInShippingRow
import kotlinx.coroutines.flow.FlowCollector

class PalletShippingHandler(
    val shippingService: MessageResultOwner,
    val pallet: PalletInShippingRow
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        shippingService.updateState(ReadyAction(7))
        when (value) {
            is BaseResult.Error -> {
                shippingService.updateState(ErrorEmitAction(value, 21))
            }
            is BaseResult.Success -> {
                // A null payload, or an isSucceed of false or null, takes the failure branch.
                if ((value.data as ResultMessageModel?)?.isSucceed == true) {
                    shippingService.updateState(ReadyAction(8))
                    shippingService.refreshShipping(pallet.shippingID)
                } else {
                    shippingService.updateState(ResultFailureAction(value, 1))
                }
            }
            // Unauthorized results get only the leading ReadyAction(7).
            BaseResult.UnAuthorized -> {}
        }
    }
}
