/*
 * On a shipping-order failure, clears the loading indicator and shows the exception message, or an
 * empty string when it has none.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.picking.contracts.PickingListBDContract.State

internal suspend fun PickingListBDViewModel.shippingOrderErrorHandler(e: Throwable) {
    setSuspendedState { applyErrorMessage(e) }
}

private fun State.applyErrorMessage(e: Throwable): State =
    copy(loading = Loading.NONE, errorMessage = e.message ?: "")
