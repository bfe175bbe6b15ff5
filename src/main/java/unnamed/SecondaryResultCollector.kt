/*
 * Applies each BaseResult to PalletConfirmViewModel2 state. Every value first gets a common
 * update; errors and failed or missing messages get their own updates. Only a succeeded
 * ResultMessageModel triggers startLoad after its update.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class SecondaryResultCollector(
    private val uiHolder: PalletConfirmViewModel2
) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        uiHolder.updateState(StateUpdateLambda(25))
        when (value) {
            is BaseResult.Error -> {
                uiHolder.updateState(ErrorAction2(value, 19))
            }
            is BaseResult.Success<*> -> {
                val result = value.data as ResultMessageModel?

                if (result != null && result.isSucceed) {
                    uiHolder.updateState(StateUpdater3(value, 19))
                    uiHolder.startLoad()
                }else{
                    uiHolder.updateState(StateUpdater3(value, 20))
                }
            }

            // UnAuthorized gets only the common update made before the branch.
            BaseResult.UnAuthorized -> {

            }
        }
    }
}
