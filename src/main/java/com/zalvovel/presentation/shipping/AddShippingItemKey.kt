package com.zalvovel.presentation.shipping

class AddShippingItemKey(private val key: Function1<*, *>, private val items: List<*>) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        val row = items[p1]
        // The unchecked cast assumes the key function accepts this list's row type.
        return (key as Function1<Any?, Any>).invoke(row)
    }
}
