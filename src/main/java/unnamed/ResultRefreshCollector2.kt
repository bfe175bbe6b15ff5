/*
 * Turns each result from an RSVM request into state updates. Every emission first applies
 * ReportReadyReducer. A success is reported with code 26 when its payload confirms success and
 * with code 27 otherwise, and only the confirmed case then resets the view model. Errors go
 * through ErrorReducer, and unauthorized results get nothing more.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ResultRefreshCollector2(
    private val vm: RSVM,
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(result: BaseResult<*>) {

        // Runs for every result kind, including unauthorized, before the branch below.
        vm.reduce(ReportReadyReducer(4))
        when (result) {
            is BaseResult.Success -> {

                // Null data makes the check below fail, giving the code-27 report. Data of another
                // non-null type makes the cast throw.
                val successResult = result.data as ResultMessageModel?

                if (successResult?.isSucceed() != true) {
                    vm.reduce(
                        SuccessReportReducer(
                            result,
                            27
                        )
                    )
                } else {

                    vm.reduce(
                        SuccessReportReducer(
                            result,
                            26
                        )
                    )
                    // The reset comes after the code-26 report has been reduced.
                    vm.reset()
                }
            }

            is BaseResult.Error -> {
                vm.reduce(
                    ErrorReducer(
                        result,
                        18
                    )
                )
            }

            // Unauthorized results receive only the ReportReadyReducer step.
            BaseResult.UnAuthorized -> Unit
        }
    }
}
