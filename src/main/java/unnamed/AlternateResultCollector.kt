/*
 * Dispatches DispatchFunction2(28) to the ManifestViewModel on every emission, then a
 * ResultStateReducer for a success or an ErrorHandler2 for an error; an UnAuthorized result gets
 * only the first dispatch.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

internal class AlternateResultCollector(
    private val target: ManifestViewModel,
) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        target.dispatch(DispatchFunction2(28))
        when (value) {
            is BaseResult.Success<*> -> target.dispatch(ResultStateReducer(value, 13))
            is BaseResult.Error -> target.dispatch(ErrorHandler2(value, 22))
            BaseResult.UnAuthorized -> Unit
        }
    }
}
