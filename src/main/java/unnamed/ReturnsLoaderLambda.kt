/*
 * Runs one of five flows for ReturnsViewModel, chosen by caseIndex: case 0 collects the
 * lockKeyboard preference, the rest build a task, run it through getResult, route upstream
 * exceptions to ExceptionRecovery with a per-case index and pass results to a case-specific
 * collector. Cases 1 to 3 take their inputs from the current ReturnState.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult
import kotlinx.coroutines.flow.catch

class ReturnsLoaderLambda(
    private val viewModel: ReturnsViewModel,
    private val caseIndex: Int,
) : suspend (ScopeProvider) -> Unit {

    override suspend fun invoke(scope: ScopeProvider) {
        // caseIndex selects which request this instance runs
        when (caseIndex) {
            0 -> viewModel.prefs.lockKeyboard.collect(LockKeyboardCollector(12, viewModel))
            1 -> {
                val repository = viewModel.repository
                // State is read once at invocation, so later state changes don't affect this
                // request; a current state that is not a ReturnState throws ClassCastException.
                val state = viewModel.currentState() as ReturnState
                val ownerLabel = state.inputField.content.text
                val referenceNumber = state.referenceNumber
                val warehouseId = state.warehouse?.id ?: 0L
                // Partner and owner info must already be set: either being null throws
                // NullPointerException before any request starts.
                val partnerId = state.partner!!.partnerID
                val ownerInfoId = state.ownerInfo!!.ownerInfoID
                val submit = ReceivingSubmit(
                    ownerLabel,
                    referenceNumber,
                    warehouseId,
                    partnerId,
                    ownerInfoId,
                    repository,
                )
                // catch sees only exceptions from upstream of it, so failures inside the collector
                // are not routed to ExceptionRecovery.
                getResult(false, submit)
                    .catch(ExceptionRecovery(viewModel, 0))
                    .collect(ResultCollector13(viewModel))
            }
            2 -> {
                val repository = viewModel.repository
                val receivingId = (viewModel.currentState() as ReturnState).selectedReturn!!.receivingID
                val detail = ReceivingInfoContinuation(receivingId, repository, 2)
                getResult(false, detail)
                    .catch(ExceptionRecovery(viewModel, 1))
                    .collect(ResultSyncCollector(viewModel))
            }
            3 -> {
                val repository = viewModel.repository
                val state = viewModel.currentState() as ReturnState
                val keyword = state.keyword
                val warehouseId = state.warehouse?.id ?: 0L
                // With no sort chosen, the search uses field CreatedOn in direction desc.
                val sortBy = state.sort?.field ?: "CreatedOn"
                val sortOrder = state.sort?.direction?.value ?: "desc"
                val page = state.page
                val search = ReceivingSearchTask(
                    keyword,
                    warehouseId,
                    repository,
                    page,
                    sortBy,
                    sortOrder,
                    1,
                )
                getResult(false, search)
                    .catch(ExceptionRecovery(viewModel, 4))
                    .collect(ErrorSuccessCollector3(viewModel))
            }
            else -> {
                // Any caseIndex other than 0 to 3, including negatives, lands here.
                val repository = viewModel.repository
                getResult(false, ProfileFetchSuspend(repository, 0))
                    .catch(ExceptionRecovery(viewModel, 5))
                    .collect(OwnerInfoResultCollector(viewModel))
            }
        }
    }
}
