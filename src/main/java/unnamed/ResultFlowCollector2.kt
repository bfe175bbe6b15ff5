/*
 * Applies each BaseResult to PalletListViewModel2 state. Every value first gets a common update;
 * errors and failed or missing messages then get their own updates. A succeeded message gets an
 * update followed by loadMoreBoxes.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ResultFlowCollector2(
    private val stateHolder: PalletListViewModel2
) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        stateHolder.updateState(StateUpdateLambda(19))

        when (value) {
            is BaseResult.Error -> {
                stateHolder.updateState(ErrorAction2(value, 15))
            }
            is BaseResult.Success<*> -> {
                // data must be a ResultMessageModel or null; any other type makes this cast throw.
                val data = value.data as ResultMessageModel?
                if (data != null && data.isSucceed) {
                    stateHolder.updateState(StateUpdater3(value, 11))
                    stateHolder.loadMoreBoxes()
                } else {
                    stateHolder.updateState(StateUpdater3(value, 12))
                }
            }
            BaseResult.UnAuthorized -> {
            }
        }
    }
}
