/*
 * Adapts a per-item key function to index-based lookup, applying it to items[index].
 */
package com.zalvovel.presentation.shipping

class AddShippingItemKey(private val key: Function1<*, *>, private val items: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val row = items[index]
        return (key as Function1<Any?, Any>).invoke(row)
    }
}
