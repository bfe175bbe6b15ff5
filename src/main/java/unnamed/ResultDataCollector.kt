/*
 * Collects request results for DataViewModel, posting a start action first and then a state update
 * chosen by the result kind; an unauthorized result adds nothing.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class ResultDataCollector(val repository: DataViewModel) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        repository.updateState(RequestStartAction(8))
        when (value) {
            is BaseResult.Success -> {
                // A null payload, or one whose isSucceed is not true, takes the message path with
                // code 10.
                val data = value.data as ResultMessageModel?
                if (data?.isSucceed == true) {
                    repository.updateState(ResultMessageAction(value, 9))
                    // Only a succeeded payload triggers a new requestLoading call, after its
                    // message is posted.
                    DataViewModel.requestLoading(repository, null, 3)
                } else repository.updateState(ResultMessageAction(value, 10))
            }

            is BaseResult.Error -> {
                repository.updateState(DataErrorAction(value, 18))
            }

            BaseResult.UnAuthorized -> Unit

            else -> ErrorHelper.noWhenBranchMatched()
        }
    }
}
