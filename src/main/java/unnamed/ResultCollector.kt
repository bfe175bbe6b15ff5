/*
 * Collects repository results for the search view model, first sending a request action and then
 * an action chosen by the result's variant.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class ResultCollector(private val target: SearchViewModel) : FlowCollector<Any?> {
    public override suspend fun emit(value: Any?) {
        // Any emitted value that is not a BaseResult throws ClassCastException here.
        handleResult(value as BaseResult<*>)
    }

    private suspend fun handleResult(result: BaseResult<*>) {

        target.process(ActionRequest(15))
        if (result is BaseResult.Success) {

            target.process(MessageAction(result, 12))

        } else if (result is BaseResult.Error) {

            target.process(ErrorEmitAction(result, 8))

        } else if (result != BaseResult.UnAuthorized) {
            Logger.reportUnexpected()
        }
    }

}
