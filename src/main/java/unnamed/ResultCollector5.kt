/*
 * Collects navigation results: each result first posts a start action, then a success updater or
 * an error action; an unauthorized result posts nothing more.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

internal class ResultCollector5(val repository: NavigationStateHolder) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        repository.updateState(NavigationStartAction(13))
        when (value) {
            is BaseResult.Success -> repository.updateState(ResultModelUpdater(value, 5))
            is BaseResult.Error -> repository.updateState(ErrorAction(value, 28))
            BaseResult.UnAuthorized -> Unit
            else -> ErrorHelper.noWhenBranchMatched()
        }
    }
}
