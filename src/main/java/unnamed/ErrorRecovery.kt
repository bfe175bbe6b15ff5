/*
 * Reports a flow error to ScreenViewModel as an ErrorMessageUpdater tagged 27 when index is 0 and
 * 28 for any other index.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ErrorRecovery(
    private val viewModel: ScreenViewModel,
    private val index: Int,
) {

    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        when (index) {
            0 -> viewModel.update(ErrorMessageUpdater(error, 27))
            else -> viewModel.update(ErrorMessageUpdater(error, 28))
        }
    }
}
