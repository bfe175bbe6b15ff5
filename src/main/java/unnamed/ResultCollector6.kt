/*
 * Handles each BaseResult emitted for ReceivingDetailCountViewModel2 and dispatches a
 * ReceivingStateReducer before examining it. An Error becomes an ErrorAction, a Success becomes a
 * ReportStateReducer, and UnAuthorized is ignored.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class ResultCollector6(
    private val delegate: ReceivingDetailCountViewModel2,
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) = collectResult(value)

    private suspend fun collectResult(result: BaseResult<*>) {
        var b = 27
        delegate.dispatch(ReceivingStateReducer(b))
        when (result) {
            is BaseResult.Error -> {
                b = 17
                delegate.dispatch(ErrorAction(result, b))
            }

            is BaseResult.Success<*> -> {
                val model: ResultMessageModel? = result.data as ResultMessageModel?
                b = 21
                // Both branches dispatch the same result. A succeeded model passes 20 instead of
                // 21 and also calls showLoading after the dispatch.
                if (model != null && model.isSucceed) {
                    b = 20
                    delegate.dispatch(ReportStateReducer(result, b))
                    delegate.showLoading()
                } else {
                    delegate.dispatch(ReportStateReducer(result, b))
                }
            }

            BaseResult.UnAuthorized -> Unit
        }
    }
}
