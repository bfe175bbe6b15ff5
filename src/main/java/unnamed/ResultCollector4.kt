/*
 * Turns each BaseResult from the checking-dock request into state updates on
 * CheckingDockViewModel. Every emission first passes PreResultReducer(19). A success whose model
 * reports isSucceed goes to ResultModelUpdater and launches SucceededEvent. A success with null or
 * unsuccessful data goes to ResultStateReducer instead, errors go to ErrorMapper, and unauthorized
 * results change nothing.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel

class ResultCollector4 : FlowCollector<BaseResult<*>> {
    val owner: CheckingDockViewModel

    constructor(owner: CheckingDockViewModel) {
        this.owner = owner
    }

    override suspend fun emit(
        result: BaseResult<*>
    ) {
        owner.setStatusIfNone(PreResultReducer(19))
        when (result) {
            is BaseResult.Success<*> -> {
                val data = result.getData() as ResultMessageModel?
                if (data != null && data.isSucceed()) {
                    owner.setStatusIfNone(ResultModelUpdater(result, 29))
                    val scope = CollectionsHelper.viewModelScope(owner)
                    CoroutineLauncher.launch(scope, null, ReceivingByPartnerContent(owner, SucceededEvent, null, 5), 0x3)
                } else {
                    // This branch handles both null data and a model whose isSucceed is false, and
                    // it launches no event.
                    owner.setStatusIfNone(ResultStateReducer(result, 0))
                }
            }

            is BaseResult.Error -> {
                owner.setStatusIfNone(ErrorMapper(result, 14))
            }

            BaseResult.UnAuthorized -> {
            }

            else -> {
                ErrorHelper.unexpectedBranch()
            }
        }
    }
}
