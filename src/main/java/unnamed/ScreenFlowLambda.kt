/*
 * Runs one of three suspending jobs for ScreenViewModel, chosen by caseIndex. 0 collects the
 * lockKeyboard preference flow, 1 fetches the alternate page, and any other value fetches the
 * regular page. Both fetches wrap the repository call in getResult and pass it through
 * OperatorFlow with a ScreenStateLambda. They differ in the lambda's index and in the collector
 * that receives the results.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult

class ScreenFlowLambda(private val viewModel: ScreenViewModel, private val caseIndex: Int) {

    suspend operator fun invoke() {
        when (caseIndex) {

            0 -> {
                viewModel.preferences.lockKeyboard.collect(ViewModelFlowCollector(24, viewModel))
            }

            1 -> {
                val repository = viewModel.repository
                // The request arguments are read from the current state before the call and
                // captured, so state changes during the request do not alter it.
                val code = viewModel.currentState().code
                val alternatePage = viewModel.currentState().alternatePage
                val label = viewModel.currentState().filter.label
                val value = viewModel.currentState().filter.selection.value
                OperatorFlow(
                    1,
                    getResult(call = { repository.fetchAlternatePage(code, alternatePage, label, value) }),
                    ScreenStateLambda(viewModel, null, 0)
                ).collect(UnauthorizedResultCollector(viewModel))
            }

            else -> {
                val repository = viewModel.repository
                val code = viewModel.currentState().code
                val page = viewModel.currentState().page
                val label = viewModel.currentState().filter.label
                val value = viewModel.currentState().filter.selection.value
                OperatorFlow(
                    1,
                    getResult(call = { repository.fetchPage(code, page, label, value) }),
                    ScreenStateLambda(viewModel, null, 1)
                ).collect(UnauthorizedAwareResultCollector(viewModel))
            }
        }

    }
}
