/*
 * Collects purchase order results for PurchaseOrderViewModel, posting a start action first and
 * then a state update chosen by the result kind; an unauthorized result adds nothing.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class ResultStateCollector2(val repository: PurchaseOrderViewModel) :
    FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        repository.updateState(RequestStartAction(15))
        when (value) {
            is BaseResult.Success -> {
                // The failure case is tested first: a null payload, or isSucceed not true, posts
                // code 19 and does not refresh.
                val data = value.data as ResultMessageModel?
                if (data?.isSucceed != true) repository.updateState(ResultMessageAction(value, 19))
                else {
                    repository.updateState(ResultMessageAction(value, 18))
                    // Refresh runs only after a succeeded payload's message has been posted.
                    PurchaseOrderViewModel.refresh(repository, null, 3)
                }
            }

            is BaseResult.Error -> {
                repository.updateState(DataErrorAction(value, 24))
            }

            BaseResult.UnAuthorized -> Unit

            else -> ErrorHelper.noWhenBranchMatched()
        }
    }
}
