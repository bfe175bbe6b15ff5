/*
 * Forwards each emitted BaseResult to the task, always running a start action first and then one
 * action chosen by the result's kind.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult

class RetryTaskBaseResultCollector(
    @JvmField val task: RetryTask
) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        task.execute(ResultStartAction(20))
        when (value) {
            is BaseResult.Error -> task.execute(ErrorResultAction(value, 16))

            is BaseResult.Success<*> -> task.execute(SuccessResultAction(value, 13))
            // Unauthorized results get only the start action.
            BaseResult.UnAuthorized -> {}
            else -> ErrorHelper.noBranchMatched()
        }
    }
}
