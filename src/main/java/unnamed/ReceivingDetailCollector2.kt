package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.receiving.model.ReceivingDetailByPartnerModel

/**
 * Turns each BaseResult from the partner receiving-detail flow into state updates on
 * ReceivingByPartnerViewModel. Every emission first passes PreResultUpdater(18), then a reducer
 * chosen by the result type: success, error, or nothing for unauthorized. When the data shows no
 * rows at all, it also launches a coroutine that sends EmptyDetailEvent.
 */
class ReceivingDetailCollector2 : FlowCollector<BaseResult<*>> {
    val owner: ReceivingByPartnerViewModel

    constructor(owner: ReceivingByPartnerViewModel) {
        this.owner = owner
    }

    override suspend fun emit(
        result: BaseResult<*>
    ) {
        owner.setStatusIfNone(PreResultUpdater(18))
        when (result) {
            is BaseResult.Success<*> -> {
                owner.setStatusIfNone(ReportStateReducer(result, 15))
                val data = result.getData() as ReceivingDetailByPartnerModel?
                // no details at all, not just none matching the search
                if (data != null && data.getDataCountWithoutSearch() == 0) {
                    val scope = CollectionsHelper.viewModelScope(owner)
                    // Only an empty unfiltered list triggers EmptyDetailEvent; when a search
                    // simply matches nothing, the count stays above zero and no event is launched.
                    CoroutineLauncher.launch(scope, null, ReceivingByPartnerContent(owner, EmptyDetailEvent, null, 5), 0x3)
                }
            }

            is BaseResult.Error -> {
                owner.setStatusIfNone(ErrorLog(result, 13))
            }

            BaseResult.UnAuthorized -> {
            }

            else -> {
                // Reached only by a BaseResult subtype not handled above.
                ErrorHelper.unexpectedBranch()
            }
        }
    }
}
