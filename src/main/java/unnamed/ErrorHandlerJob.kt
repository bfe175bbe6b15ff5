/*
 * Handles an error thrown by a flow by dispatching an ErrorMapper action on the view model, with
 * the flag choosing the code.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ErrorHandlerJob(
    private val viewModel: BaseViewModel,
    private val flag: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, th: Throwable) {
        // Flag 0 passes code 12 and any other flag passes 13.
        if (flag == 0) {
            viewModel.runAction(ErrorMapper(th, 12))
        } else {
            viewModel.runAction(ErrorMapper(th, 13))
        }
    }
}
