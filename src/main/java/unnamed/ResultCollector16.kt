/*
 * Maps each BaseResult for a WaybillListViewModel into actions. It always sends StateFieldMapper
 * with index 1 before inspecting the result.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel

class ResultCollector16(
    private val store: WaybillListViewModel,
) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        handleResult(result = value)
    }

    private suspend fun handleResult(result: BaseResult<*>) {
        // Sent for every result kind, including UnAuthorized and unhandled ones.
        store.send(action = StateFieldMapper(index = 1))

        when (result) {
            is BaseResult.Error -> {
                store.send(action = ErrorState(result = result, variant = 3))
            }

            is BaseResult.Success -> {
                // Null data or an unsucceeded message yields variant 19. A succeeded one yields
                // variant 18, followed by refreshForMode with default 3.
                val data = result.data as ResultMessageModel?
                if (data == null || !data.isSucceed()) {
                    store.send(action = ResultFailureAction(result = result, variant = 19))
                } else {
                    store.send(action = ResultFailureAction(result = result, variant = 18))
                    store.refreshForMode(data = null, default = 3)
                }
            }

            // UnAuthorized sends nothing beyond the StateFieldMapper above.
            BaseResult.UnAuthorized -> {
                // No action
            }

            else -> {
                // Result kinds not matched above reach Logger.fail.
                Logger.fail()
            }
        }
    }
}
