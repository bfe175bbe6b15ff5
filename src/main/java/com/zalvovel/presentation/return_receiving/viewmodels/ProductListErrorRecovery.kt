/*
 * Accepts a product-list failure; invoking it changes no state.
 */
package com.zalvovel.presentation.return_receiving.viewmodels

internal class ProductListErrorRecovery {
    suspend operator fun invoke(error: Throwable) {
    }
}
