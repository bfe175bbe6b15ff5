package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * [BaseResult] akışını toplayıp sonuca göre durumu güncelliyor.
 */
class ErrorResultCollector(
    val source: OrdererListViewModel
) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    /**
     * [BaseResult] parametreli ileri seviye dallanma işlemini üstleniyor.
     * @param result akış içerisinden parça parça alınan model.
     */
    suspend fun handleResult(result: BaseResult<*>) {
        // This reducer is dispatched first for every result, before the branch, so it runs even
        // when nothing else follows.
        source.dispatch(ReceivingStateReducer(8))
        when (result) {
            is BaseResult.Success -> {
                source.dispatch(ReportStateReducer(result, 12))
            }
            is BaseResult.Error -> {
                source.dispatch(ErrorAction(result, 10))
            }
            // UnAuthorized is deliberately ignored; only the reducer dispatched above applies.
            BaseResult.UnAuthorized -> {
                // Do nothing
            }
            else -> {
                // Results outside Success, Error and UnAuthorized are logged, not dispatched.
                Logger.logUnexpected()
            }
        }
    }

}
