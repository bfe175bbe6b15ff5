/*
 * Every emission dispatches StateReducer(28) first, then one result action: code 19 for a
 * succeeded message, code 20 for any other success, including null data or a null isSucceed, and
 * code 21 for an error. UnAuthorized gets only the first dispatch.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a [BaseResult] for [RollCageListStore] and clears the saved
 * roll-cage list when the returned message reports success.
 */
internal class RollCageListCollector(
    private val target: RollCageListStore,
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        target.dispatch(StateReducer(28))
        when (value) {
            is BaseResult.Success<*> -> {
                val message = value.data as ResultMessageModel?
                if (message?.isSucceed == true) {
                    target.dispatch(ResultStateUpdater(value, 19))
                    // The list is cleared after the code 19 dispatch and only on a reported
                    // success.
                    target.prefs.saveRollCageList(emptyList())
                } else {
                    target.dispatch(ResultStateUpdater(value, 20))
                }
            }
            is BaseResult.Error -> target.dispatch(ErrorStateUpdate(value, 21))
            BaseResult.UnAuthorized -> Unit
        }
    }
}
