/*
 * Reacts to each finish result by first closing the finish dialog and its loading indicator. An
 * error then shows its message, a success that reports success emits a back-navigation effect, and
 * any other success shows its first message.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.picking.contracts.PickingListBDContract
import com.zalvovel.presentation.picking.contracts.PickingListBDContract.State
import kotlinx.coroutines.flow.FlowCollector

// ── finishPurchaseOrderDetail collector ──────────────────────────────────────

/**
 * Handles the result of finishing the purchase order detail.
 * A [BaseResult.Success] whose data reports success navigates back; otherwise the first returned message is shown.
 */
internal class FinishResultCollector(
    private val model: PickingListBDViewModel,
) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // Runs before the branch, so the dialog and loading indicator also close on UnAuthorized
        // or navigation, where no other state change follows.
        model.setSuspendedState { resetState() }
        when (value) {
            is BaseResult.Error -> model.setSuspendedState { errorState(value) }
            is BaseResult.Success -> {
                // A null data or a null isSucceed counts as not succeeded and falls through to the
                // message branch.
                if (value.data?.isSucceed == true) {
                    model.setEffect { navBackEffect() }
                } else {
                    model.setSuspendedState { successState(value) }
                }
            }

            // Only the reset above applies here; no message or effect is produced.
            BaseResult.UnAuthorized -> Unit
        }
    }
}

private fun navBackEffect(): PickingListBDContract.Effect = PickingListBDContract.Effect.NavBack

// ── Error / success state helpers (finishPurchaseOrderDetail flow) ───────────

private fun State.resetState() =
    copy(finishLoading = false, showFinishDialog = false)

private fun State.errorState(result: BaseResult.Error<*>) =
    copy(errorMessage = result.message)

/**
 * Gives an empty string when data or messages is null or the list is empty.
 */
private fun State.successState(result: BaseResult.Success<ResultMessageModel>) =
    copy(errorMessage = result.data?.messages?.firstOrNull() ?: "")
