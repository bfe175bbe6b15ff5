/*
 * Turns a finish-flow failure into screen state: it shows the exception message, or an empty
 * string when there is none, and closes the finish dialog and its loading indicator.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.presentation.picking.contracts.PickingListBDContract.State

// ── Error handler (finishPurchaseOrderDetail flow) ───────────────────────────

internal suspend fun PickingListBDViewModel.finishErrorHandler(e: Throwable) {
    setSuspendedState { applyErrorMessage(e, this) }
}

private fun applyErrorMessage(e: Throwable, state: State): State =
    state.copy(errorMessage = e.message ?: "", finishLoading = false, showFinishDialog = false)
