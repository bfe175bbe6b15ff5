/*
 * Collects BaseResult values from a flow and turns each one into state updates passed to
 * ReturnsViewModel.k: a ReturnsStateUpdate first, then an error or success update chosen by the
 * result type.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorSuccessCollector3(private val holder: ReturnsViewModel):
    FlowCollector<BaseResult<*>> {
    override suspend fun emit(result: BaseResult<*>) {
        // This runs before the branch, so even an UnAuthorized result sends this update.
        holder.k(ReturnsStateUpdate(6))
        when (result) {
            is BaseResult.Error -> {
                holder.k(
                    ErrorStateUpdate(
                        result,
                        25
                    )
                )
            }
            is BaseResult.Success -> {
                holder.k(
                    ResultStateUpdater(
                        result,
                        25
                    )
                )
            }
            BaseResult.UnAuthorized -> Unit
        }
    }
}
