/*
 * Collects a flow of BaseResult values for one pallet row of a ShippingViewModel. Each emission
 * first updates state once. An error then updates state with the error. A success whose message
 * model reports isSucceed reloads the shipping the pallet belongs to, and any other success
 * updates state with the result.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.shipping.models.PalletInShippingRow
import kotlinx.coroutines.flow.FlowCollector

class ShippingShippingResultCollector(
    private val host: ShippingViewModel,
    private val pallet: PalletInShippingRow,
) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    suspend fun handleResult(result: BaseResult<*>) {
        host.updateState(ReadyAction(1))

        when (result) {
            is BaseResult.Error -> {
                host.updateState(ErrorEmitAction(result, 15))
            }
            is BaseResult.Success<*> -> {
                // A null payload makes the safe call yield null, so the result takes the else
                // branch.
                val data = result.data as ResultMessageModel?
                if (data?.isSucceed == true) {
                    host.reloadShipping(pallet.shippingID)
                } else {
                    host.updateState(MessageAction(result, 23))
                }
            }
            BaseResult.UnAuthorized -> Unit
        }
    }
}
