/*
 * Collects BaseResult values for PickingDetailViewModel, sending a PickingStateUpdate on each
 * emission and then an update chosen by the result. A success whose ResultMessageModel reports
 * isSucceed also calls PickingDetailViewModel.load.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class MessageResultCollector5(private val owner: PickingDetailViewModel):
    FlowCollector<BaseResult<*>> {
    override suspend fun emit(result: BaseResult<*>) {
        owner.k(PickingStateUpdate(16))
        when (result) {
            is BaseResult.Error -> owner.k(ErrorStateUpdate(result, 0))
            is BaseResult.Success -> {
                val data = result.data as ResultMessageModel?
                if (data == null || !data.isSucceed) {
                    owner.k(ResultMessageAction(result, 27))
                } else {
                    owner.k(ResultMessageAction(result, 26))
                    PickingDetailViewModel.load(
                        owner,
                        null,
                        3
                    )
                }
            }

            BaseResult.UnAuthorized -> Unit
        }
    }
}
