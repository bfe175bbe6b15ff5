/*
 * Turns each BaseResult emitted by a flow into screen-state updates on the
 * ReceivingDetailCountViewModel. Loading is cleared first in every case. Errors set onError with
 * their message. A succeeded ResultMessageModel sets onSuccess and calls showLoading. A null or
 * failed payload sets onError and stores the result.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class ShipmentResultCollector(private val detailsVM: ReceivingDetailCountViewModel) :
    FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        detailsVM.sendScreenState { copy(isLoading = false) }
        when (value) {
            is BaseResult.Error -> {
                detailsVM.sendScreenState {
                    copy(onError = true, msg = value.message)
                }
            }
            is BaseResult.Success<*> -> {
                // This cast fails at runtime if the payload is not a ResultMessageModel.
                val data = value.data as ResultMessageModel?
                if (data != null && data.isSucceed) {
                    // Unlike the failure branch, success does not store the result.
                    detailsVM.sendScreenState { copy(onSuccess = true) }
                    detailsVM.showLoading()
                } else {
                    detailsVM.sendScreenState {
                        copy(onError = true, result = value)
                    }
                }
            }


            BaseResult.UnAuthorized -> {
                // nothing to do here
            }
        }
    }
}
