package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects results and updates the view model's state with them.
 */
class ResultForwardingCollector(private val downstream: ManifestViewModel) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    suspend fun handleResult(result: BaseResult<*>) {
        // The flag is cleared for every result kind, including errors and unauthorized.
        downstream.dispatch { loadingItem = false }
        when (result) {
            is BaseResult.Error -> downstream.dispatch {
                errorAlertHolder.showAleat(result)
            }

            is BaseResult.Success<*> -> downstream.dispatch {
                loadingResult = result
                // A success replaces the shipping states with the payload as is, rather than
                // merging it.
                shippingStates = result.data
            }

            BaseResult.UnAuthorized -> {
                // no state change
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
