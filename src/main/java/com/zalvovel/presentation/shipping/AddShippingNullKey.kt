/*
 * Key or content-type function that ignores its item and returns null.
 */
package com.zalvovel.presentation.shipping

object AddShippingNullKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?) = null
}
