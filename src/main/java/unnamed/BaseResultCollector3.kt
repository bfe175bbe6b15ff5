/*
 * Maps each BaseResult from a flow onto the model's view state. Loading is cleared first for every
 * kind of result, so even an unauthorized result, which changes nothing else, ends the loading
 * state.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class BaseResultCollector3(private val model: PodReturnViewModel) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        model.updateState { it.copy(isLoading = false) }
        when (value) {
            is BaseResult.Error -> model.updateState {
                it.copy(
                    messageModel = value.result,
                    error = value.error.message
                )
            }
            is BaseResult.Success -> {
                // Null data fails the isSucceed check below and takes the else branch, which
                // stores a null message model and sets the navigation flag.
                val result = value.data as ResultMessageModel?
                if (result?.isSucceed() == true) {
                    model.updateState { it.copy(messageModel = result) }
                    model.startLoad()
                } else {
                    model.updateState {
                        it.copy(messageModel = result, isNavigateAfterDelete = true)
                    }
                }
            }
            BaseResult.UnAuthorized -> Unit
        }
    }
}
