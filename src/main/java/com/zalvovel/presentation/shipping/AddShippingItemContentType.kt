package com.zalvovel.presentation.shipping

class AddShippingItemContentType(private val contentType: Function1<*, *>, private val items: List<*>) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        val row = items[p1]
        // The unchecked cast assumes the content-type function accepts this list's row type.
        return (contentType as Function1<Any?, Any>).invoke(row)
    }
}
