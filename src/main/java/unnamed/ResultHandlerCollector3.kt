/*
 * Collects flow results and turns each into view-model dispatches, launching a follow-up job only
 * on a confirmed success.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class ResultHandlerCollector3(
    private val target: ReceivingDetailCountViewModel2,
) : FlowCollector<BaseResult<ResultMessageModel?>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel?>) {
        handleResult(value)
    }

    suspend fun handleResult(result: BaseResult<ResultMessageModel?>) {
        // Dispatched before the result is inspected, so it runs for every result, including
        // UnAuthorized, which does nothing else.
        target.dispatch(ReceivingStateReducer(28))
        when (result) {
            is BaseResult.Error -> {
                target.dispatch(ErrorAction(result, 18))
            }
            is BaseResult.Success -> {
                val resultData = result.data
                // A Success whose data is null or not marked succeeded is reported with code 23
                // and returns before anything is launched.
                if (resultData == null || !resultData.isSucceed) {
                    target.dispatch(ReportStateReducer(result, 23))
                    return
                }
                target.dispatch(ReportStateReducer(result, 22))
                // Runs only after code 22 has been dispatched. It starts PhotoPickJob in the
                // target's own scope, so the collector does not wait for the job.
                CoroutineLauncher.launch(
                    ScopeHelpers.scopeOf(target),
                    block = PhotoPickJob(target, ScopeProvider.NONE, 5)
                )
            }
            BaseResult.UnAuthorized -> {}
        }
    }
}
