package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class ResultCollector7(
    val target: ResultViewModel
) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        // Loading is set for every emission, including UnAuthorized, which then leaves it true
        // because that branch changes nothing.
        target.emitState { state -> state.copy(isLoading = true) }
        when (value) {
            is BaseResult.Error -> target.emitState { state ->
                state.copy(isLoading = false, message = value.message)
            }

            is BaseResult.Success -> target.emitState { state ->
                state.copy(isLoading = false, data = value.data)
            }

            BaseResult.UnAuthorized -> {}
        }
    }
}
