/*
 * Collects BaseResult values for the PickingListViewModel. Every value first dispatches
 * ErrorStateMapper(17), and then the value's kind decides the next action. A successful
 * ResultMessageModel also triggers requestLoading after its action is dispatched.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel

/**
 * Dispatches state updates to the picking list for each emitted [BaseResult].
 */
class ResultEmitter4(
    private val collector: PickingListViewModel
) : FlowCollector<BaseResult<*>?> {
    override suspend fun emit(result: BaseResult<*>?) {
        collector.dispatch(ErrorStateMapper(17))
        when (result) {
            is BaseResult.Success -> {
                // A null payload, or one whose isSucceed() is false, dispatches SuccessAction with
                // code 12. Otherwise code 11 is dispatched and requestLoading follows. A non-null
                // payload of another type fails this cast.
                val data = result.data as ResultMessageModel?
                if (data == null || !data.isSucceed()) {
                    collector.dispatch(
                        SuccessAction(
                            result,
                            12
                        )
                    )
                } else {
                    collector.dispatch(
                        SuccessAction(
                            result,
                            11
                        )
                    )
                    collector.requestLoading()
                }
            }
            is BaseResult.Error -> {
                collector.dispatch(
                    DataErrorAction(
                        result,
                        3
                    )
                )
            }
            // UnAuthorized dispatches nothing beyond the first action.
            BaseResult.UnAuthorized -> {
            }
            else -> {
                // Any other value, including a null result, goes to consumeActionTrigger.
                consumeActionTrigger()
            }
        }
    }


}
