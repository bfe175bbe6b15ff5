/*
 * Receives a flow exception and ignores it, changing no state.
 */
package com.zalvovel.presentation.dashboard

internal class WarehousesErrorHandler {
    suspend operator fun invoke(throwable: Throwable) {}
}
