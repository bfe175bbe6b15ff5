/*
 * Turns each result from a checking-list request into state updates on a CheckingListState. Every
 * emission first applies the ReceivingStateReducer step, then picks a follow-up by outcome: errors
 * become an ErrorAction, and successes become a ReportStateReducer whose code depends on whether
 * the payload reports success. Only a confirmed success also calls refresh, and unauthorized
 * results get no follow-up.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class BaseResultCollector5(
    private val vm: CheckingListState,
) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(result: BaseResult<*>) {


        // Applied before the outcome is inspected, so it runs for errors, successes and
        // unauthorized results alike.
        vm.reduce(ReceivingStateReducer(4))

        when (result) {
            is BaseResult.Error -> {
                vm.reduce(
                    ErrorAction(result, 6)
                )
            }

            is BaseResult.Success -> {

                // Null data casts to null, and the check below then treats it as a failure (code
                // 8). Non-null data of another type makes the cast throw.
                val successResult = result.data as ResultMessageModel?

                if (successResult?.isSucceed() != true) {
                    vm.reduce(
                        ReportStateReducer(
                            result,
                            8
                        )
                    )
                } else {

                    vm.reduce(
                        ReportStateReducer(
                            result,
                            7
                        )
                    )
                    // Runs only after the code-7 report has been reduced, so the refresh follows
                    // the success report.
                    vm.refresh()
                }
            }

            // Unauthorized results leave the state with only the reducer applied above.
            BaseResult.UnAuthorized -> Unit
        }
    }
}
