/*
 * Per-item function that always returns null, whatever item it receives.
 */
package com.zalvovel.presentation.shipping

object PalletQuantityNullKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?) = null
}
