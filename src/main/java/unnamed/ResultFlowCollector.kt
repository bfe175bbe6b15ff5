package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * [BaseResult] akışını toplayıp sonuca göre durumu güncelliyor.
 */
class ResultFlowCollector(
    val source: OrderPickingViewModel
) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    /**
     * [BaseResult] parametreli ileri seviye dallanma işlemini üstleniyor.
     * @param result akış içerisinden parça parça alınan model.
     */
    suspend fun handleResult(result: BaseResult<*>) {
        // This event is dispatched before branching, so it goes out for every result, including
        // UnAuthorized and unexpected ones.
        source.dispatch(ResultEvent(18))
        when (result) {
            is BaseResult.Success -> {
                source.dispatch(ResultStateUpdater(result, 0))
            }
            is BaseResult.Error -> {
                source.dispatch(ErrorStateUpdate(result, 2))
            }
            // UnAuthorized changes no state here beyond the event above.
            BaseResult.UnAuthorized -> {
                // Do nothing
            }
            else -> {
                // Any other BaseResult subtype is only logged and does not reach the view model.
                Logger.logUnexpected()
            }
        }
    }

}
