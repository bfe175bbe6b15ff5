/*
 * Each emitted result first triggers StateUpdate(23), then an error or success update chosen by
 * the result's type; UnAuthorized gets no further update.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class ResultCollector26(
    private val sink: ReturnDetailViewModel
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {

        with(sink) {
            updateState(StateUpdate(23))
            when (value) {
                is BaseResult.Error -> updateState(ErrorStateUpdate(value, 19))
                is BaseResult.Success -> updateState(SuccessAction2(27, value, sink))
                BaseResult.UnAuthorized -> Unit
            }
        }

    }

}
