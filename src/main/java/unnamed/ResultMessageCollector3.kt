/*
 * Collects picking results for PickingViewModel, posting a start action first and then a state
 * update chosen by the result kind; an unauthorized result adds nothing.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class ResultMessageCollector3(val repository: PickingViewModel) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        repository.updateState(PickingStartAction(20))
        when (value) {
            is BaseResult.Success -> {
                // A null payload, or one whose isSucceed is not true, posts a SuccessAction with
                // code 18 and loads nothing.
                val data = value.data as ResultMessageModel?
                if (data?.isSucceed == true) {
                    repository.updateState(SuccessAction(value, 17))
                    // Only a succeeded payload reloads the picking data, after its action is
                    // posted.
                    PickingViewModel.requestLoading(repository, null, 3)
                } else repository.updateState(SuccessAction(value, 18))
            }
            is BaseResult.Error -> {
                repository.updateState(DataErrorAction(value, 6))
            }
            BaseResult.UnAuthorized -> Unit
            else -> ErrorHelper.noWhenBranchMatched()
        }
    }
}
