/*
 * Turns each receiving detail count result into actions on its view model. Navigation is cleared
 * first and errors become a set-error action. A succeeded result message sets navigation and then
 * calls showLoading. Any other success becomes an error message, and unauthorized results are
 * dropped.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class StatusResultCollector3(
    private val host: ReceivingDetailCountViewModel
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        // This runs up front, so an earlier navigation target is not kept when this result fails
        // or is unauthorized.
        host.dispatch(ReceivingDetailCountMVIAction.ClearNavigate)
        when (value) {
            is BaseResult.Error -> {
                host.dispatch(
                    ReceivingDetailCountMVIAction.SetError(
                        baseError = value
                    )
                )
            }

            is BaseResult.Success<*> -> {
                val result = (value.data as ResultMessageModel?)
                // A null payload is treated like a failed result message.
                if (result != null && result.isSucceed()) {
                    host.dispatch(
                        ReceivingDetailCountMVIAction.SetNavigate(
                            resultMessageModel = value
                        )
                    )
                    host.showLoading()
                } else {
                    host.dispatch(
                        ReceivingDetailCountMVIAction.SetErrorMessage(
                            resultMessageModel = value
                        )
                    )
                }
            }
            BaseResult.UnAuthorized -> Unit
        }
    }


}
