/*
 * Bridges a per-item content-type function to an index lookup by applying it to the element found
 * at that index.
 */
package com.zalvovel.presentation.shipping

class PalletQuantityItemContentType(private val contentType: Function1<*, *>, private val items: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return (contentType as Function1<Any?, Any>).invoke(item)
    }
}
