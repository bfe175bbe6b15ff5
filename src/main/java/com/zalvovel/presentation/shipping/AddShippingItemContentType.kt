/*
 * Turns a per-item content-type function into an index-based lookup by applying it to the list
 * element at that index.
 */
package com.zalvovel.presentation.shipping

class AddShippingItemContentType(private val contentType: Function1<*, *>, private val items: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val row = items[index]
        return (contentType as Function1<Any?, Any>).invoke(row)
    }
}
