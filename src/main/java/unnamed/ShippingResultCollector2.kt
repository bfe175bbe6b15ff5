/*
 * Turns a shipping-serial result into ShippingSerialViewModel state. An error stores its message,
 * and a success sets the screen to Navigate.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class ShippingResultCollector2(private val owner: ShippingSerialViewModel) :
    FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    suspend fun handleResult(result: BaseResult<*>) {
        // Loading is set first so the error, success and UnAuthorized branches can clear it.
        owner.dispatch({ copy(loading = true) })
        when (result) {
            is BaseResult.Error -> {
                owner.dispatch({ copy(loading = false, error = result.message) })
            }

            is BaseResult.Success -> {
                // Navigate is set only on success, so the screen stays where it is after an error.
                owner.dispatch({ copy(loading = false, screenState = ScreenResultState.Navigate) })
            }

            BaseResult.UnAuthorized -> owner.dispatch({ copy(loading = false) })
        }

    }
}
