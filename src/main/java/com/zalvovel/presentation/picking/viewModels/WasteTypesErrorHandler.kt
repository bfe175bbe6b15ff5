/*
 * On a waste-types failure, shows the exception message, or an empty string when null, leaving
 * loading flags untouched.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.presentation.picking.contracts.PickingListBDContract.State

internal suspend fun PickingListBDViewModel.wasteTypesErrorHandler(e: Throwable) {
    setSuspendedState { applyErrorMessage(e) }
}

private fun State.applyErrorMessage(e: Throwable): State =
    copy(errorMessage = e.message ?: "")
